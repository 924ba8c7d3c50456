/*
 * Base for read-only, random-access lists. Subclasses supply size() and get(), and search,
 * equality, hashing, iteration and sublists are built on those two. The index-based mutators shown
 * here throw UnsupportedOperationException. Sublists are ImmutableSubList views over this list.
 * Iteration uses ImmutableListIterator, and all empty lists share one EMPTY iterator.
 */
package app.barcode;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * A single shared iterator at position 0 over the empty list, returned for any empty list so
     * that no iterator is allocated.
     */
    public static final ImmutableListIterator EMPTY = new ImmutableListIterator(ArrayImmutableList.EMPTY, 0);

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements into dest starting at offset and returns the next free index. For
     * example, size 3 at offset 2 fills dest[2..4] and returns 5. dest must have room for all of
     * them.
     */
    @Override
    public int copyTo(int offset, Object[] dest) {
        int size = size();
        for (int index = 0; index < size; index++) {
            dest[offset + index] = get(index);
        }
        return offset + size;
    }

    @Override
    public final boolean contains(Object element) {
        // Delegates to indexOf, so a null argument is never reported as contained.
        return indexOf(element) >= 0;
    }

    /**
     * Equal to any List, of any class, that has the same size and pairwise equal elements under
     * ObjectEquality.equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof List) {
                List list = (List) other;
                int size = size();
                if (size == list.size()) {
                    // A RandomAccess list is compared by index. Any other list is compared by
                    // walking both iterators side by side.
                    if (list instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            if (!ObjectEquality.equal(get(i), list.get(i))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    ImmutableListIterator thisIterator = listIterator(0);
                    Iterator iterator = list.iterator();
                    // The loop stops with false when the elements differ or the other iterator
                    // runs out first. When this list's iterator runs out, the lists are equal only
                    // if the other one has also run out.
                    do {
                        if (!thisIterator.hasNext()) {
                            return !iterator.hasNext();
                        }
                    } while (iterator.hasNext() && ObjectEquality.equal(thisIterator.next(), iterator.next()));
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int index = 0; index < size; index++) {
            // Uses the java.util.List formula, so equal lists of other classes hash the same. For
            // example, [1, 2] gives (31*1 + 1)*31 + 2 = 994.
            hash = hash * 31 + get(index).hashCode();
        }
        return hash;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        // The bounds are checked against this list's size before any view is made.
        ListPreconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int newSize = toIndex - fromIndex;
        // The full range returns this list itself, and an empty range returns the shared
        // ArrayImmutableList.EMPTY. For example, with size 5, subList(1, 4) makes a view with
        // offset 1 and count 3.
        if (newSize == size()) {
            return this;
        }
        if (newSize == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, newSize);
    }

    @Override
    public final int indexOf(Object element) {
        // A null argument gives -1 at once. Otherwise the argument's own equals is called with
        // each element in turn.
        if (element == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (element.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        int size = size();
        // index may equal size, the position after the last element. Anything outside 0..size
        // throws with a message from ListPreconditions.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(ListPreconditions.indexMessage(index, size, "index"));
        }
        if (isEmpty()) {
            return EMPTY;
        }
        return new ImmutableListIterator(this, index);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element == null) {
            return -1;
        }
        // Scans from the end, so the highest matching index is returned.
        for (int i = size() - 1; i >= 0; i--) {
            if (element.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
