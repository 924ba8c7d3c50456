package app.camera;

import android.content.Context;

public final class ContextConsumer implements sf.c_2 {
    public final u0.j_2 instance;
    public final int variant;

    public ContextConsumer(u0.j_2 instance, int variant) {
        this.variant = variant;
        this.instance = instance;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both variants only pass the context to e and return the same held instance.
        switch (this.variant) {
            case 0:
                tf.k_2.e((Context) obj, "it");
                return this.instance;
            default:
                tf.k_2.e((Context) obj, "it");
                return this.instance;
        }
    }
}
