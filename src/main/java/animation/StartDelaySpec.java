/*
 * Wraps another spec, an easing and a delay in milliseconds: a builds the inner spec for the given
 * converter and wraps it with the easing and delay in u2_2. Equality compares spec with equals,
 * easing by identity and delay by value, and hashCode combines the same three.
 */
package animation;

public final class StartDelaySpec implements n_2 {
    public final long delayMillis;
    public final y0_2 easing;
    public final y_2 spec;

    public StartDelaySpec(y_2 spec, y0_2 easing, long delayMillis) {
        this.spec = spec;
        this.easing = easing;
        this.delayMillis = delayMillis;
    }

    @Override
    public final o2_2 a(n2_2 converter) {
        return new u2_2(this.spec.a(converter), this.easing, this.delayMillis);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof StartDelaySpec) {
            StartDelaySpec that = (StartDelaySpec) other;
            if (that.spec.equals(this.spec) && that.easing == this.easing && that.delayMillis == this.delayMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31, spec first, so equal specs give equal
        // hashes.
        int result = this.spec.hashCode() * 31;
        result = (this.easing.hashCode() + result) * 31;
        return Long.hashCode(this.delayMillis) + result;
    }
}
