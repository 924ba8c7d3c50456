/*
 * Runnable bound to the main activity: when run, kind 0 hands the activity to
 * ActivityActions.perform, and any other kind makes the activity rebuild its options menu.
 */
package app.compat;

import com.skeler.scanely.MainActivity;

public final class ActivityTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityTask(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityActions.perform(this.activity);
                return;
            default:
                this.activity.invalidateOptionsMenu();
                return;
        }
    }
}
