/*
 * Runs the whole app under Robolectric and drives it through its screens: sign-up, sign-in, error
 * messages, Google sign-in, and storing bids, sections and line items. Because each result arrives
 * asynchronously, the helpers fill fields by label and wait for text to appear. Each test then
 * asserts by waiting for the expected text.
 */
package com.galvelor.bidBuilder

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.lifecycle.ViewModelProvider
import com.galvelor.bidBuilder.auth.AuthViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Polls for up to five seconds until any node shows the text, and fails the test on timeout.
     */
    private fun waitFor(text: String) = rule.waitUntil(5_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Matching the label together with a set-text action picks the field rather than other text,
     * and the field's whole content is replaced.
     */
    private fun type(label: String, text: String) = rule.onNode(hasText(label) and hasSetTextAction()).performTextReplacement(text)

    /**
     * The default password has seven characters, above the six that the weak-password message asks
     * for.
     */
    private fun signUp(email: String, password: String = "secret1") {
        type("Email", email)
        type("Password", password)
        rule.onNodeWithText("Sign up").performClick()
    }

    private fun signIn(email: String, password: String) {
        // On the sign-up screen only the link says "Sign in", so this click opens the sign-in
        // screen.
        rule.onNodeWithText("Sign in").performClick()
        type("Email", email)
        type("Password", password)
        // On the sign-in screen both the title and the button say "Sign in", and only the button
        // has a click action.
        rule.onNode(hasText("Sign in") and hasClickAction()).performClick()
    }

    @Test
    fun startShowsSignUp() {
        println(rule.onRoot().printToString())
        rule.onNodeWithText("Create your account").assertExists()
    }

    @Test
    fun signUpGoesHomeAndSignOutReturns() {
        // Accounts outlast sign-out within a test, so signing up again with the same email brings
        // up the collision message.
        signUp("ann@example.com")
        waitFor("Bids")
        rule.onNodeWithText("Sign out").performClick()
        waitFor("Create your account")
        signUp("ann@example.com")
        waitFor("An account with this email exists already")
    }

    @Test
    fun failedAttemptsShowTheirMessage() {
        signUp("not-an-email")
        waitFor("Enter a valid email address")
        signIn("nobody@example.com", "secret1")
        waitFor("No account with this email")
        // The sign-in screen's "Sign up" link returns to the sign-up form for the weak-password
        // case.
        rule.onNodeWithText("Sign up").performClick()
        signUp("weak@example.com", "123")
        waitFor("The password is too weak: use 6 characters or more")
    }

    @Test
    fun signInWithEmailAfterSignUp() {
        signUp("bob@example.com")
        waitFor("Bids")
        rule.onNodeWithText("Sign out").performClick()
        waitFor("Create your account")
        signIn("bob@example.com", "wrong-one")
        waitFor("Wrong email or password")
        // The email field kept its text, so only the password is retyped.
        type("Password", "secret1")
        rule.onNode(hasText("Sign in") and hasClickAction()).performClick()
        waitFor("Bids")
    }

    @Test
    fun googleSignInGoesHome() {
        rule.onNodeWithText("Continue with Google").performClick()
        // The One Tap intent is never launched; an OK result is handed straight to the view model
        // taken from the activity, on the UI thread.
        val viewModel = ViewModelProvider(rule.activity)[AuthViewModel::class.java]
        rule.runOnUiThread {
            viewModel.handleIntentResult(ActivityResult(Activity.RESULT_OK, Intent().putExtra("id_token", "google-user")))
        }
        waitFor("Bids")
    }

    @Test
    fun bidsSectionsAndLineItemsAreStored() {
        signUp("cy@example.com")
        waitFor("Bids")
        type("New bid", "Roof")
        rule.onNodeWithText("Create").performClick()
        waitFor("Roof")
        type("New bid", "Fence")
        rule.onNodeWithText("Create").performClick()
        waitFor("Fence")
        rule.onNodeWithContentDescription("Delete Fence").performClick()
        // The deleted bid's row disappears only after bidFlow emits again.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Fence")).fetchSemanticsNodes().isEmpty() }

        rule.onNodeWithText("Roof").performClick()
        type("New section", "Labour")
        rule.onNodeWithText("Add").performClick()
        waitFor("Labour")
        rule.onNodeWithContentDescription("Expand section").performClick()
        type("Description", "Tiles")
        type("Quantity", "40")
        type("Price", "3")
        rule.onNodeWithText("Add line item").performClick()
        waitFor("Tiles")
        // After collapsing, leaving the screen and reopening the bid, the line item can show again
        // only if it came back from storage.
        rule.onNodeWithContentDescription("Collapse section").performClick()

        rule.onNodeWithContentDescription("Up").performClick()
        waitFor("Roof")
        rule.onNodeWithText("Roof").performClick()
        waitFor("Labour")
        rule.onNodeWithContentDescription("Expand section").performClick()
        waitFor("Tiles")
    }
}
