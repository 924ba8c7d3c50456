/*
 * A function-reference object for System.currentTimeMillis. invoke takes no arguments and returns
 * the current wall-clock time in milliseconds, boxed as a Long; the constructor only forwards
 * reference metadata to FunctionReference.
 */
package app.util;

import functions.Function0;

import runtime.FunctionReference;

public final class CurrentTimeFunction extends FunctionReference implements Function0 {
    public static final CurrentTimeFunction currentTimeSupplier = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
