/*
 * Defines a message class on e1_2 with no fields that behaves like ProtoEmptyMessageA. Its default
 * instance is built and passed to e1_2.h during class initialization, and m returns the byte 1, a
 * c2, a new instance, a MessageBuilder or that default, depending on the request number.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v1_2;

public final class ProtoEmptyMessageB extends e1_2 implements v1_2 {
    private static final ProtoEmptyMessageB DEFAULT_INSTANCE;

    static {
        ProtoEmptyMessageB protoEmptyMessageB = new ProtoEmptyMessageB();
        DEFAULT_INSTANCE = protoEmptyMessageB;
        e1_2.h(ProtoEmptyMessageB.class, protoEmptyMessageB);
    }

    @Override
    public final Object m(
            final int methodName,
            e1_2 message)
    {
        // Codes 1, 3, 4, 5 and 6 are handled: for example, methodName 4 gives 3 and yields a fresh
        // instance, while 2 or anything above 6 returns null.
        final int switchResult = methodName - 1;
        if (switchResult != 0) {
            if (switchResult != 2) {
                if (switchResult != 3) {
                    if (switchResult != 4) {
                        if (switchResult != 5) {
                            return null;
                        }
                        return ProtoEmptyMessageB.DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(ProtoEmptyMessageB.DEFAULT_INSTANCE);
                }
                return new ProtoEmptyMessageB();
            }
            return new c2(ProtoEmptyMessageB.DEFAULT_INSTANCE, "", null);
        }
        return (byte) 1;
    }
}
