/*
 * Value object for a float scale, a packed transform origin and an m2_2 spec; equality, hashing
 * and its text form all use these three fields.
 */
package app.core;

import app.core.a_2;

import animation.m2_2;

public final class Scale
{
    public final float scale;
    public final long transformOrigin;
    public final m2_2 animationSpec;

    public Scale(final float scale, final long transformOrigin, final m2_2 animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(final Object b) {
        if (this == b) {
            return true;
        }
        if (!(b instanceof Scale)) {
            return false;
        }
        final Scale other = (Scale)b;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.scale, other.scale) != 0) {
            return false;
        }
        // The packed origins are compared with e3.l0.a rather than ==.
        if (!e3.l0.a(this.transformOrigin, other.transformOrigin)) {
            return false;
        }
        if (!this.animationSpec.equals(other.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int scaleHash = Float.hashCode(this.scale) * 31;
        final int originSeed = e3.l0.c;
        // The scale hash times 31 is combined with the origin by a_2.e, and the spec's hash is
        // added to that result.
        final int combined = a_2.e(scaleHash, 31, this.transformOrigin);
        return this.animationSpec.hashCode() + combined;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("Scale(scale=");
        builder.append(this.scale);
        builder.append(", transformOrigin=");
        // The origin is printed in its e3.l0.d form rather than as the raw long.
        builder.append(e3.l0.d(this.transformOrigin));
        builder.append(", animationSpec=");
        builder.append(this.animationSpec);
        builder.append(')');
        return builder.toString();
    }
}
