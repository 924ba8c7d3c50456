/*
 * Renders one action through a composable picked by variant: 0 calls
 * ActionComposables.HistoryItemRow and any other value calls ActionComposables.CopyAction. Each
 * call gets the held action, the click handler, the composer and flags from j2.t_2.D(1).
 */
package app.camera;

import app.action.Action;

public final class ActionInvoker implements sf.e_2 {
    public final int variant;
    public final Action action;
    public final sf.a_2 onClick;

    public ActionInvoker(Action action, sf.a_2 onClick, int changed, int variant) {
        this.variant = variant;
        this.action = action;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        j2.s_2 composer = (j2.s_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int flags = j2.t_2.D(1);
                ActionComposables.HistoryItemRow(this.action, this.onClick, composer, flags);
                break;
            default:
                int flags2 = j2.t_2.D(1);
                ActionComposables.CopyAction(this.action, this.onClick, composer, flags2);
                break;
        }
        return df.z_2.a;
    }
}
