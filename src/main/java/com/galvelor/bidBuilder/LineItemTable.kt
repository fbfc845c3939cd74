/*
 * Shows a section's line items as a grid under bold column headers. Below them are one text field
 * per column and a button that adds the entered values as a new line item. The typed values live
 * in composition state, and the new item goes to submitLineItem with the section, the bid and
 * updateBid, inside the composition's coroutine scope.
 */
package com.galvelor.bidBuilder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.galvelor.bidBuilder.common.model.Bid
import com.galvelor.bidBuilder.common.model.LineItem
import com.galvelor.bidBuilder.common.model.Section
import kotlinx.coroutines.launch

@Composable
internal fun LineItemTable(
    columns: List<String>,
    lineItems: List<LineItem>,
    modifier: Modifier,
    section: Section,
    bid: Bid,
    updateBid: suspend (Bid) -> Int
) {
    val scope = rememberCoroutineScope()
    // One field state per column, remade when columns changes. It uses plain remember, so typed
    // values do not survive recreation of the activity.
    val inputs = remember(columns) { columns.map { mutableStateOf("") } }
    Column(modifier = modifier) {
        Row { columns.forEach { Text(text = it, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f)) } }
        lineItems.forEach { item ->
            Row { item.values.forEach { Text(text = it, modifier = Modifier.weight(1f)) } }
        }
        Row {
            inputs.forEachIndexed { i, input ->
                OutlinedTextField(
                    value = input.value,
                    onValueChange = { input.value = it },
                    label = { Text(columns[i]) },
                    singleLine = true,
                    modifier = Modifier.weight(1f)
                )
            }
        }
        // Values are read and trimmed before the fields are cleared. Clearing happens at once, not
        // after the save, and an empty field gives an empty string.
        Button(onClick = {
            val newLineItem = LineItem(inputs.map { it.value.trim() })
            inputs.forEach { it.value = "" }
            scope.launch { submitLineItem(section, newLineItem, bid, updateBid) }
        }) {
            Text("Add line item")
        }
    }
}
