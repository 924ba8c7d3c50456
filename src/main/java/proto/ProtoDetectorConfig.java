/*
 * Defines a message class on e1_2 with one shared default instance, which is created and
 * registered through e1_2.h when the class loads. Its m method answers numbered requests by
 * returning the byte 1, a c2 built over the default with an array of six strings, a new blank
 * instance, a MessageBuilder seeded from the default, or the default itself. New instances, the
 * default included, start from the field values set below.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v1_2;

public final class ProtoDetectorConfig extends e1_2 implements v1_2 {
    private static final ProtoDetectorConfig DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message schema.
    private int zzd;
    /**
     * zzf has no initializer and stays null until assigned, while the other fields start from the
     * values given here.
     */
    private u2_2 zzf;
    private r0_2 zze = r0_2.V;
    private int zzg = 1;
    private float zzh = 0.75F;
    private boolean zzi = true;

    static {
        ProtoDetectorConfig protoDetectorConfig = new ProtoDetectorConfig();
        DEFAULT_INSTANCE = protoDetectorConfig;
        e1_2.h(ProtoDetectorConfig.class, protoDetectorConfig);
    }

    @Override
    public final Object m(
            final int methodName,
            e1_2 message)
    {
        // The code is shifted down by one before dispatch, so methodName 6 gives 5 and returns
        // DEFAULT_INSTANCE, while 2, 7 and any other unmatched code return null.
        final int switchResult = methodName - 1;
        if (switchResult != 0) {
            if (switchResult != 2) {
                if (switchResult != 3) {
                    if (switchResult != 4) {
                        if (switchResult != 5) {
                            return null;
                        }
                        return ProtoDetectorConfig.DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(ProtoDetectorConfig.DEFAULT_INSTANCE);
                }
                return new ProtoDetectorConfig();
            }
            return new c2(ProtoDetectorConfig.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "" });
        }
        return (byte) 1;
    }
}
