/*
 * Lazy list item that takes the section at index from items and shows it with SectionView. The
 * index must be within the bounds of items, or the list lookup throws.
 */
package com.galvelor.bidBuilder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galvelor.bidBuilder.common.model.Bid
import com.galvelor.bidBuilder.common.model.Section

@Composable
internal fun LazyItemScope.SectionItem(
    index: Int,
    items: List<Section>,
    bid: Bid,
    updateBid: suspend (Bid) -> Int
) {
    val section = items[index]
    SectionView(
        section = section,
        bid = bid,
        updateBid = updateBid
    )
}
