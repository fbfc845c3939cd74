/*
 * Forwards bid reads and writes to the injected BidDao and adds no logic or caching of its own.
 * Reads return the DAO's Flows, and writes are suspend calls that return an Int.
 */
package com.galvelor.bidBuilder

import com.galvelor.bidBuilder.common.model.Bid
import com.galvelor.bidBuilder.persistence.BidDao
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BidRepository @Inject constructor(private val bidDao: BidDao) {
    fun getBid(uid: Int): Flow<Bid> {
        return bidDao.getBidDistinct(uid)
    }

    fun getBids(): Flow<List<Bid>> {
        return bidDao.getAllBidsDistinct()
    }

    /**
     * The insert result is converted with toInt so that all three write methods return the same
     * Int type.
     */
    suspend fun addBid(bid: Bid): Int {
        return bidDao.insert(bid).toInt()
    }

    suspend fun deleteBid(bidUid: Int): Int {
        return bidDao.delete(bidUid)
    }

    suspend fun updateBid(bid: Bid): Int {
        return bidDao.updateBid(bid)
    }
}
