package theme;

import r.a0_2;

public final class SeedColor {
    public final int primary;
    public final int secondary;
    public final int tertiary;

    public SeedColor(int primary, int secondary, int tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public boolean equals(Object obj) {
        boolean matches;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeedColor)) {
            return false;
        }
        SeedColor seedColor = (SeedColor) obj;
        if (this.primary == seedColor.primary) {
            matches = true;
        } else {
            matches = false;
        }
        if (!matches) {
            return false;
        }
        if (this.secondary == seedColor.secondary) {
            matches = true;
        } else {
            matches = false;
        }
        if (!matches) {
            return false;
        }
        if (this.tertiary == seedColor.tertiary) {
            matches = true;
        } else {
            matches = false;
        }
        if (!matches) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.tertiary) + a1.a_2.c(this.secondary, Integer.hashCode(this.primary) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = a0_2.f("SeedColor(primary=", this.primary, ", secondary=", this.secondary, ", tertiary=");
        return a0_2.e(builder, this.tertiary, ")");
    }
}
