/*
 * Reads the item at the given index from the held list and returns null, whatever the variant.
 * Every branch, cases 0 to 3 and the default, does the same thing. The only effect is therefore an
 * exception: IndexOutOfBoundsException for an index outside the list, or ClassCastException for a
 * non-Number argument.
 */
package app.search.ui;

import java.util.List;

public final class ListItemLookup implements sf.c_2 {
    public final int variant;
    public final List items;

    public ListItemLookup(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object num) {
        switch (variant) {
            case 0:
                {
                    // intValue truncates, so 2.7 reads index 2.
                    int index = ((Number) num).intValue();
                    items.get(index);
                    break;
                }
            case 1:
                {
                    int index = ((Number) num).intValue();
                    items.get(index);
                    break;
                }
            case 2:
                {
                    int index = ((Number) num).intValue();
                    items.get(index);
                    break;
                }
            case 3:
                {
                    int index = ((Number) num).intValue();
                    items.get(index);
                    break;
                }
            default:
                {
                    int index = ((Number) num).intValue();
                    items.get(index);
                    break;
                }
        }
        return null;
    }
}
