/*
 * Holds a fixed list of twenty SeedColor entries, built once at class load, with entry 15 (the
 * sixteenth) serving as the default.
 */
package theme;

import java.util.Arrays;
import java.util.List;

public abstract class SeedColorPalette {
    public static final List<SeedColor> seedColors;
    public static final SeedColor defaultSeedColor;

    static {
        SeedColor[] palette = new SeedColor[] {
                new SeedColor(-4901569, -4750205, -5010875),
                new SeedColor(-1022923, -4619148, -5992638),
                new SeedColor(-2067968, -5076884, -7170733),
                new SeedColor(-3702528, -5796756, -8153238),
                new SeedColor(-5076224, -6385811, -8873608),
                new SeedColor(-6712295, -6974864, -9528698),
                new SeedColor(-8545482, -7564170, -9790830),
                new SeedColor(-10772397, -8087938, -9856611),
                new SeedColor(-13589648, -8481146, -9594970),
                new SeedColor(-16735348, -8546673, -9005908),
                new SeedColor(-16735837, -8546923, -8351058),
                new SeedColor(-15294793, -8416101, -7762000),
                new SeedColor(-13067577, -8285281, -7107409),
                new SeedColor(-11102766, -7957854, -6452565),
                new SeedColor(-9269288, -7630685, -5863516),
                new SeedColor(-7567144, -7237980, -5274215),
                new SeedColor(-6126895, -6845022, -4946803),
                new SeedColor(-4817726, -6452322, -4750209),
                new SeedColor(-3770451, -6059624, -4749711),
                new SeedColor(-5098904, -5012335, -4225969)
        };
        // Arrays.asList returns a fixed-size list backed by the palette array: add and remove
        // throw, while set writes through to the array.
        seedColors = Arrays.asList(palette);
        // Index 15 must stay below the array length; ApplyTheme also falls back to this entry for
        // any seedColorIndex outside 0 to 19.
        defaultSeedColor = palette[15];
    }
}
