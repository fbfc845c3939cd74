/*
 * Draws the expand or collapse arrow for a section, reading openState so the icon recomposes
 * whenever that shared state flips. The chosen vector, its accessibility description and a
 * spring-animated rotation around Z all follow the same boolean. This composable only reads the
 * state, so whoever owns openState must toggle it.
 */
package com.galvelor.bidBuilder

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Composable
internal fun SectionToggleIcon(
    openState: MutableState<Boolean>
) {
    val icon = if (openState.value) {
        Icons.Default.KeyboardArrowDown
    } else {
        Icons.AutoMirrored.Filled.KeyboardArrowRight
    }
    val description = if (openState.value) "Collapse section" else "Expand section"

    // Animates between 0 and 180 degrees. A damping ratio of 0.8 is below 1, so the spring
    // overshoots slightly before it settles.
    val rotation by animateFloatAsState(
        targetValue = if (openState.value) 180f else 0f,
        animationSpec = spring(dampingRatio = 0.8f, stiffness = 400f),
        label = "rotation"
    )

    Icon(
        imageVector = icon,
        contentDescription = description,
        modifier = Modifier.graphicsLayer(rotationZ = rotation),
        tint = MaterialTheme.colorScheme.primary
    )
}
