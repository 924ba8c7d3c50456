/*
 * Defines a message class on e1_2 with no fields. A single default instance is created and
 * registered with e1_2.h at class load, and m maps numbered requests to the byte 1, a c2 over the
 * default, a new instance, a MessageBuilder from the default, or the default itself.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v1_2;

public final class ProtoEmptyMessageA extends e1_2 implements v1_2 {
    private static final ProtoEmptyMessageA DEFAULT_INSTANCE;

    static {
        ProtoEmptyMessageA protoEmptyMessageA = new ProtoEmptyMessageA();
        DEFAULT_INSTANCE = protoEmptyMessageA;
        e1_2.h(ProtoEmptyMessageA.class, protoEmptyMessageA);
    }

    @Override
    public final Object m(
            final int methodName,
            e1_2 message)
    {
        final int switchResult = methodName - 1;
        if (switchResult != 0) {
            if (switchResult != 2) {
                if (switchResult != 3) {
                    if (switchResult != 4) {
                        if (switchResult != 5) {
                            return null;
                        }
                        return ProtoEmptyMessageA.DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(ProtoEmptyMessageA.DEFAULT_INSTANCE);
                }
                return new ProtoEmptyMessageA();
            }
            // The class declares no fields and gives c2 null as its third argument, where
            // ProtoDetectorConfig passes a six-entry array.
            return new c2(ProtoEmptyMessageA.DEFAULT_INSTANCE, "", null);
        }
        return (byte) 1;
    }
}
