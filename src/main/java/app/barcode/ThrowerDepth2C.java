/*
 * Singleton encoder whose encode throws the failure that Descriptors.failure builds from its first
 * argument. Loading the class registers three levels of FieldTag descriptors.
 */
package app.barcode;

public final class ThrowerDepth2C implements app.encoding.ValueEncoder {
    public static final ThrowerDepth2C INSTANCE = new ThrowerDepth2C();

    static {
        Class<FieldTag> type1 = FieldTag.class;
        Class<FieldTag> type2 = FieldTag.class;
        // Built from the innermost level out: the value 1 descriptor is nested with 2, that result
        // is nested with 3, and the outer FieldTag descriptor wraps it all.
        DescriptorRegistry.register(app.core.Descriptors.describe(FieldTag.class,
            DescriptorRegistry.nest(app.core.Descriptors.describe(type2,
                DescriptorRegistry.nest(app.core.Descriptors.describe(type1, new FieldTagValue(1)), 2)
            ), 3)
        ));
    }

    @Override
    public final void encode(Object throwable, Object other) {
        throw app.core.Descriptors.failure(throwable);
    }
}
