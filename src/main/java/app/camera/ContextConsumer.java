/*
 * Factory function that ignores the context it is given and returns the single PreviewView passed
 * in at construction, so every call yields the same view object.
 */
package app.camera;

import android.content.Context;

import androidx.camera.view.PreviewView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContextConsumer implements Function1<Context, PreviewView> {
    public final PreviewView instance;
    public final int variant;

    public ContextConsumer(PreviewView instance, int variant) {
        this.variant = variant;
        this.instance = instance;
    }

    @Override
    public final PreviewView invoke(Context context) {
        // Both variants only check the context and return the same held instance.
        switch (this.variant) {
            case 0:
                // A null context throws here instead of returning the view.
                Intrinsics.checkNotNullParameter(context, "it");
                return this.instance;
            default:
                Intrinsics.checkNotNullParameter(context, "it");
                return this.instance;
        }
    }
}
