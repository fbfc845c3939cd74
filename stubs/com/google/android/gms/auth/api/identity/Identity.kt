// Stand-in for Google's One Tap sign-in, which needs Google's services: beginSignIn hands back an
// IntentSender for the sign-in screen, whose result intent carries the id token in EXTRA_ID_TOKEN.
package com.google.android.gms.auth.api.identity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class BeginSignInRequest(val serverClientId: String) {
    class Builder {
        private var serverClientId = ""

        fun setServerClientId(id: String) = apply { serverClientId = id }

        fun build() = BeginSignInRequest(serverClientId)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class BeginSignInResult(val pendingIntent: PendingIntent)

class SignInCredential(val googleIdToken: String?)

class SignInClient(private val context: Context) {
    fun beginSignIn(request: BeginSignInRequest): Task<BeginSignInResult> {
        val intent = Intent(ACTION_SIGN_IN).setPackage(context.packageName).putExtra("serverClientId", request.serverClientId)
        // Always succeeds at once, unlike Play services, which can fail when no account is
        // available; the intent opens an activity in this app's own package.
        return Tasks.forResult(BeginSignInResult(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)))
    }

    fun getSignInCredentialFromIntent(intent: Intent?): SignInCredential {
        val token = intent?.getStringExtra(EXTRA_ID_TOKEN) ?: throw ApiException(Status.RESULT_CANCELED)
        return SignInCredential(token)
    }

    fun signOut(): Task<Void?> = Tasks.forResult(null)

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.api.identity.SIGN_IN"
        const val EXTRA_ID_TOKEN = "id_token"
    }
}

object Identity {
    @JvmStatic
    fun getSignInClient(context: Context) = SignInClient(context)
}
