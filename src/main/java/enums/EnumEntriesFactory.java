/*
 * Wraps an array of enum constants as EnumEntries by passing it, after a Kotlin null check, to
 * EnumEntriesList.
 */
package enums;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

/**
 * [EnumEntries] 인스턴스를 만들기 위한 유틸.
 */
public final class EnumEntriesFactory {

    public static final <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new EnumEntriesList<>(entries);
    }
}
