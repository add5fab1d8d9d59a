/*
 * Wraps an ordered list of locales behind LocaleListImpl. On API 24 and above it uses the platform
 * LocaleList; below that it uses a plain array. Equality, hashing and toString all delegate to the
 * wrapped implementation, so two instances are equal when their implementations are.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Built with no locales, and returned as is for a null or empty tag string.
     */
    public static final LocaleListCompat EMPTY = create();
    public final LocaleListImpl impl;

    public LocaleListCompat(LocaleListImpl localeListImpl) {
        this.impl = localeListImpl;
    }

    public static LocaleListCompat create(Locale... localeArr) {
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList list = PlatformLocaleList.toLocaleList(localeArr);
            return new LocaleListCompat(new LocaleListWrapper(list));
        }
        return new LocaleListCompat(new LocaleArrayImpl(localeArr));
    }

    public static LocaleListCompat forLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // A limit of -1 keeps trailing empty pieces. For example, "en,fr," gives three tags, and
        // the last empty one still becomes a Locale through forLanguageTag.
        String[] strArrSplit = str.split(",", -1);
        Locale[] localeArr = new Locale[strArrSplit.length];
        for (int i = 0; i < localeArr.length; i++) {
            int i2 = LocaleConstants.DEFAULT_FLAGS;
            localeArr[i] = Locale.forLanguageTag(strArrSplit[i]);
        }
        return create(localeArr);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListCompat) && this.impl.equals(((LocaleListCompat) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }
}
