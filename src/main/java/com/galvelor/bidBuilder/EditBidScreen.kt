/*
 * Shows one bid for editing: a top bar with its name and an up button, a field that adds a named
 * section, and a lazy list of the bid's sections. The bid comes from a flow fetched through the
 * view model, and every edit is handed to viewModel.updateBid. The screen keeps no copy of its
 * own, so it shows whatever the flow emits next.
 */
package com.galvelor.bidBuilder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvelor.bidBuilder.common.model.Bid
import com.galvelor.bidBuilder.common.model.Section
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditBidScreen(viewModel: EditBidViewModel, bidUid: Int, onUp: () -> Unit) {
    // Keyed on bidUid, so recomposition reuses the same flow and only a different uid fetches a
    // new one.
    val bidFlow = remember(bidUid) { viewModel.fetchBid(bidUid) }
    val bid: Bid? by bidFlow.collectAsStateWithLifecycle(initialValue = null)
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(bid?.name.orEmpty()) },
            navigationIcon = {
                IconButton(onClick = onUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Up") }
            }
        )
        // Until the first emission bid is null, so the bar shows an empty title and the rest of
        // the screen is skipped.
        val current = bid ?: return@Column
        Column(modifier = Modifier.padding(horizontal = Constants.Ui.SIDE_PADDING)) {
            NameInput(label = "New section", action = "Add") {
                // Launched in the composition's scope, so leaving the screen cancels a save that
                // has not finished.
                scope.launch { addSection(current, it, viewModel::updateBid) }
            }
            val sections = current.sections
            LazyColumn {
                // Rows are keyed by each section's uid rather than by position.
                items(
                    count = sections.size,
                    key = ItemKeyAt({ (it as Section).uid }, sections),
                    contentType = ItemContentTypeAt(NoContentType, sections)
                ) { index ->
                    SectionItem(index, sections, current, viewModel::updateBid)
                }
            }
        }
    }
}
