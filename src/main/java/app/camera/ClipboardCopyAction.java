/*
 * Copies the held text to the system clipboard as a plain-text clip, then shows a short "Copied to
 * clipboard" toast. The variant only picks the clip label.
 */
package app.camera;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipboardCopyAction implements Function0 {
    public final Context context;
    public final String text;
    public final int variant;

    public ClipboardCopyAction(int variant, Context context, String text) {
        this.variant = variant;
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 labels the clip "Barcode Content"; every other variant takes the default
            // branch and uses "Extracted Text".
            case 0:
                // The clipboard manager is used with no null check.
                context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("Barcode Content", text));
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            default:
                context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("Extracted Text", text));
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
        }
        // Returns Unit so the object can serve as a no-argument Function0 callback.
        return Unit.INSTANCE;
    }
}
