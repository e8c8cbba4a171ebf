package enums;

import ag.l_2;

/**
 * [EnumEntries] 인스턴스를 만들기 위한 유틸.
 */
public final class EnumEntriesFactory {

    /**
     * The array is wrapped as given, with no copy, so later changes to it show through.
     */
    public static final <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        l_2.f(entries, "entries");
        return new EnumEntriesList<>(entries);
    }
}
