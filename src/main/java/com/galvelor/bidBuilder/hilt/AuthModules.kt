/*
 * Gives the singleton component one FirebaseAuth and one GoogleAuthUiClient built on it, so the
 * client and AuthViewModel share the same auth instance.
 */
package com.galvelor.bidBuilder.hilt

import android.content.Context
import com.galvelor.bidBuilder.R
import com.galvelor.bidBuilder.auth.GoogleAuthUiClient
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.auth.FirebaseAuth
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ReleaseFirebaseAuthModule {
    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()
}

@Module
@InstallIn(SingletonComponent::class)
object GoogleAuthClientModule {
    /**
     * The web client id from resources becomes the server client id of each One Tap request.
     */
    @Provides
    @Singleton
    fun provideGoogleAuthUiClient(@ApplicationContext context: Context, auth: FirebaseAuth): GoogleAuthUiClient =
        GoogleAuthUiClient(Identity.getSignInClient(context), auth, context.getString(R.string.web_client_id))
}
