/*
 * Draws the search-history screen: a top app bar with a back button, a list of past queries shown
 * as cards, an illustrated empty state and a confirmation dialog for clearing. HistoryScreen
 * collects the entry list from HistoryViewModel and redraws whenever it changes. Tapping a card
 * passes its query to an activity-scoped ScanViewModel and then pops the back stack, so the search
 * runs on the screen underneath. Clearing goes through a dialog whose visibility is local state.
 * When the collected list becomes empty, the screen swaps the list for EmptyHistoryView and hides
 * the clear button.
 */
package app.search.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import history.HistoryViewModel
import model.HistoryEntry
import navigation.LocalNavController
import org.koin.androidx.compose.koinViewModel
import scan2.ScanViewModel

object HistoryScreens {
    @Composable
    fun HistoryItemCard(modifier: Modifier = Modifier, item: HistoryEntry, onClick: () -> Unit) {
        Card(
            onClick = onClick,
            modifier = modifier,
            shape = MaterialTheme.shapes.medium,
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHigh)
        ) {
            Text(
                item.query,
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1
            )
        }
    }

    /**
     * The opt-in is needed because TopAppBar and the scroll-behavior helpers are experimental
     * Material3 APIs.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun HistoryScreen() {
        // The cast assumes the composition is hosted in a ComponentActivity; any other context
        // throws ClassCastException here.
        val activity = LocalContext.current as ComponentActivity
        // Scoping to the activity makes this the ScanViewModel instance that activity-scoped
        // callers elsewhere share, so the search started from a card reaches the screen shown
        // after popBackStack.
        val scanViewModel: ScanViewModel = koinViewModel(viewModelStoreOwner = activity)
        // With no owner given, this uses the current LocalViewModelStoreOwner rather than the
        // activity, so the history state belongs to this destination.
        val historyViewModel: HistoryViewModel = koinViewModel()
        val navController = LocalNavController.current

        // Without an initial value, collectAsState requires a StateFlow; its current value is read
        // at once and every new emission triggers recomposition.
        val entries by historyViewModel.history.collectAsState()
        // With the pinned behavior the bar never scrolls away; it only reacts, through the
        // LazyColumn's nestedScroll connection, when content passes under it.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
        val listState = rememberLazyListState()
        // Holds the index seen at the last evaluation so the derived state below can compare
        // against it. It lives outside derivedStateOf so the value persists between evaluations.
        val previousIndex = remember { mutableIntStateOf(0) }
        // Expanded while the list has not been scrolled further down since the last check
        val fabExpanded by remember {
            // The block re-runs only when firstVisibleItemIndex changes. For example, going from
            // index 0 to 3 gives 3 <= 0, which is false, so the button collapses and 3 is stored.
            // Going back from 3 to 2 gives true, so it expands. Scrolling within one item does not
            // change the index and leaves the state as it is.
            derivedStateOf {
                val index = listState.firstVisibleItemIndex
                (index <= previousIndex.intValue).also { previousIndex.intValue = index }
            }
        }
        // Because this uses remember rather than rememberSaveable, an open dialog closes if the
        // composition is recreated.
        var showClearDialog by remember { mutableStateOf(false) }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("History") },
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                        }
                    },
                    scrollBehavior = scrollBehavior
                )
            },
            floatingActionButton = {
                if (entries.isNotEmpty()) {
                    // The button exists only while there are entries, so it disappears once
                    // clearing empties the list.
                    ExtendedFloatingActionButton(
                        text = { Text("Clear history") },
                        icon = { Icon(Icons.Default.Delete, null) },
                        onClick = { showClearDialog = true },
                        expanded = fabExpanded
                    )
                }
            },
            containerColor = MaterialTheme.colorScheme.background
        ) { paddingValues ->
            if (entries.isEmpty()) {
                // Padding comes before fillMaxSize so the empty view sits below the top bar rather
                // than under it.
                EmptyHistoryView(Modifier.padding(paddingValues).fillMaxSize())
            } else {
                // The padding is applied before nestedScroll, and that connection is what lets the
                // pinned bar react when the list is scrolled.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .nestedScroll(scrollBehavior.nestedScrollConnection),
                    state = listState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each tap starts the search first and then leaves. Because of this order, the
                    // query is already sent before the previous screen comes back.
                    items(entries) { item ->
                        HistoryItemCard(item = item, onClick = {
                            scanViewModel.search(item.query)
                            navController.popBackStack()
                        })
                    }
                }
            }
        }

        if (showClearDialog) {
            // The dialog sits outside the Scaffold and draws over it. A back press, a tap outside
            // or Cancel only resets the flag; only Clear calls clearHistory.
            AlertDialog(
                onDismissRequest = { showClearDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        historyViewModel.clearHistory()
                        showClearDialog = false
                    }) {
                        Text("Clear")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showClearDialog = false }) {
                        Text("Cancel")
                    }
                },
                icon = { Icon(Icons.Default.Delete, null) },
                title = { Text("Clear history?") }
            )
        }
    }

    @Composable
    fun EmptyHistoryView(modifier: Modifier) {
        // The column centers the illustration and its caption inside whatever bounds the caller's
        // modifier gives it.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Illustration of an empty card with a small magnifier over a shadow
            val illustration = ImageVector.Builder(
                name = "noSearchResult",
                defaultWidth = 480.dp,
                defaultHeight = 360.dp,
                viewportWidth = 480f,
                viewportHeight = 360f
            ).apply {
                // Paths are painted in order, so each later shape covers earlier ones. This one is
                // the translucent backdrop blob.
                addPath(
                    pathData = addPathNodes("M430 170c0 85 -75 140 -190 140S50 250 50 170 130 40 240 40s190 45 190 130z"),
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainerHigh),
                    fillAlpha = 0.75f
                )
                // A rounded card spanning x 150–350 and y 100–220 (200 by 120) with 14-unit
                // corners, filled with the list-card color and outlined in primary.
                addPath(
                    pathData = addPathNodes("M164 100H336A14 14 0 0 1 350 114V206A14 14 0 0 1 336 220H164A14 14 0 0 1 150 206V114A14 14 0 0 1 164 100Z"),
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainerHigh),
                    stroke = SolidColor(MaterialTheme.colorScheme.primary.copy(alpha = 0.9f)),
                    strokeLineWidth = 3f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round
                )
                // The first text bar runs from x 175 to 270 and is 14 tall. Its corner radius of 7
                // is half the height, which gives fully round ends.
                addPath(
                    pathData = addPathNodes("M182 125H263A7 7 0 0 1 270 132V132A7 7 0 0 1 263 139H182A7 7 0 0 1 175 132V132A7 7 0 0 1 182 125Z"),
                    fill = SolidColor(MaterialTheme.colorScheme.primaryContainer)
                )
                // The second text bar is shorter and thinner, 70 wide by 10 tall, so together the
                // two bars read as a title and a subtitle.
                addPath(
                    pathData = addPathNodes("M180 149H240A5 5 0 0 1 245 154V154A5 5 0 0 1 240 159H180A5 5 0 0 1 175 154V154A5 5 0 0 1 180 149Z"),
                    fill = SolidColor(MaterialTheme.colorScheme.tertiaryContainer),
                    fillAlpha = 0.75f
                )
                // Two half-circle arcs form a full circle of radius 22 centered at (300, 210).
                // This is the magnifier lens overlapping the card's lower-right corner.
                addPath(
                    pathData = addPathNodes("M322 210A22 22 0 0 1 278 210A22 22 0 0 1 322 210Z"),
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainerHigh),
                    fillAlpha = 0.75f,
                    stroke = SolidColor(MaterialTheme.colorScheme.primary.copy(alpha = 0.9f)),
                    strokeLineWidth = 3f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round
                )
                // The handle is a 22-by-8 bar whose top-left corner is at (318, 228). The group
                // turns it 45 degrees about that corner so it angles away from the lens.
                group(rotate = 45f, pivotX = 318f, pivotY = 228f) {
                    addPath(
                        pathData = addPathNodes("M322 228H336A4 4 0 0 1 340 232V232A4 4 0 0 1 336 236H322A4 4 0 0 1 318 232V232A4 4 0 0 1 322 228Z"),
                        fill = SolidColor(MaterialTheme.colorScheme.primary)
                    )
                }
                // An ellipse with radii 110 by 18 centered at (240, 330) draws the faint shadow.
                // PathParser's toNodes yields the same node list that addPathNodes builds.
                addPath(
                    pathData = PathParser().parsePathString("M350 330A110 18 0 0 1 130 330A110 18 0 0 1 350 330Z").toNodes(),
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainerHigh),
                    fillAlpha = 0.3f
                )
            }.build()
            // The null content description marks the image as decorative for accessibility; the
            // caption below carries the meaning.
            Image(illustration, null)
            Text(
                "No history yet",
                modifier = Modifier.padding(top = 20.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
