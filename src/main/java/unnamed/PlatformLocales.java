/*
 * Copies each of the platform's default locales, in order, into a LocaleItem and returns them as
 * one LocaleSource.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** LocaleList.current: the platform's locales, in the user's order of preference. */
public final class PlatformLocales {
    private PlatformLocales() {
    }

    public static LocaleSource current() {
        android.os.LocaleList platform = android.os.LocaleList.getDefault();
        List<LocaleItem> items = new ArrayList<>(platform.size());
        for (int index = 0; index < platform.size(); index++) {
            items.add(new LocaleItem(platform.get(index)));
        }
        // An empty platform list falls back to the JVM default locale, so the result always holds
        // at least one item.
        if (items.isEmpty()) {
            items.add(new LocaleItem(java.util.Locale.getDefault()));
        }
        return new LocaleSource(items);
    }
}
