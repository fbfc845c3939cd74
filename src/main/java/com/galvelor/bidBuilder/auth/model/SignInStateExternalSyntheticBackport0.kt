package com.galvelor.bidBuilder.auth.model
