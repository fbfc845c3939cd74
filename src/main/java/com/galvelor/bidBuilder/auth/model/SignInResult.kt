package com.galvelor.bidBuilder.auth.model

// user information
data class SignInResult(
    val data: UserData?, // nullable since not all sign in attempts will be successful
    val errorMessage: String?
)
