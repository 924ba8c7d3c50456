/*
 * Value object pairing a back callback with an optional lifecycle owner; equality, hash and text
 * all come from these two fields, so two entries built from the same pair compare equal.
 */
package app.compat;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import support.ValueObject;

public final class OnBackPressedCallbackInfo extends ValueObject {
    public final BackCallback callback;
    public final LifecycleOwner owner;

    public OnBackPressedCallbackInfo(LifecycleOwner owner, BackCallback callback) {
        super();
        // The callback is required and checked here, while the owner may be null, which equals and
        // hashCode both handle.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OnBackPressedCallbackInfo)) {
            return false;
        }

        OnBackPressedCallbackInfo other = (OnBackPressedCallbackInfo) o;

        if (!Intrinsics.areEqual(this.callback, other.callback)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.owner, other.owner)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is callback hash times 31 plus the owner hash, with a null owner adding 0; example:
        // callback hash 2 and owner hash 5 give 67.
        int i = this.callback.hashCode() * 31;

        LifecycleOwner lifecycleOwner = this.owner;

        return i + (lifecycleOwner == null ? 0 : lifecycleOwner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
