/*
 * Each key's defaultValue holds a Long, an Integer or a Boolean. The int and boolean readers fall
 * back to it only when its type matches theirs.
 */
package app.prefs;

import java.io.Serializable;

/**
 * The keys of the settings DataStore, each with the value that a missing key reads as.
 * Theme mode 1 is light and 2 is dark; 0 follows the system.
 */
public enum FieldSpec {
    LAST_AI_REQUEST_TIMESTAMP(0L),
    AI_REQUEST_COUNT(0),
    SEED_COLOR_INDEX(0),
    USE_DYNAMIC_COLORS(true),
    THEME_MODE(0),
    IS_OLED_MODE_ENABLED(false);

    public final Serializable defaultValue;

    FieldSpec(Serializable defaultValue) {
        this.defaultValue = defaultValue;
    }
}
