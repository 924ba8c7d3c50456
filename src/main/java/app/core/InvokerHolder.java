/*
 * Holds one two-argument sf.e_2 callback, fixed at construction.
 */
package app.core;

public final class InvokerHolder
{
    public final sf.e_2 callback;

    public InvokerHolder(final sf.e_2 callback) {
        this.callback = callback;
    }
}
