/*
 * Presents an array of enum constants as a Kotlin list that finds members by ordinal instead of
 * scanning. contains, indexOf and lastIndexOf return false or -1 for arguments that are not enums.
 * Otherwise they read the slot at the element's ordinal and match only if that same constant is
 * stored there. lastIndexOf reaches findEntryIndex through indexOfEntry and indexOf.
 */
package enums;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * The implementation of the [EnumEntries] interface.
 */
public final class EnumEntriesList<T extends Enum<T>> extends AbstractList<T> implements EnumEntries<T>, Serializable {
    /**
     * The array is stored as passed in, not copied; a constant is found only if it sits at the
     * index equal to its ordinal.
     */
    public final T[] entries;

    public EnumEntriesList(T[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public int getSize() {
        return entries.length;
    }

    @Override
    public T get(int i) {
        // Throws IndexOutOfBoundsException when i is negative or not below the array length.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, entries.length);
        return entries[i];
    }

    public boolean containsEntry(T t) {
        Intrinsics.checkNotNullParameter(t, "element");
        // getOrNull gives null for an ordinal past the end, so ordinal 5 in a 3-element array
        // yields false instead of throwing; the reference check also rejects a constant of another
        // enum with the same ordinal.
        return (T) ArraysKt.getOrNull(entries, t.ordinal()) == t;
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Enum)) {
            return false;
        }
        return containsEntry((T) (Enum) o);
    }

    public int findEntryIndex(T t) {
        Intrinsics.checkNotNullParameter(t, "element");
        int ordinal = t.ordinal();
        // Returns -1 when the ordinal is out of range or holds a different constant; otherwise the
        // ordinal is the index.
        return (T) ArraysKt.getOrNull(entries, ordinal) != t ? -1 : ordinal;
    }

    public int indexOfEntry(T t) {
        Intrinsics.checkNotNullParameter(t, "element");
        return indexOf((Object) t);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        return findEntryIndex((T) (Enum) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        // Each constant appears at most once, so the last index equals the first.
        return indexOfEntry((T) (Enum) o);
    }
}
