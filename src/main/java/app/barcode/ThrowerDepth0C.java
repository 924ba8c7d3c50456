/*
 * Singleton encoder whose encode throws the failure that Descriptors.failure builds from its first
 * argument. Loading the class registers one FieldTag descriptor with value 1.
 */
package app.barcode;

public final class ThrowerDepth0C implements app.encoding.ValueEncoder {
    public static final ThrowerDepth0C INSTANCE = new ThrowerDepth0C();

    static {
        DescriptorRegistry.register(app.core.Descriptors.describe(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void encode(Object throwable, Object other) {
        throw app.core.Descriptors.failure(throwable);
    }
}
