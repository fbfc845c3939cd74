/*
 * Builds a copy of the bid with one extra section named from input and passes it to updateBid.
 */
package com.galvelor.bidBuilder

import com.galvelor.bidBuilder.common.model.Bid
import com.galvelor.bidBuilder.common.model.Section

internal suspend fun addSection(
    bid: Bid,
    input: String,
    updateBid: suspend (Bid) -> Int
) {
    val newBid = bid.copy(sections = bid.sections.plus(Section(name = input)))
    updateBid(newBid)
}
