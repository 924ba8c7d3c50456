/*
 * Message type carrying a format number plus title, subtitle and description strings that start
 * empty; m answers per-operation requests against the shared DEFAULT_INSTANCE, and getFormat maps
 * the raw number onto a fixed range.
 */
package scan.proto;

import builder.MessageBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v1_2;

public final class ScanOptionsProto extends e1_2 implements v1_2 {
    private static final ScanOptionsProto DEFAULT_INSTANCE = new ScanOptionsProto();
    private int bitField0;
    private int format;
    private String title = "";
    private String subtitle = "";
    private String description = "";

    static {
        e1_2.h(ScanOptionsProto.class, DEFAULT_INSTANCE);
    }

    public static ScanOptionsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the requested message operation (offset by one).
    @Override
    public final Object m(int operation, e1_2 message) {
        switch (operation - 1) {
            case 0:
                // There is no memoized byte here: operation 1 always answers 1, and operation 2 or
                // any value outside 1 to 6 falls through to null.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new c2(DEFAULT_INSTANCE, "", new Object[]{"", "", ScanFormat.VERIFIER, "", "", ""});
            case 3:
                return new ScanOptionsProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    // Maps the stored format number to 1..3; unknown values fall back to 1.
    public final int getFormat() {
        // Known values shift up by one: 0 gives 1, 1 gives 2, 2 gives 3; a stored 7 also gives 1,
        // so a stored 0 and an unknown value can't be told apart from the result.
        int value = this.format;
        if (value == 0) {
            return 1;
        }
        if (value != 1) {
            return value != 2 ? 1 : 3;
        }
        return 2;
    }

}
