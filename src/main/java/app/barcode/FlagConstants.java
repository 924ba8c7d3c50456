/*
 * Declares NONE as the compile-time constant 0, which is inlined wherever it is used.
 */
package app.barcode;

public abstract class FlagConstants {
    public static final int NONE = 0;
}
