/*
 * Backs the bid selection screen by exposing the stored bid list and create and delete actions,
 * each delegated to BidRepository.
 */
package com.galvelor.bidBuilder

import androidx.lifecycle.ViewModel
import com.galvelor.bidBuilder.common.model.Bid
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class BidSelectionViewModel @Inject constructor(
    private val bidRepository: BidRepository
) : ViewModel() {
    /**
     * Obtained once when the ViewModel is built, so every collector shares this Flow instance.
     */
    val bidFlow : Flow<List<Bid>> = bidRepository.getBids()
    /**
     * The ViewModel launches no coroutine here, so callers must invoke this and deleteBid from
     * their own coroutine scope.
     */
    suspend fun createBid(bid: Bid) : Int {
       return bidRepository.addBid(bid)
    }

    suspend fun deleteBid(bidUid: Int) : Int {
        return bidRepository.deleteBid(bidUid)
    }
}
