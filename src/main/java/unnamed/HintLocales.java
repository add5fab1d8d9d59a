/*
 * Wraps a LocaleSource as an IME locale hint, taking equality and hash from that source and text
 * from its items list.
 */
package unnamed;

import java.util.List;

/** The locales an IME is hinted to use for a field (ImeOptions.hintLocales); EMPTY hints none. */
public final class HintLocales {
    public static final HintLocales EMPTY = new HintLocales(new LocaleSource(List.of()));

    public final LocaleSource locales;

    public HintLocales(LocaleSource locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares only the sources, so a hint built over a source equal to EMPTY's empty
        // one equals EMPTY.
        return other instanceof HintLocales hint && hint.locales.equals(locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }

    @Override
    public String toString() {
        return locales.items.toString();
    }
}
