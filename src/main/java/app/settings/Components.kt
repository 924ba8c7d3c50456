/*
 * Builds the two settings pages in Compose. settingsScreen shows the appearance entry, links and
 * contributor cards, each drawn by filledButton with LinkText taking the spare width. mainScreen
 * collects the store's settings and draws seed colour swatches and three switch rows, and every
 * tap goes to a small action object built with the store. Both pages use SettingsTopBar and must
 * be composed under a provider of LocalNavController.
 */
package app.settings

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.viewmodel.SettingsStore
import com.skeler.scanely.R
import navigation.LocalNavController
import theme.SeedColorPalette

/** The contributors that the settings list, each with a card to their page. */
private val contributors = listOf(
    Contributor("ExampleDev", "ExampleDev", "Developer"),
    Contributor("ExampleHelper", "ExampleHelper", "Contributor"),
)

/** "settings": the appearance page's button, the project's links and the contributors. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun settingsScreen(store: SettingsStore) {
    // Taken from the composition local; the appearance button pushes the appearance route onto it.
    val navController = LocalNavController.current
    // Handed to the link actions below; ContributorLinkAction opens each contributor's page with
    // it.
    val uriHandler = LocalUriHandler.current
    Scaffold(
        topBar = { SettingsTopBar("Settings") },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp),
            contentPadding = PaddingValues(top = 16.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Each section is one lazy item holding a Column, so the 24 dp spacing falls between
            // sections and each title sits close to its card.
            item { Column {
                SectionTitle("APPEARANCE")
                // Navigates on each tap, so the route string must match the one the appearance
                // page is reached by.
                filledButton({ navController.navigate("appearance") }) {
                    // A 48 dp tile with rounded corners and an onPrimary tint at 10 percent alpha
                    // frames the edit icon.
                    Box(
                        Modifier.size(48.dp).clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center
                    ) { Icon(Icons.Default.Create, null) }
                    // LinkText takes weight 1, so it fills the space between the tile and the
                    // arrow, and the arrow stays at the end.
                    LinkText("Look & Feel", "Dynamic colors, Dark theme, Language")
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(20.dp))
                }
            } }
            item { Column {
                SectionTitle("ABOUT")
                // The action object is created inside the click handler and invoked at once, so
                // nothing is built until a tap.
                filledButton({ OpenLinkAction(uriHandler, 0).invoke() }) {
                    Image(painterResource(R.drawable.ic_github), null, Modifier.size(32.dp))
                    LinkText("Source Code", "GitHub")
                }
            } }
            item { Column {
                SectionTitle("CONTACT")
                // This follows the same pattern as the card above, with index 1; unlike the source
                // code card, this card ends in an arrow.
                filledButton({ OpenLinkAction(uriHandler, 1).invoke() }) {
                    Image(painterResource(R.drawable.ic_telegram), null, Modifier.size(32.dp))
                    LinkText("Telegram", "Report bugs or issues")
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(20.dp))
                }
            } }
            item { Column {
                // The count badge beside the title comes from the list's size, so with the two
                // entries above it reads 2.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    SectionTitle("CONTRIBUTORS")
                    Spacer(Modifier.width(8.dp))
                    // The text is clipped to a circle before the background is drawn, so the tint
                    // follows the round shape; the horizontal padding only widens the pill.
                    Text(
                        contributors.size.toString(),
                        Modifier.clip(CircleShape).background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f))
                            .padding(horizontal = 8.dp),
                        color = MaterialTheme.colorScheme.primary
                    )
                }
                // There is one full-width card per contributor, 8 dp apart, in list order.
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (contributor in contributors) {
                        // ContributorLinkAction is itself the () -> Unit click handler, holding
                        // the handler and the contributor for that card.
                        filledButton(ContributorLinkAction(uriHandler, contributor)) {
                            LinkText(contributor.displayName, contributor.role)
                        }
                    }
                }
            } }
        }
    }
}

/** The appearance page: the seed colours and the theme's switches. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun mainScreen(store: SettingsStore) {
    // collectAsState without an initial value reads the StateFlow's current value, and every
    // change recomposes the rows below.
    val settings by store.settings.collectAsState()
    Scaffold(
        topBar = { SettingsTopBar("Look & Feel") },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentPadding = PaddingValues(bottom = 32.dp)
        ) {
            item {
                LazyRow(
                    contentPadding = PaddingValues(24.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The list position is the value stored as the seed colour index. While
                    // dynamic colours are on, no swatch shows as selected: with dynamicColor true
                    // and seedColorIndex 0, the first swatch still has no tick.
                    itemsIndexed(SeedColorPalette.seedColors) { index, seedColor ->
                        seedColorItem(
                            Color(seedColor.primary), Color(seedColor.secondary), Color(seedColor.tertiary),
                            selected = !settings.dynamicColor && index == settings.seedColorIndex,
                            onClick = { SeedColorSelector(store, index).invoke() }
                        )
                    }
                }
            }
            item {
                // The switch shows dynamicColor, and flipping it goes to a PreferenceToggleHandler
                // built with the store.
                settingsSwitch("Dynamic colors", "Automatically set the app theme according to the device wallpaper",
                    Icons.Default.Star, settings.dynamicColor, PreferenceToggleHandler(store, 0))
            }
            item {
                // Every theme mode but light (1) counts as on
                val on = settings.themeMode != 1
                // So the default mode 0, which follows the system, shows On here even when the
                // system itself is light.
                settingsSwitch("Dark theme", if (on) "On" else "Off", Icons.Default.Info, on, PreferenceToggleHandler(store, 1))
            }
            item {
                // Bound to isOledModeEnabled, with a third handler on the same store.
                settingsSwitch("Pure Black M3", "Save battery on OLED displays",
                    Icons.Default.Check, settings.isOledModeEnabled, PreferenceToggleHandler(store, 2))
            }
        }
    }
}

/** A settings page's top bar; back pops once however often it is tapped. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SettingsTopBar(title: String) {
    val navController = LocalNavController.current
    // Remembered for as long as this bar stays in composition and never reset, so a second tap
    // during the pop cannot pop a further entry.
    val handled = remember { mutableStateOf(false) }
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = {
                if (!handled.value) {
                    handled.value = true
                    navController.popBackStack()
                }
            }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        }
    )
}

/**
 * A small bold label in primary at 70 percent alpha, with 0.1 em letter spacing and 8 dp of
 * padding below it.
 */
