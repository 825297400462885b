/*
 * Presents a window of another immutable list by offset and length, sharing the parent's backing
 * array instead of copying it. Index reads, nested sublists and array bounds all translate through
 * the offset into the parent.
 */
package unnamed;

import com.google.common.base.Preconditions;

// A view onto a range of another immutable list.
public final class ImmutableSubList extends ImmutableList {
    public final transient int length;
    public final ImmutableList list;
    public final transient int offset;

    @Override
    public final boolean isPartialView() {
        return true;
    }

    public ImmutableSubList(ImmutableList immutableList, int offset, int length) {
        this.list = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.list.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        return this.list.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        // The end is start plus offset plus length; for example, parent start 0, offset 3 and
        // length 4 give array indexes 3 up to 7, exclusive.
        return this.list.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        // Checked against this window's length, so an index past the window fails even when the
        // parent holds that index.
        Preconditions.checkElementIndex(index, this.length, "index");
        return this.list.get(index + this.offset);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this window, then the range is shifted by offset and handed
        // to the parent list.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableList immutableList = this.list;
        int start = this.offset;
        return immutableList.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
