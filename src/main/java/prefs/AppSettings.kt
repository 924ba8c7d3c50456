package prefs

/** The settings read back as one value; the defaults are those of FieldSpec. */
data class AppSettings(
    val dynamicColor: Boolean = true,
    val seedColorIndex: Int = 0,
    val isOledModeEnabled: Boolean = false,
    val themeMode: Int = 0,
)
