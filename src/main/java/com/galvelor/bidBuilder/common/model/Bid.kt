package com.galvelor.bidBuilder.common.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID
import kotlinx.serialization.Serializable

@Entity
data class Bid(
    @PrimaryKey(autoGenerate = true) val uid: Int = 0,
    val name: String,
    val sections: List<Section> = emptyList()
)

/**
 * Each section gets its own uid, so that a line item is added to the section it was entered in.
 */
@Serializable
data class Section(
    val uid: String = UUID.randomUUID().toString(),
    val name: String,
    val columns: List<String> = listOf("Description", "Quantity", "Price"),
    val lineItems: List<LineItem> = emptyList()
)

// One value per column of its section
@Serializable
data class LineItem(val values: List<String>)
