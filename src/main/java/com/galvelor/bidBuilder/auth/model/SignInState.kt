/*
 * Immutable sign-in status; every field defaults to false or null.
 */
package com.galvelor.bidBuilder.auth.model

data class SignInState(
    val signInSuccessful: Boolean = false,
    val loading: Boolean = false,
    val errorMessage: String? = null
)
