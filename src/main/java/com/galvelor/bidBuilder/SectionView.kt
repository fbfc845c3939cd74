/*
 * Shows a section as a row with a toggle icon and its name. Tapping anywhere on the row opens or
 * closes it, and only an open section shows its content, which receives the bid and updateBid for
 * edits.
 */
package com.galvelor.bidBuilder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvelor.bidBuilder.common.model.Bid
import com.galvelor.bidBuilder.common.model.Section

@Composable
internal fun SectionView(section: Section, bid: Bid, updateBid: suspend (Bid) -> Int) {
    // Saved per section uid, so it survives activity recreation and starts closed for a new uid.
    val openState = rememberSaveable(section.uid) { mutableStateOf(false) }
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { openState.value = !openState.value }.padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SectionToggleIcon(openState)
            Text(text = section.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(start = 8.dp))
        }
        // AnimatedVisibility drops the content from composition once it is hidden, so state
        // remembered inside it is lost on close.
        AnimatedVisibility(visible = openState.value) {
            SectionContent(section, bid, updateBid)
        }
    }
}
