/*
 * Pairs an int exceptionType with a j7_2 remoteException, and compares, hashes and prints by both
 * fields.
 */
package vkp;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j7_2;

public final class VkpStatus {
    public final int exceptionType;
    public final j7_2 remoteException;

    public VkpStatus(int exceptionType, j7_2 remoteException) {
        this.exceptionType = exceptionType;
        this.remoteException = remoteException;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof VkpStatus) {
                VkpStatus other = (VkpStatus) o;
                // remoteException is dereferenced without a null check, so a status holding null
                // throws from equals, hashCode and toString.
                if (exceptionType == other.exceptionType && remoteException.equals(other.remoteException)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For exceptionType 0 the first term is 1000003 * 1000003, which wraps in int arithmetic
        // before the XOR with the exception hash.
        return (exceptionType ^ 0xf4243) * 1000003 ^ remoteException.hashCode();
    }

    @Override
    public final String toString() {
        String remoteExceptionText = remoteException.toString();
        return "VkpStatus{exceptionType=" + exceptionType + ", remoteException=" + remoteExceptionText + "}";
    }
}
