/*
 * Immutable text-field value whose constructors bound the selection and composition to the text's
 * length, so every instance holds ranges that fit its text. withUrl and copyWithPath build a new
 * value around another string and rely on that bounding when the string is shorter. Equality and
 * hashing read the text through annotatedText only.
 */
package unnamed;

/**
 * The value of an editable text field (TextFieldValue): the text, the selection and the optional
 * composition range. The address bar keeps the current URL in one. The files read the text under
 * several names (annotatedText, annotated, entry, input, text, a); all are the same object.
 */
public final class PageState extends FieldValue {
    public final AnnotatedText annotatedText;
    public final AnnotatedText annotated;
    public final AnnotatedText entry;
    public final AnnotatedText input;
    public final AnnotatedText text;
    public final AnnotatedText a;
    /** Composition range, or null when nothing is being composed. */
    public final PackedTextRange composition;

    public PageState(AnnotatedText text, long selection, PackedTextRange composition) {
        // The selection goes through coerceIn with the text's length before the superclass stores
        // it, so the bound holds whichever constructor or helper built the value.
        super(PackedTextRange.coerceIn(selection, text.text.length()));
        // Chained assignment gives all six fields one reference, so they can never disagree.
        this.annotatedText = this.annotated = this.entry = this.input = this.text = this.a = text;
        int length = text.text.length();
        // A null composition stays null; otherwise a new range bounded by the same length is
        // stored, so the caller's instance is never kept.
        this.composition = composition == null ? null
                : new PackedTextRange(PackedTextRange.coerceIn(composition.packedValue, length));
    }

    /**
     * Kotlin's defaults constructor: bit 2 of mask leaves the selection at 0 and bit 4 the
     * composition at null (the only default it can have).
     */
    public PageState(String text, int mask, long selection) {
        // With mask 2 and selection 7 the stored selection is 0; with mask 0 it stays 7.
        this(new AnnotatedText(text), (mask & 2) != 0 ? 0L : selection, null);
    }

    /** This value with its text replaced, the selection and composition kept within it. */
    public static PageState withUrl(PageState state, String url) {
        // Keeps the old selection and composition; the constructor then bounds them to the new
        // text's length.
        return new PageState(new AnnotatedText(url), state.selection, state.composition);
    }

    public static PageState copyWithPath(PageState state, String path) {
        return withUrl(state, path);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageState)) {
            return false;
        }
        PageState that = (PageState) other;
        return selection == that.selection && Equality.areEqual(composition, that.composition)
                && Equality.areEqual(annotatedText, that.annotatedText);
    }

    @Override
    public int hashCode() {
        int result = annotatedText.hashCode() * 31 + Long.hashCode(selection);
        return result * 31 + (composition != null ? composition.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + annotatedText.text + "', selection=" + new PackedTextRange(selection)
                + ", composition=" + composition + ")";
    }
}
