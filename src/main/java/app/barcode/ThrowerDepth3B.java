/*
 * Singleton encoder whose encode throws the failure that Descriptors.failure builds from its first
 * argument. Loading the class registers four levels of FieldTag descriptors.
 */
package app.barcode;

public final class ThrowerDepth3B implements app.encoding.ValueEncoder {
    public static final ThrowerDepth3B INSTANCE = new ThrowerDepth3B();

    static {
        Class<FieldTag> type1 = FieldTag.class;
        Class<FieldTag> type2 = FieldTag.class;
        Class<FieldTag> type3 = FieldTag.class;
        // Built from the innermost level out: the value 1 descriptor is nested with 2, then 3,
        // then 4, and the outer FieldTag descriptor wraps the result.
        DescriptorRegistry.register(app.core.Descriptors.describe(FieldTag.class,
            DescriptorRegistry.nest(app.core.Descriptors.describe(type3,
                DescriptorRegistry.nest(app.core.Descriptors.describe(type2,
                    DescriptorRegistry.nest(app.core.Descriptors.describe(type1, new FieldTagValue(1)), 2)
                ), 3)
            ), 4)
        ));
    }

    @Override
    public final void encode(Object throwable, Object other) {
        throw app.core.Descriptors.failure(throwable);
    }
}
