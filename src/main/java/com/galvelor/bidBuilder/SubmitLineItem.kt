/*
 * Appends a line item to a section, puts that updated section into the bid by matching uid, and
 * passes the new bid to updateBid.
 */
package com.galvelor.bidBuilder

import com.galvelor.bidBuilder.common.model.Bid
import com.galvelor.bidBuilder.common.model.LineItem
import com.galvelor.bidBuilder.common.model.Section

internal suspend fun submitLineItem(
    section: Section,
    newLineItem: LineItem,
    bid: Bid,
    updateBid: suspend (Bid) -> Int
) {
    val updatedSection = section.copy(lineItems = section.lineItems.plus(newLineItem))
    // Replace the section with the matching uid by its updated copy
    val sections = bid.sections.map { if (it.uid == section.uid) updatedSection else it }
    val updatedBid = bid.copy(sections = sections)
    // If no section has a matching uid, the sections stay as they were, but updateBid is still
    // called.
    updateBid(updatedBid)
}
