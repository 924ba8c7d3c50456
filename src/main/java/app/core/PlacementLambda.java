/*
 * Placement callback that places the stored placeable at offset (0, 0) in the given v3.e1_2 scope,
 * using one of three static v3.e1_2 calls chosen by i.
 */
package app.core;

public final class PlacementLambda extends tf.l_2 implements sf.c_2
{
    public final int i;
    public final v3.f1_2 placeable;

    public PlacementLambda(final v3.f1_2 placeable, final int i) {
        super(1);
        this.i = i;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(final Object o) {
        // Cases 3 and 5 call l, case 4 calls m, and 0, 1, 2 and any other value call g. Each
        // returns the unit df.z_2.a.
        switch (this.i) {
            default: {
                v3.e1_2.g((v3.e1_2)o, this.placeable, 0, 0);
                return df.z_2.a;
            }
            case 5: {
                v3.e1_2.l((v3.e1_2)o, this.placeable, 0, 0);
                return df.z_2.a;
            }
            case 4: {
                v3.e1_2.m((v3.e1_2)o, this.placeable, 0, 0);
                return df.z_2.a;
            }
            case 3: {
                v3.e1_2.l((v3.e1_2)o, this.placeable, 0, 0);
                return df.z_2.a;
            }
            case 2: {
                v3.e1_2.g((v3.e1_2)o, this.placeable, 0, 0);
                return df.z_2.a;
            }
            case 1: {
                v3.e1_2.g((v3.e1_2)o, this.placeable, 0, 0);
                return df.z_2.a;
            }
            case 0: {
                v3.e1_2.g((v3.e1_2)o, this.placeable, 0, 0);
                return df.z_2.a;
            }
        }
    }
}
