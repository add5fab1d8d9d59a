/*
 * A SpanStyleSpec built from eight values; the constructor passes null for every field it does not
 * take and 0 as the last argument.
 */
package unnamed;

/** A character style (SpanStyle) as a saver restores it; see SpanStyleSpec. */
public class StyleEntry extends SpanStyleSpec {
    public StyleEntry(long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, long background,
            DecorationKind textDecoration, Object shadow) {
        super(color, fontSize, fontWeight, fontStyle, null, null, null, letterSpacing, null, null, null, background,
                textDecoration, shadow, 0);
    }
}
