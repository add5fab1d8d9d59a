/*
 * Holds one shared StateSaver. Its save step flattens a SpanStyleSpec into an eight-item list, and
 * its restore step rebuilds a StyleEntry from that list by position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The savers of text styles for rememberSaveable. ENTRY_SAVER saves a SpanStyle as the list of its
 * kept values (colour, font size, weight, style, letter spacing, background, decoration, shadow)
 * and restores such a list as a StyleEntry.
 */
public final class StyleSavers {
    public static final StateSaver ENTRY_SAVER = new StateSaver(new Function2() {
        @Override
        public Object invoke(Object scope, Object value) {
            SpanStyleSpec style = (SpanStyleSpec) value;
            List<Object> saved = new ArrayList<>();
            // The list order is the contract with the restore step below, from index 0 (colour) to
            // 7 (shadow); adding or moving a field means changing both sides.
            saved.add(style.color);
            saved.add(style.fontSize);
            saved.add(style.fontWeight);
            saved.add(style.fontStyle);
            saved.add(style.letterSpacing);
            saved.add(style.background);
            saved.add(style.textDecoration);
            saved.add(style.shadow);
            return saved;
        }
    }, new CallbackConsumer() {
        @Override
        public Object invoke(Object value) {
            List<?> saved = (List<?>) value;
            // Indexes 0, 1, 4 and 5 are read as Number and widened to long, so they must hold
            // numbers; index 6 must be a DecorationKind or the cast fails.
            return new StyleEntry(((Number) saved.get(0)).longValue(), ((Number) saved.get(1)).longValue(), saved.get(2),
                    saved.get(3), ((Number) saved.get(4)).longValue(), ((Number) saved.get(5)).longValue(),
                    (DecorationKind) saved.get(6), saved.get(7));
        }
    }, (byte) 0);

    private StyleSavers() {
    }
}
