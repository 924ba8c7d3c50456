/*
 * Holds a mutable static copy of the current seed's three values; it starts from defaultSeedColor
 * and is overwritten by ApplyTheme.
 */
package theme;

public abstract class SeedColorHolder {
    public static int primary = 0;
    public static int secondary = 0;
    public static int tertiary = 0;

    static {
        SeedColor d = SeedColorPalette.defaultSeedColor;
        primary = d.primary;
        secondary = d.secondary;
        tertiary = d.tertiary;
    }
}
