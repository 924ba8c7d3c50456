package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that passes the negation of the value captured at construction. Both $r8$classId
 * branches behave the same. currentValue must match the shown state, or the toggle repeats it.
 */
public final class ToggleInvoker implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final Function1 callback;
    public final boolean currentValue;

    public ToggleInvoker(Function1 function1, boolean z, int i) {
        this.$r8$classId = i;
        this.callback = function1;
        this.currentValue = z;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        boolean z = this.currentValue;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(Boolean.valueOf(!z));
                return Unit.INSTANCE;
            default:
                function1.invoke(Boolean.valueOf(!z));
                return Unit.INSTANCE;
        }
    }
}
