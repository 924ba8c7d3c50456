/*
 * Supplies composable content for a scanned image URI, chosen by variant. Variant 0 passes the
 * URI, the label "Scanned image" and a modifier to n8.t_2.b. Any other variant emits b1_2.d using
 * values read from the composer, and its content is a new variant-0 instance for the same URI. So
 * the outer item wraps the image branch.
 */
package app.camera;

import android.net.Uri;

import f2.a1_2;
import f2.b1_2;
import f2.f5_2;
import f2.g5_2;
import f2.z0_2;

import j1.n1_2;

public final class ScannedImageLambda implements sf.f_2 {
    public final int variant;
    public final Uri uri;

    public ScannedImageLambda(Uri uri, int variant) {
        this.variant = variant;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                j1.t_2 cardScope = (j1.t_2) obj;
                j2.s_2 composer = (j2.s_2) obj2;
                int i = ((Integer) obj3).intValue();
                tf.k_2.e(cardScope, "$this$Card");
                // If O returns false, R is called and no content is emitted in this pass. The item
                // branch below uses the same test.
                if (!composer.O(i & 1, (i & 17) != 16)) {
                    composer.R();
                } else {
                    n8.t_2.b(this.uri, "Scanned image", n1_2.c(n1_2.a, 200), composer, 1573296);
                }
                return df.z_2.a;
            default:
                l1.c_2 itemScope = (l1.c_2) obj;
                j2.s_2 composer2 = (j2.s_2) obj2;
                int i2 = ((Integer) obj3).intValue();
                tf.k_2.e(itemScope, "$this$item");
                if (!composer2.O(i2 & 1, (i2 & 17) != 16)) {
                    composer2.R();
                } else {
                    // The content lambda is a fresh ScannedImageLambda(uri, 0) passed to r2.i.c
                    // together with -1135545257, so this branch nests the image branch for the
                    // same URI.
                    b1_2.d(null, ((f5_2) composer2.j(g5_2.a)).d, b1_2.l(((z0_2) composer2.j(a1_2.a)).I, 0L, composer2, 0, 14), null, r2.i.c(-1135545257, new ScannedImageLambda(this.uri, 0), composer2), composer2, 196608, 25);
                }
                return df.z_2.a;
        }
    }
}
