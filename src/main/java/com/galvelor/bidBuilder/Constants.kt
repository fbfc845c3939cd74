/*
 * Shared UI layout values, here the side padding in dp.
 */
package com.galvelor.bidBuilder

import androidx.compose.ui.unit.dp

object Constants {
    object Ui {
        val SIDE_PADDING = 25.dp
    }
}
