/*
 * Singleton encoder whose encode throws the failure that Descriptors.failure builds from its first
 * argument. Loading the class registers five levels of FieldTag descriptors.
 */
package app.barcode;

public final class ThrowerDepth4 implements app.encoding.ValueEncoder {
    public static final ThrowerDepth4 INSTANCE = new ThrowerDepth4();

    static {
        Class<FieldTag> type1 = FieldTag.class;
        Class<FieldTag> type2 = FieldTag.class;
        Class<FieldTag> type3 = FieldTag.class;
        Class<FieldTag> type4 = FieldTag.class;
        // Built from the innermost level out: the value 1 descriptor is nested with 2, then 3,
        // then 4, then 5. The outer FieldTag descriptor wraps the result, and the registry
        // receives only that outermost descriptor.
        DescriptorRegistry.register(app.core.Descriptors.describe(FieldTag.class,
            DescriptorRegistry.nest(app.core.Descriptors.describe(type4,
                DescriptorRegistry.nest(app.core.Descriptors.describe(type3,
                    DescriptorRegistry.nest(app.core.Descriptors.describe(type2,
                        DescriptorRegistry.nest(app.core.Descriptors.describe(type1, new FieldTagValue(1)), 2)
                    ), 3)
                ), 4)
            ), 5)
        ));
    }

    @Override
    public final void encode(Object throwable, Object other) {
        throw app.core.Descriptors.failure(throwable);
    }
}
