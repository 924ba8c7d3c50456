/*
 * Turns off the held toggle according to caseId: case 0 disables the toggle callback and hides the
 * panel, and any other case collapses the holder; the context argument is not stored.
 */
package app.actions;

import compat.ToggleCallback;

import host.HostContext;

import toggles.Panel;
import toggles.ToggleHolder;

public final class FlagSetter {
    public final int caseId;
    public final ToggleHolder holder;

    public FlagSetter(final HostContext context, final ToggleHolder holder, final int caseId) {
        this.caseId = caseId;
        this.holder = holder;
    }

    public final void deactivate() {
        switch (this.caseId) {
            default: {
                ((Collapsible) this.holder).setExpanded(false);
                return;
            }
            case 0: {
                // Case 0 needs a ToggleHolderState whose toggle is a ToggleCallback and whose
                // panel is a Panel; the callback is disabled before the panel is hidden.
                final ToggleHolder toggleHolder = (ToggleHolderState) this.holder;
                ((ToggleCallback) toggleHolder.toggle).setEnabled(false);
                ((Panel) toggleHolder.panel).setVisible(false);
                return;
            }
        }
    }
}
