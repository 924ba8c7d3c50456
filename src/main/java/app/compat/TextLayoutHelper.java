/*
 * Static wrappers around newer Android text-layout calls, so callers reach them through one class.
 */
package app.compat;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public abstract class TextLayoutHelper {
    public static android.graphics.text.LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new android.graphics.text.LineBreakConfig.Builder();
    }

    public static android.text.BoringLayout.Metrics getBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Passes true for fallback line spacing and null for reused metrics; the result is a new
        // Metrics object for boring text and null otherwise.
        return android.text.BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static android.text.BoringLayout newBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment align, android.text.BoringLayout.Metrics boring, boolean includePad, android.text.TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Spacing multiplier 1.0 and extra 0 leave line height unscaled; the final true turns on
        // fallback line spacing.
        return new android.text.BoringLayout(text, paint, width, align, 1.0f, 0.0f, boring, includePad, ellipsize, ellipsizedWidth, true);
    }

    public static void setLineBreakConfig(StaticLayout.Builder layoutBuilder, android.graphics.text.LineBreakConfig lineBreakConfig) {
        layoutBuilder.setLineBreakConfig(lineBreakConfig);
    }
}
