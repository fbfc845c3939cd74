/*
 * Used by the home and edit screens to enter a new bid or section name. The text lives in saveable
 * state inside this composable, so callers see it only when the button is pressed.
 */
package com.galvelor.bidBuilder

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A name field with a button that hands on the trimmed name and clears the field.
 */
@Composable
internal fun NameInput(label: String, action: String, onSubmit: (String) -> Unit) {
    var input by rememberSaveable { mutableStateOf("") }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = input,
            onValueChange = { input = it },
            label = { Text(label) },
            singleLine = true,
            modifier = Modifier.weight(1f)
        )
        // onSubmit gets the trimmed text before the field is cleared; an empty or blank field
        // still submits, as an empty string.
        Button(onClick = { onSubmit(input.trim()); input = "" }, modifier = Modifier.padding(start = 8.dp)) {
            Text(action)
        }
    }
}
