/*
 * Builds the sign-up and sign-in screens from one shared form. The form has email and password
 * fields, an error line, a submit button, a Google button and a prompt that links to the other
 * screen. The two screens differ only in their title and button strings, the submit callback and
 * the link. All sign-in state comes in as signInState, and the form only reports what the user
 * typed.
 */
package com.galvelor.bidBuilder.auth.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.galvelor.bidBuilder.Constants
import com.galvelor.bidBuilder.R
import com.galvelor.bidBuilder.auth.model.SignInState

@Composable
fun SignUpScreen(
    signInState: SignInState,
    onQuickSignIn: () -> Unit,
    navigateToSignIn: () -> Unit,
    signUpWithEmail: (String, String) -> Unit
) {
    // Sign-up shows its own title above a button labelled with sign_up, and its link leads to the
    // sign-in screen.
    EmailAuthForm(R.string.sign_up_title, R.string.sign_up, signInState, onQuickSignIn, signUpWithEmail) {
        PromptWithLinkText(textRes = R.string.already_have_account, linkTextRes = R.string.sign_in, linkTextClicked = navigateToSignIn)
    }
}

@Composable
fun SignInScreen(
    signInState: SignInState,
    onQuickSignIn: () -> Unit,
    navigateBack: () -> Unit,
    signInWithEmail: (String, String) -> Unit
) {
    // sign_in serves as both the title and the button label, and the link calls navigateBack
    // rather than navigating forward.
    EmailAuthForm(R.string.sign_in, R.string.sign_in, signInState, onQuickSignIn, signInWithEmail) {
        PromptWithLinkText(textRes = R.string.new_here, linkTextRes = R.string.sign_up, linkTextClicked = navigateBack)
    }
}

@Composable
private fun EmailAuthForm(
    @StringRes titleRes: Int,
    @StringRes submitRes: Int,
    signInState: SignInState,
    onQuickSignIn: () -> Unit,
    submit: (String, String) -> Unit,
    prompt: @Composable () -> Unit
) {
    // Saveable, so typed text survives activity recreation; each screen holds its own fields.
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Constants.Ui.SIDE_PADDING),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(titleRes), style = MaterialTheme.typography.headlineMedium)
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(R.string.email)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text(stringResource(R.string.password)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth()
        )
        // Shown only while signInState carries a message; resetSignInState removes it.
        signInState.errorMessage?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = { submit(email.trim(), password) },
            enabled = !signInState.loading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
        ) {
            Text(text = stringResource(submitRes))
        }
        OrDivider()
        ContinueWithGoogleButton(onClick = onQuickSignIn)
        // The caller's prompt comes last, under the Google button.
        prompt()
    }
}
