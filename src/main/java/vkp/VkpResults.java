/*
 * Holds a VkpStatus, an f9_2 text parcel, a q7_2 of line box parcels and a cold-call flag, with
 * equality, hashing and text output computed over all four fields.
 */
package vkp;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.f9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.u7_2;

import r.a0_2;

public final class VkpResults {
    public final VkpStatus status;
    public final f9_2 textParcel;
    public final q7_2 lineBoxParcels;
    public final boolean fromColdCall;

    public VkpResults(VkpStatus status, f9_2 textParcel, q7_2 lineBoxParcels, boolean fromColdCall) {
        this.status = status;
        this.textParcel = textParcel;
        // Only lineBoxParcels is rejected when null; a null status or textParcel is accepted here,
        // but then equals, hashCode and toString throw NullPointerException.
        if (lineBoxParcels == null) {
            throw new NullPointerException("Null lineBoxParcels");
        }
        this.lineBoxParcels = lineBoxParcels;
        this.fromColdCall = fromColdCall;
    }

    /**
     * Pairs the given status with an f9_2 holding an empty string and u7_2.Y, reuses u7_2.Y as the
     * line box parcels, and sets fromColdCall to false.
     */
    public static VkpResults createDefault(VkpStatus vkpStatus) {
        o7_2 emptyValue = q7_2.V;
        VkpResults vkpResults = new VkpResults(
                vkpStatus,
                new f9_2("", u7_2.Y),
                u7_2.Y,
                false
        );
        return vkpResults;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof VkpResults) {
                VkpResults other = (VkpResults) o;
                if (status.equals(other.status) && textParcel.equals(other.textParcel)
                        && lineBoxParcels.equals(other.lineBoxParcels) && fromColdCall == other.fromColdCall) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed as h = (h * 1000003) ^ next, starting from the status hash XOR 0xf4243
        // (1000003); the boolean adds 1231 for true and 1237 for false, as Boolean.hashCode does.
        return (((status.hashCode() ^ 0xf4243) * 1000003 ^ textParcel.hashCode()) * 1000003 ^ lineBoxParcels.hashCode())
                * 1000003 ^ (fromColdCall ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String statusText = status.toString();
        String textParcelText = textParcel.toString();
        String lineBoxParcelsText = lineBoxParcels.toString();
        // Continues appending to the builder returned by a0_2.g, so the fields appear in
        // declaration order.
        return a0_2.g("VkpResults{status=", statusText, ", textParcel=", textParcelText, ", lineBoxParcels=")
                .append(lineBoxParcelsText).append(", fromColdCall=").append(fromColdCall).append("}").toString();
    }
}
