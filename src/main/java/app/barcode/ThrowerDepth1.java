/*
 * Singleton encoder whose encode throws the failure that Descriptors.failure builds from its first
 * argument. Loading the class registers a FieldTag descriptor that wraps, through nest with 2, an
 * inner FieldTag descriptor of value 1.
 */
package app.barcode;

public final class ThrowerDepth1 implements app.encoding.ValueEncoder {
    public static final ThrowerDepth1 INSTANCE = new ThrowerDepth1();

    static {
        Class<FieldTag> type1 = FieldTag.class;
        DescriptorRegistry.register(app.core.Descriptors.describe(FieldTag.class,
            DescriptorRegistry.nest(app.core.Descriptors.describe(type1, new FieldTagValue(1)), 2)
        ));
    }

    @Override
    public final void encode(Object throwable, Object other) {
        throw app.core.Descriptors.failure(throwable);
    }
}
