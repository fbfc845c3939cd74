/*
 * Room reads, returned as flows, and suspend writes for the Bid table.
 */
package com.galvelor.bidBuilder.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.galvelor.bidBuilder.common.model.Bid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
abstract class BidDao {
    @Query("SELECT * FROM Bid WHERE uid = :uid")
    abstract fun getBid(uid: Int): Flow<Bid>

    @Query("SELECT * FROM Bid")
    abstract fun getAllBids(): Flow<List<Bid>>

    // Room emits again on any write to the table; only a changed result goes on.
    fun getBidDistinct(uid: Int): Flow<Bid> = getBid(uid).distinctUntilChanged()

    /**
     * Applies the same filtering to the full list.
     */
    fun getAllBidsDistinct(): Flow<List<Bid>> = getAllBids().distinctUntilChanged()

    /**
     * Returns the new row id.
     */
    @Insert
    abstract suspend fun insert(bid: Bid): Long

    /**
     * Returns how many rows were removed, or 0 when no bid has that uid.
     */
    @Query("DELETE FROM Bid WHERE uid = :uid")
    abstract suspend fun delete(uid: Int): Int

    /**
     * Matches the row by primary key and returns how many rows changed.
     */
    @Update
    abstract suspend fun updateBid(bid: Bid): Int
}
