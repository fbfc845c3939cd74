package com.galvelor.bidBuilder

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BidBuilderApp : Application()
