/*
 * Value type pairing an owner object with a long key; two instances are equal only when both the
 * owner and the key match, and hashCode and toString are built from the same two fields.
 */
package app.actions;

import components.HandlerInfo;

public final class BackHandlerInfo extends HandlerInfo {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(final long compositeKey, final Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof BackHandlerInfo) {
            BackHandlerInfo callback = (BackHandlerInfo) o;
            if (internal.Intrinsics.areEqual(this.owner, callback.owner))
                return this.compositeKey == callback.compositeKey;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on owner directly, so hashing requires a non-null owner even though
        // equals accepts null owners through areEqual.
        return Long.hashCode(this.compositeKey) + this.owner.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
