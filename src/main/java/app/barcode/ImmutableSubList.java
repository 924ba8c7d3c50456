/*
 * View of a contiguous slice of another ImmutableList, stored as the parent plus an offset and a
 * count. Reads map index i to parent index offset + i. The internal-array bounds are shifted the
 * same way, so code that reads the backing array sees only the slice.
 */
package app.barcode;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList list;
    public final transient int offset;
    public final transient int count;

    public ImmutableSubList(ImmutableList list, int offset, int count) {
        this.list = list;
        this.offset = offset;
        this.count = count;
    }

    /**
     * The end is the parent's start plus offset plus count, one past the slice's last slot.
     */
    @Override
    public final int internalArrayEnd() {
        return list.internalArrayStart() + offset + count;
    }

    @Override
    public final int internalArrayStart() {
        return list.internalArrayStart() + offset;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against count, not the parent's size, so indexes past the slice
        // fail. For example, with offset 2, get(1) reads parent.get(3).
        ListPreconditions.checkElementIndex(index, count);
        int shifted = index + offset;
        return list.get(shifted);
    }

    @Override
    public final Object[] internalArray() {
        return list.internalArray();
    }

    /**
     * A nested sublist maps onto the parent instead of building a view of a view. For example,
     * with offset 2, subList(1, 3) becomes list.subList(3, 5).
     */
    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        ListPreconditions.checkPositionIndexes(fromIndex, toIndex, count);
        int start = offset;
        return list.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int size() {
        return count;
    }
}
