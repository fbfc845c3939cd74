/*
 * Defines the Room database that holds the Bid table, and converts each bid's sections list to and
 * from JSON.
 */
package com.galvelor.bidBuilder.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.galvelor.bidBuilder.common.model.Section
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Database(entities = [com.galvelor.bidBuilder.common.model.Bid::class], version = 1, exportSchema = false)
@TypeConverters(SectionsConverter::class)
abstract class BidDatabase : RoomDatabase() {
    abstract fun bidDao(): BidDao
}

// A bid's sections, with their line items, are stored as one JSON column.
class SectionsConverter {
    @TypeConverter
    fun fromSections(sections: List<Section>): String = Json.encodeToString(sections)

    @TypeConverter
    fun toSections(json: String): List<Section> = Json.decodeFromString(json)
}
