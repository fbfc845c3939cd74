/*
 * Holds the sign-in state shown by the auth screens and runs each way of signing in: email
 * sign-up, email sign-in, and Google One Tap through GoogleAuthUiClient. Each attempt first sets
 * the state to loading, then runs in viewModelScope and ends in onSignInResult, which replaces the
 * state with success or an error. Email failures of type FirebaseAuthException become string
 * resources through errorOf, while One Tap failures carry the exception's own message.
 */
package com.galvelor.bidBuilder.auth

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvelor.bidBuilder.R
import com.galvelor.bidBuilder.auth.model.SignInResult
import com.galvelor.bidBuilder.auth.model.SignInState
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

@HiltViewModel
class AuthViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val auth: FirebaseAuth,
    private val googleAuthUiClient: GoogleAuthUiClient
) : ViewModel() {
    private val state = MutableStateFlow(SignInState())
    val signInState: StateFlow<SignInState> = state.asStateFlow()

    /**
     * Null when One Tap could not be started, which leaves the caller nothing to launch.
     */
    suspend fun signIn(): IntentSender? = googleAuthUiClient.signIn()

    fun handleIntentResult(result: ActivityResult) {
        val data = result.data
        // A cancelled or failed result, or one without data, returns without touching the state,
        // so neither loading nor an error is shown.
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        state.value = SignInState(loading = true)
        viewModelScope.launch { onSignInResult(googleAuthUiClient.signInWithIntent(data)) }
    }

    /**
     * Creates the account and signs in with it. It returns Unit, because the outcome arrives in
     * signInState.
     */
    fun signUpWithEmail(email: String, password: String) =
        signInWith { auth.createUserWithEmailAndPassword(email, password).await() }

    fun signInWithEmail(email: String, password: String) =
        signInWith { auth.signInWithEmailAndPassword(email, password).await() }

    fun resetSignInState() {
        state.value = SignInState()
    }

    fun signOut() {
        // Signs out of One Tap and Firebase but leaves signInState unchanged; resetSignInState
        // clears it.
        googleAuthUiClient.signOut()
    }

    private fun signInWith(attempt: suspend () -> AuthResult) {
        state.value = SignInState(loading = true)
        viewModelScope.launch {
            val result = try {
                val user = attempt().user
                // An attempt that succeeds without a user still fails, with null data and the
                // error_could_not_retrieve_user text.
                SignInResult(user?.toUserData(), if (user == null) message(R.string.error_could_not_retrieve_user) else null)
            } catch (e: FirebaseAuthException) {
                SignInResult(null, message(errorOf(e)))
            }
            onSignInResult(result)
        }
    }

    private fun onSignInResult(result: SignInResult) {
        // Success means user data arrived. For a weak password, data is null, so signInSuccessful
        // is false and errorMessage holds the error_weak_password text.
        state.value = SignInState(signInSuccessful = result.data != null, errorMessage = result.errorMessage)
    }

    /**
     * Resolved against the application context, so no activity is needed.
     */
    private fun message(id: Int) = context.getString(id)

    // A weak password is also an invalid credential, so it is tested first.
    private fun errorOf(e: FirebaseAuthException): Int = when (e) {
        is FirebaseAuthWeakPasswordException -> R.string.error_weak_password
        is FirebaseAuthInvalidCredentialsException ->
            if (e.errorCode == "ERROR_INVALID_EMAIL") R.string.error_invalid_email else R.string.error_invalid_credentials
        is FirebaseAuthUserCollisionException -> R.string.error_user_exists
        is FirebaseAuthInvalidUserException -> R.string.error_user_not_found
        else -> R.string.error_unknown
    }
}
