package enums;

import ag.l_2;

import java.io.Serializable;

/**
 * The implementation of the [EnumEntries] interface.
 */
public final class EnumEntriesList<T extends Enum<T>> extends nf.c_2 implements EnumEntries<T>, Serializable {
    /**
     * The array is kept by reference. Lookups assume it is in ordinal order.
     */
    public final T[] entries;

    public EnumEntriesList(T[] entries) {
        l_2.f(entries, "entries");
        this.entries = entries;
    }

    @Override
    public int b() {
        // Size of the list.
        return entries.length;
    }

    @Override
    public T get(int i) {
        nf.c_2.a.b(i, entries.length);
        return entries[i];
    }

    public boolean containsEntry(T t) {
        l_2.f(t, "element");
        // Constant-time membership: only the slot at the element's ordinal is checked, by
        // identity.
        return (T) nf.l_2.u(entries, t.ordinal()) == t;
    }

    @Override
    public final boolean contains(Object o) {
        // Non-enum objects return false without a cast.
        if (!(o instanceof Enum)) {
            return false;
        }
        return containsEntry((T) (Enum) o);
    }

    public int findEntryIndex(T t) {
        l_2.f(t, "element");
        int ordinal = t.ordinal();
        return (T) nf.l_2.u(entries, ordinal) != t ? -1 : ordinal;
    }

    public int indexOfEntry(T t) {
        l_2.f(t, "element");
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
        // This gives the same result as indexOf, because only the ordinal slot is ever checked.
        return indexOfEntry((T) (Enum) o);
    }
}
