/*
 * Hosts the app's single activity, which draws behind the system bars and builds a Compose
 * navigation graph with an auth subgraph (sign-up, sign-in) plus home and bid-editing screens. The
 * sign-in state held by AuthViewModel drives navigation: once it reports success, the auth screens
 * are replaced by Home. Quick sign-in asks AuthViewModel.signIn for an IntentSender, starts it
 * through an activity-result launcher, and hands the result back to handleIntentResult. All three
 * view models are scoped to the activity, so every screen sees the same instances across
 * navigation.
 */
package com.galvelor.bidBuilder

import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.galvelor.bidBuilder.auth.AuthViewModel
import com.galvelor.bidBuilder.auth.ui.SignInScreen
import com.galvelor.bidBuilder.auth.ui.SignUpScreen
import com.galvelor.bidBuilder.navigation.Auth
import com.galvelor.bidBuilder.navigation.EditBid
import com.galvelor.bidBuilder.navigation.Home
import com.galvelor.bidBuilder.navigation.SignIn
import com.galvelor.bidBuilder.navigation.SignUp
import com.galvelor.bidBuilder.theme.BidBuilderTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Obtained through viewModels(), so the instance belongs to the activity and outlives
     * recompositions and configuration changes.
     */
    private val authViewModel: AuthViewModel by viewModels()

    private val bidSelectionViewModel: BidSelectionViewModel by viewModels()
    /**
     * A single instance serves every EditBid entry, and the bid to show is passed separately as
     * bidUid.
     */
    private val editBidViewModel: EditBidViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn under the status and navigation bars, and safeDrawingPadding on the
        // Surface below insets it back so nothing is hidden behind them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            BidBuilderTheme {
                Surface(
                    modifier =
                    Modifier
                        .fillMaxSize()
                        .safeDrawingPadding(),
                    color =
                    MaterialTheme.colorScheme
                        .background,
                ) {
                    val navController =
                        rememberNavController()

                    // Collection pauses while the activity is below STARTED, so state is not
                    // pushed into the UI while it is stopped.
                    val signInState by authViewModel.signInState.collectAsStateWithLifecycle()

                    // Registered during composition so it survives recreation, and its result
                    // completes the flow that continueWithGoogle starts.
                    val launcher =
                        rememberLauncherForActivityResult(
                            contract =
                            ActivityResultContracts
                                .StartIntentSenderForResult(),
                            onResult = { result ->
                                authViewModel.handleIntentResult(result)
                            },
                        )

                    // Keyed on the flag, so the effect reruns only when the flag changes. Popping
                    // Auth inclusively removes the whole auth subgraph, so Back from Home leaves
                    // the app instead of returning to a sign-in screen. Resetting afterwards
                    // returns the flag to false, so a later successful sign-in changes the key
                    // again and fires the effect.
                    LaunchedEffect(signInState.signInSuccessful) {
                        if (signInState.signInSuccessful) {
                            navController.navigate(Home) {
                                popUpTo(Auth) {
                                    inclusive = true
                                }
                            }
                            authViewModel.resetSignInState()
                        }
                    }

                    // Uses the activity's lifecycleScope because signIn suspends, and a null
                    // IntentSender ends the coroutine without starting any UI.
                    val continueWithGoogle: () -> Unit = {
                        lifecycleScope.launch {
                            val intentSender =
                                authViewModel.signIn() ?: return@launch
                            launcher.launch(
                                IntentSenderRequest.Builder(
                                    intentSender,
                                ).build(),
                            )
                        }
                    }

                    // Auth is the start destination, and its own start is SignUp, so a fresh
                    // launch opens on the sign-up screen.
                    NavHost(
                        navController = navController,
                        startDestination = Auth,
                    ) {
                        navigation<Auth>(startDestination = SignUp) {
                            composable<SignUp> {
                                SignUpScreen(
                                    signInState = signInState,
                                    onQuickSignIn = continueWithGoogle,
                                    navigateToSignIn = {
                                        navController.navigate(SignIn)
                                    },
                                    signUpWithEmail = { email, password ->
                                        authViewModel.signUpWithEmail(email, password)
                                    },
                                )
                            }

                            // SignIn is pushed on top of SignUp, so popping the back stack returns
                            // to the sign-up screen.
                            composable<SignIn> {
                                SignInScreen(
                                    signInState = signInState,
                                    onQuickSignIn = continueWithGoogle,
                                    navigateBack = {
                                        navController.popBackStack()
                                    },
                                    signInWithEmail = { email, password ->
                                        authViewModel.signInWithEmail(email, password)
                                    },
                                )
                            }
                        }
                        // On sign-out the graph goes to Auth and pops up to the current route
                        // inclusively, so Home is removed and Back from the auth screens cannot
                        // reach it.
                        composable<Home> {
                            HomeScreen(
                                viewModel = bidSelectionViewModel,
                                signOut =
                                {
                                    authViewModel.signOut()
                                    navController.navigate(Auth) {
                                        // Drop the screen signing out from the back stack
                                        navController.currentDestination?.route?.let { currentRoute ->
                                            popUpTo(currentRoute) {
                                                inclusive = true
                                            }
                                        }
                                    }
                                },
                                onEditBid = { navController.navigate(EditBid(it)) },
                            )
                        }

                        composable<EditBid> {
                            // Rebuilds the typed EditBid route from the back stack entry's
                            // arguments, giving the uid that Home passed through onEditBid.
                            val editBid = it.toRoute<EditBid>()
                            EditBidScreen(
                                viewModel = editBidViewModel,
                                bidUid = editBid.uid,
                                onUp = { navController.popBackStack() },
                            )
                        }
                    }
                }
            }
        }
    }
}
