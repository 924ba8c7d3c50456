/*
 * Message type holding a latitude and longitude as doubles behind plain getters; one shared
 * DEFAULT_INSTANCE is built once and handed to e1_2.h in the static block, and m answers
 * per-operation requests.
 */
package scan.proto;

import builder.MessageBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v1_2;

public final class LatLngProto extends e1_2 implements v1_2 {
    private static final LatLngProto DEFAULT_INSTANCE = new LatLngProto();
    private int bitField0;
    private double latitude;
    private double longitude;
    private byte memoizedIsInitialized = 2;

    static {
        e1_2.h(LatLngProto.class, DEFAULT_INSTANCE);
    }

    public static LatLngProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the requested message operation (offset by one).
    @Override
    public final Object m(int operation, e1_2 message) {
        // After subtracting one, operation 1 returns the memoized byte, 4 a fresh instance, 5 a
        // MessageBuilder over the default and 6 the default itself.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new c2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LatLngProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Operation 2 and values outside 1 to 6 land here: memoizedIsInitialized, which
                // starts at 2, becomes 0 for a null message and 1 otherwise; m(2, null) leaves it
                // 0.
                this.memoizedIsInitialized = (byte) (message == null ? 0 : 1);
                return null;
        }
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }
}
