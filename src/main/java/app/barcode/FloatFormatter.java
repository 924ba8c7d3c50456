/*
 * Formats a float as a string rounded to one decimal place, and returns fixed words for NaN and
 * the two infinities.
 */
package app.barcode;

public abstract class FloatFormatter {
    public static final String roundToOneDecimal(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0F, decimals);
        float scaled = value * factor;
        float truncated = (float) (scaled < 0.0F ? Math.ceil(scaled) : Math.floor(scaled));
        // For example, 1.25f scales to 12.5 and truncates to 12. The remainder 0.5 rounds up to
        // 13, and 13 divided by 10 gives "1.3".
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }
}
