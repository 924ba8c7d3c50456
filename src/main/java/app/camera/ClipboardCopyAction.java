package app.camera;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 copies under the clip label "Barcode Content", any other variant under "Extracted
 * Text"; both show the same toast.
 */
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
            case 0:
                Context context = this.context;
                String str = this.text;
                // The result is cast straight to ClipboardManager with no null check before use.
                Object systemService = context.getSystemService(ClipboardManager.class);
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Barcode Content", str));
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "Copied to clipboard", 0).show();
                break;
            default:
                Context context2 = this.context;
                String str2 = this.text;
                Object systemService2 = context2.getSystemService(ClipboardManager.class);
                ((ClipboardManager) systemService2).setPrimaryClip(ClipData.newPlainText("Extracted Text", str2));
                Toast.makeText(context2, "Copied to clipboard", 0).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
