/*
 * Singleton encoder whose encode throws the failure that Descriptors.failure builds from its first
 * argument. Loading the class registers six levels of FieldTag descriptors.
 */
package app.barcode;

public final class ThrowerDepth5 implements app.encoding.ValueEncoder {
    public static final ThrowerDepth5 INSTANCE = new ThrowerDepth5();

    static {
        Class<FieldTag> type1 = FieldTag.class;
        Class<FieldTag> type2 = FieldTag.class;
        Class<FieldTag> type3 = FieldTag.class;
        Class<FieldTag> type4 = FieldTag.class;
        Class<FieldTag> type5 = FieldTag.class;
        // Built from the innermost level out: the value 1 descriptor is nested with 2, then 3, 4,
        // 5 and 6. The outer FieldTag descriptor wraps the result, and the registry receives only
        // that outermost descriptor, once, when the class is initialized.
        DescriptorRegistry.register(app.core.Descriptors.describe(FieldTag.class,
            DescriptorRegistry.nest(app.core.Descriptors.describe(type5,
                DescriptorRegistry.nest(app.core.Descriptors.describe(type4,
                    DescriptorRegistry.nest(app.core.Descriptors.describe(type3,
                        DescriptorRegistry.nest(app.core.Descriptors.describe(type2,
                            DescriptorRegistry.nest(app.core.Descriptors.describe(type1, new FieldTagValue(1)), 2)
                        ), 3)
                    ), 4)
                ), 5)
            ), 6)
        ));
    }

    @Override
    public final void encode(Object throwable, Object other) {
        throw app.core.Descriptors.failure(throwable);
    }
}
