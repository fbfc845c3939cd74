/*
 * Draws the body of a section as a divider in the theme's outline-variant color above a
 * LineItemTable with 16 dp padding. It is an extension on AnimatedVisibilityScope, so it can only
 * be called where that scope is the receiver, such as an AnimatedVisibility content block. The
 * table gets the section's columns and line items directly, and also the section, bid and
 * updateBid so it can hand an edited bid back to the caller.
 */
package com.galvelor.bidBuilder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvelor.bidBuilder.common.model.Bid
import com.galvelor.bidBuilder.common.model.Section

@Composable
internal fun AnimatedVisibilityScope.SectionContent(
    section: Section,
    bid: Bid,
    updateBid: suspend (Bid) -> Int
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
        LineItemTable(
            columns = section.columns,
            lineItems = section.lineItems,
            modifier = Modifier.padding(16.dp),
            section = section,
            bid = bid,
            updateBid = updateBid
        )
    }
}
