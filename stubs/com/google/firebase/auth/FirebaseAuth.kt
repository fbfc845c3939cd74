// Stand-in for Firebase Auth, a sign-in service that the registries here do not serve: it keeps
// this run's users in memory, with only the members that the app calls.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser(val uid: String, val displayName: String?)

class AuthResult(val user: FirebaseUser?)

class AuthCredential(val idToken: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(idToken)
}

open class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

open class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)

class FirebaseAuthWeakPasswordException(errorCode: String, message: String) :
    FirebaseAuthInvalidCredentialsException(errorCode, message)

class FirebaseAuthUserCollisionException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuth private constructor() {
    private class Account(val user: FirebaseUser, val password: String)

    /**
     * Accounts live only in memory for this process, unlike Firebase, which keeps them on its
     * servers.
     */
    private val accounts = mutableMapOf<String, Account>()

    var currentUser: FirebaseUser? = null
        private set

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = attempt {
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) {
            throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
        }
        if (password.length < 6) throw FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The password is too weak.")
        if (email in accounts) throw FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email is in use.")
        Account(FirebaseUser(email, null), password).also { accounts[email] = it }.user
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = attempt {
        val account = accounts[email] ?: throw FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "No such user.")
        if (account.password != password) {
            throw FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid.")
        }
        account.user
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = attempt {
        val token = credential.idToken ?: throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "No id token.")
        // Any non-null token is accepted unchecked and becomes both uid and display name, whereas
        // Firebase verifies the token with its servers.
        FirebaseUser(token, token)
    }

    fun signOut() {
        currentUser = null
    }

    private fun attempt(signIn: () -> FirebaseUser): Task<AuthResult> = try {
        Tasks.forResult(AuthResult(signIn().also { currentUser = it }))
    } catch (e: FirebaseAuthException) {
        Tasks.forException(e)
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