@Composable
fun SectionTitle(title: String) {
    Text(
        title,
        Modifier.padding(bottom = 8.dp),
        style = MaterialTheme.typography.labelLarge,
        fontWeight = FontWeight.Bold,
        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f),
        letterSpacing = 0.1.em
    )
}

/**
 * A full-width button with 24 dp rounded corners; its content runs in a Row, so callers lay out
 * icons and text side by side.
 */
@Composable
fun filledButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        contentPadding = PaddingValues(16.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically, content = content)
    }
}

@Composable
private fun RowScope.LinkText(title: String, subtitle: String) {
    // Weight 1 takes the Row's remaining width after fixed-size siblings; the RowScope receiver is
    // what makes weight available here.
    Column(Modifier.weight(1f)) {
        Text(title, fontWeight = FontWeight.Bold)
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}

/** A switch row; a tap anywhere on it flips the switch. */
@Composable
fun settingsSwitch(title: String, description: String?, icon: ImageVector, checked: Boolean, onCheckedChange: (Boolean) -> Any?) {
    Row(
        Modifier.fillMaxWidth().clickable { ToggleInvoker(onCheckedChange, checked, 0).invoke() }.padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, null, Modifier.size(24.dp))
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            // A null description leaves only the title.
            description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
        Switch(checked = checked, onCheckedChange = { onCheckedChange(it) })
    }
}

/** A seed colour: a circle, primary above, secondary and tertiary below, checked when picked. */
@Composable
fun seedColorItem(primary: Color, secondary: Color, tertiary: Color, selected: Boolean, onClick: () -> Unit) {
    // selectable marks the swatch as selected in the accessibility semantics and also makes the
    // whole 64 dp box clickable.
    Box(
        Modifier.size(64.dp).clip(RoundedCornerShape(16.dp))
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(16.dp))
            .selectable(selected = selected, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Within the 50 dp circle, the top half is primary. The bottom half splits into a left
        // quarter of secondary and a right quarter of tertiary, each 25 by 25 dp.
        Canvas(Modifier.size(50.dp).clip(CircleShape)) {
            drawRect(primary, size = Size(size.width, size.height / 2))
            drawRect(secondary, Offset(0f, size.height / 2), Size(size.width / 2, size.height / 2))
            drawRect(tertiary, Offset(size.width / 2, size.height / 2), Size(size.width / 2, size.height / 2))
        }
        if (selected) Icon(Icons.Default.Check, null, tint = Color.White)
    }
}
