/*
 * Supplies stateless Compose pieces for the auth UI: a button, a horizontal rule split by centred
 * text, and a grey prompt followed by a tappable link. None of them keeps state. Each tap goes
 * straight to a lambda from the caller, so any sign-in or navigation logic stays with the caller.
 * All visible text comes from string resources, which are resolved during composition. The preview
 * functions render each piece with empty click handlers.
 */
package com.galvelor.bidBuilder.auth.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvelor.bidBuilder.Constants
import com.galvelor.bidBuilder.R

@Composable
fun ContinueWithGoogleButton(onClick: () -> Unit) {
    // The caller's lambda is passed through unchanged, so the button has no behaviour of its own.
    Button(onClick = onClick) {
        Text(text = stringResource(R.string.continue_with_google))
    }
}

@Composable
fun OrDivider() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp, bottom = 15.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers take weight 1f, so they split the width left over by the text equally,
        // which keeps the text centred.
        Divider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = Color.LightGray
        )
        Text(
            text = stringResource(R.string.divider_or),
            Modifier.padding(horizontal = 5.dp),
            color = Color.Gray,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // This weight must match the left divider's, or the text shifts off centre.
        Divider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = Color.LightGray
        )
    }
}

/**
 * Both parameters are string resource IDs. Only the second text reacts to taps, and it calls
 * linkTextClicked.
 */
@Composable
fun PromptWithLinkText(@StringRes textRes: Int, @StringRes linkTextRes: Int, linkTextClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Constants.Ui.SIDE_PADDING, vertical = 15.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(textRes) ,
            color = Color.Gray,
            fontSize = 16.sp
        )
        Text(
            text = stringResource(linkTextRes),
            modifier = Modifier
                .clickable { linkTextClicked() }
                .padding(start = 4.dp),
            color = Color.Blue,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        )
    }
}

// *** PREVIEWS ***
@Preview
@Composable
fun GoogleButtonPreview() {
    // The click handler is empty, so the preview shows layout only.
    ContinueWithGoogleButton(onClick = { })
}



@Preview
@Composable
fun OrDividerPreview() {
     OrDivider()
}



@Preview
@Composable
fun PromptWithLinkTextPreview() {
     // The preview uses real resource IDs, so it shows the app's actual strings.
     PromptWithLinkText(textRes = R.string.already_have_account, linkTextRes = R.string.sign_in, linkTextClicked = { })
}
