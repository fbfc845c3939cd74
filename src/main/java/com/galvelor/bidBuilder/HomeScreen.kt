/*
 * Lists every bid from viewModel.bidFlow and offers sign-out. A new bid can be created by name,
 * and each row can be opened for editing or deleted. Creation and deletion run as coroutines in
 * the screen's scope and change nothing locally, so the list changes only when the flow emits
 * again.
 */
package com.galvelor.bidBuilder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvelor.bidBuilder.common.model.Bid
import kotlinx.coroutines.launch

@Composable
fun HomeScreen(viewModel: BidSelectionViewModel, signOut: () -> Unit, onEditBid: (Int) -> Unit) {
    // Starts empty, so the list has no rows until the first emission.
    val bids by viewModel.bidFlow.collectAsStateWithLifecycle(initialValue = emptyList())
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = Constants.Ui.SIDE_PADDING)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = "Bids", style = MaterialTheme.typography.headlineMedium, modifier = Modifier.weight(1f))
            TextButton(onClick = signOut) { Text("Sign out") }
        }
        // uid stays at its default 0, which Room's autoGenerate treats as unset, so the database
        // assigns the id.
        NameInput(label = "New bid", action = "Create") { scope.launch { viewModel.createBid(Bid(name = it)) } }
        LazyColumn {
            // Keyed by uid, so a row keeps its identity when another bid is deleted.
            items(bids, key = { it.uid }) { bid ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onEditBid(bid.uid) }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = bid.name, modifier = Modifier.weight(1f))
                    IconButton(onClick = { scope.launch { viewModel.deleteBid(bid.uid) } }) {
                        // The name in the description tells each row's button apart, and the test
                        // finds one by "Delete Fence".
                        Icon(imageVector = Icons.Default.Delete, contentDescription = "Delete ${bid.name}")
                    }
                }
            }
        }
    }
}
