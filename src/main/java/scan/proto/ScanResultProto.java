/*
 * Message type for one scan result: a config message, raw and display strings, a label, and four
 * list fields, most exposed through getters. As in the other message types here, m answers
 * per-operation requests against the shared DEFAULT_INSTANCE, which the static block builds and
 * hands to e1_2.h.
 */
package scan.proto;

import builder.MessageBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v1_2;

public final class ScanResultProto extends e1_2 implements v1_2 {
    private static final ScanResultProto DEFAULT_INSTANCE;
    private int bitField0;
    private h0_2 config;
    private byte memoizedIsInitialized = 2;
    private String rawValue = "";
    private String displayValue = "";
    /**
     * Each list initializer reads the field set just before it, so cornerPoints, lines, rects and
     * boxes all start as the same b2.X object.
     */
    private k1_2 cornerPoints = b2.X;
    private k1_2 lines = cornerPoints;
    private k1_2 rects = lines;
    private k1_2 boxes = rects;
    private String label = "";

    static {
        ScanResultProto scanResultProto = new ScanResultProto();
        DEFAULT_INSTANCE = scanResultProto;
        e1_2.h(ScanResultProto.class, scanResultProto);
    }

    public static ScanResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the requested message operation (offset by one).
    @Override
    public final Object m(int operation, e1_2 message) {
        switch (operation - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objects = {"", "", "", "", "", i0_2.class, "", ScanOptionsProto.class, "", "", g0_2.class, ""};
                ScanResultProto scanResultProto = DEFAULT_INSTANCE;
                return new c2(scanResultProto, "", objects);
            case 3:
                return new ScanResultProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Operation 2 and values outside 1 to 6 land here: memoizedIsInitialized, which
                // starts at 2, becomes 0 for a null message and 1 otherwise, then null is
                // returned.
                this.memoizedIsInitialized = (byte) (message == null ? 0 : 1);
                return null;
        }
    }

    public final h0_2 getConfig() {
        h0_2 currentConfig = this.config;
        // An unset config yields h0_2.n() instead of null; the field itself stays null, so each
        // call asks h0_2.n() again.
        return currentConfig == null ? h0_2.n() : currentConfig;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }

    public final k1_2 getBoxes() {
        return this.boxes;
    }

    public final k1_2 getLines() {
        return this.lines;
    }

    public final k1_2 getCornerPoints() {
        return this.cornerPoints;
    }

    public final k1_2 getRects() {
        return this.rects;
    }
}
