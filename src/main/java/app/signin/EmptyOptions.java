/*
 * Singleton option set with no option fields set. INSTANCE is the shared value, and equality and
 * hashing treat every instance alike.
 */
package app.signin;

import java.util.Arrays;

import x9.s_2;

public final class EmptyOptions implements v9.b_2 {
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyOptions)) {
            return false;
        }
        // Every option field is unset, so all instances compare equal.
        return s_2.h(null, null) && s_2.h(null, null) && s_2.h(null, null) && s_2.h(null, null) && s_2.h(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed array, so every instance gets the same code, which matches equals
        // treating all instances as equal.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
