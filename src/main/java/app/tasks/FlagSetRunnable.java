/*
 * Sets the shared AtomicBoolean to true when run, whatever its kind, so the CompleterTask handed
 * the same flag by MultiTaskAdapter can read it after cancellation.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetRunnable implements Runnable {

    public final int kind;
    public final AtomicBoolean flag;

    public FlagSetRunnable(AtomicBoolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.flag.set(true);
                return;
            default:
                this.flag.set(true);
                return;
        }
    }
}
