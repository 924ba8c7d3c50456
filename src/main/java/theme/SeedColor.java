/*
 * Holds three ints named primary, secondary and tertiary that never change after construction,
 * with equality, hashing and text output all derived from those three fields.
 */
package theme;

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
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeedColor)) {
            return false;
        }
        SeedColor seedColor = (SeedColor) obj;
        return this.primary == seedColor.primary && this.secondary == seedColor.secondary && this.tertiary == seedColor.tertiary;
    }

    @Override
    public int hashCode() {
        // Equals ((primary * 31) + secondary) * 31 + tertiary, so SeedColor(1, 2, 3) hashes to
        // 1026, and overflow wraps around.
        return Integer.hashCode(this.tertiary) + (Integer.hashCode(this.primary) * 31 + Integer.hashCode(this.secondary)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SeedColor(primary=").append(this.primary).append(", secondary=").append(this.secondary).append(", tertiary=");
        return builder.append(this.tertiary).append(")").toString();
    }
}
