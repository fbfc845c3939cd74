package com.galvelor.bidBuilder.auth.model

/**
 * The username may be null, so display code must handle its absence.
 */
data class UserData(
    // the userId field is the user's unique identifier
    val userId: String,
    val username: String?
)
