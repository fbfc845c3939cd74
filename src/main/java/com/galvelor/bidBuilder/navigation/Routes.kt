/*
 * Navigation destinations; EditBid carries the uid of the bid to open.
 */
package com.galvelor.bidBuilder.navigation

import kotlinx.serialization.Serializable

@Serializable
object Auth

@Serializable
object SignUp

@Serializable
object SignIn

@Serializable
object Home

@Serializable
data class EditBid(val uid: Int)
