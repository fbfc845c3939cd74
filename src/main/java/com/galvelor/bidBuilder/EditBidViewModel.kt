/*
 * Hilt-injected view model that hands bid reads and writes to BidRepository. fetchBid returns the
 * repository's Flow for a uid, and updateBid forwards a changed bid and returns the repository's
 * Int result.
 */
package com.galvelor.bidBuilder

import androidx.lifecycle.ViewModel
import com.galvelor.bidBuilder.common.model.Bid
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class EditBidViewModel @Inject constructor(
    private val bidRepository: BidRepository
): ViewModel() {

    fun fetchBid(uid: Int): Flow<Bid> {
        return bidRepository.getBid(uid)
    }

    /**
     * Suspending, so callers must run it inside a coroutine.
     */
    suspend fun updateBid(bid: Bid): Int {
        return bidRepository.updateBid(bid)
    }
}
