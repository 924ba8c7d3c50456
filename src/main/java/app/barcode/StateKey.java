/*
 * Value object built from a StateKeyBuilder. equals compares the detector, the enabled flag, the
 * config and the two lists with ValueEquality.equal. hashCode hashes a seven-slot array holding
 * the same five values plus two constant null slots. Equal keys therefore fill every slot alike
 * and get equal hashes.
 */
package app.barcode;

import java.util.Arrays;

public final class StateKey {
    public final DetectorInfo detector;
    public final Boolean enabled;
    public final DetectorConfig config;
    public final ArrayImmutableList encoder;
    public final ArrayImmutableList decoder;

    public StateKey(app.state.StateKeyBuilder builder) {
        detector = (DetectorInfo) builder.detector;
        enabled = (Boolean) builder.enabled;
        config = (DetectorConfig) builder.config;
        encoder = (ArrayImmutableList) builder.encoder;
        decoder = (ArrayImmutableList) builder.decoder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof StateKey) {
                StateKey that = (StateKey) obj;
                // The two null-with-null checks do not depend on either object.
                if (app.common.ValueEquality.equal(detector, that.detector) && app.common.ValueEquality.equal(null, null) &&
                        app.common.ValueEquality.equal(enabled, that.enabled) && app.common.ValueEquality.equal(null, null) &&
                        app.common.ValueEquality.equal(config, that.config) && app.common.ValueEquality.equal(encoder, that.encoder) &&
                        app.common.ValueEquality.equal(decoder, that.decoder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode combines the slots in order with the factor 31, and a null slot adds 0.
        // Moving a value to another slot changes the hash.
        Object[] values = new Object[7];
        ArrayImmutableList encoder = this.encoder;
        ArrayImmutableList decoder = this.decoder;
        values[0] = detector;
        values[1] = null;
        values[2] = enabled;
        values[3] = null;
        values[4] = config;
        values[5] = encoder;
        values[6] = decoder;
        return Arrays.hashCode(values);
    }
}
