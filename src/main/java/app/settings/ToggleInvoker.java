package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that passes the negation of the value captured at construction. Both kind
 * branches behave the same. currentValue must match the shown state, or the toggle repeats it.
 */
public final class ToggleInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final boolean currentValue;

    public ToggleInvoker(Function1 callback, boolean currentValue, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.currentValue = currentValue;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(!currentValue);
                return Unit.INSTANCE;
            default:
                callback.invoke(!currentValue);
                return Unit.INSTANCE;
        }
    }
}
