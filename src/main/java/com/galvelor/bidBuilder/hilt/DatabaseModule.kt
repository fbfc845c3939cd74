/*
 * Provides one Room database for the app, with file name "bids", and hands out its BidDao.
 */
package com.galvelor.bidBuilder.hilt

import android.content.Context
import androidx.room.Room
import com.galvelor.bidBuilder.persistence.BidDao
import com.galvelor.bidBuilder.persistence.BidDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * Built on the application context, so it outlives any activity.
     */
    @Provides
    @Singleton
    fun provideBidDatabase(@ApplicationContext context: Context): BidDatabase =
        Room.databaseBuilder(context, BidDatabase::class.java, "bids").build()

    /**
     * Unscoped, so each injection asks the database for its dao.
     */
    @Provides
    fun provideBidDao(database: BidDatabase): BidDao = database.bidDao()
}
