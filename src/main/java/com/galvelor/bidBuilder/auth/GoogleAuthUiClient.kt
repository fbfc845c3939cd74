/*
 * signIn hands the caller an IntentSender to launch, and the intent that comes back goes to
 * signInWithIntent. Both turn failures into return values rather than exceptions, except coroutine
 * cancellation.
 */
package com.galvelor.bidBuilder.auth

import android.content.Intent
import android.content.IntentSender
import com.galvelor.bidBuilder.auth.model.SignInResult
import com.galvelor.bidBuilder.auth.model.UserData
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * Google sign-in through One Tap: its result carries an id token, which signs in to Firebase.
 */
class GoogleAuthUiClient(
    private val oneTapClient: SignInClient,
    private val auth: FirebaseAuth,
    private val webClientId: String
) {
    suspend fun signIn(): IntentSender? {
        val result = try {
            oneTapClient.beginSignIn(
                BeginSignInRequest.builder().setServerClientId(webClientId).build()
            ).await()
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops; any other failure
            // becomes a null sender.
            if (e is CancellationException) throw e
            null
        }
        return result?.pendingIntent?.intentSender
    }

    suspend fun signInWithIntent(intent: Intent): SignInResult {
        return try {
            val credential = oneTapClient.getSignInCredentialFromIntent(intent)
            // Only the id token is passed, with no access token.
            val googleCredential = GoogleAuthProvider.getCredential(credential.googleIdToken, null)
            val user = auth.signInWithCredential(googleCredential).await().user
            SignInResult(data = user?.toUserData(), errorMessage = null)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // The exception's own message becomes the error text, so it is not one of the app's
            // string resources and may be null.
            SignInResult(data = null, errorMessage = e.message)
        }
    }

    fun signOut() {
        oneTapClient.signOut()
        auth.signOut()
    }
}

/**
 * displayName may be null, which gives a null username.
 */
fun FirebaseUser.toUserData() = UserData(userId = uid, username = displayName)
