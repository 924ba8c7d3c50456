package app.barcode;

public abstract class PagerSteps {
    // Steps the pager until the target lies strictly between its current position and its end.
    public static final void advanceUntilTarget(app.paging.Pager pager, app.paging.PagerCallback callback, int target) {
        while (true) {
            int current = pager.current;
            // Also returns at once when both position and target are 0. Otherwise each pass makes
            // one begin/finish step.
            if (target > current && target < pager.end || current == 0 && target == 0) {
                return;
            }
            pager.begin();
            // The callback fires only for positions shouldNotify accepts.
            if (pager.shouldNotify(pager.current)) {
                callback.onStep();
            }
            pager.finish();
        }
    }
}
