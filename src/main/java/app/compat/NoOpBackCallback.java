/*
 * Back navigation callback that ignores changes to its enabled state.
 */
package app.compat;

import navigation.BackNavigationCallback;

public final class NoOpBackCallback extends BackNavigationCallback {
    @Override
    public final void onEnabledChanged(boolean enabled) {}
}
