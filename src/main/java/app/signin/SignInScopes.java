/*
 * Holds one shared g_2 options value, created with argument 1 when the class loads.
 */
package app.signin;

import ba.g_2;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final g_2 options = new g_2(1);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
