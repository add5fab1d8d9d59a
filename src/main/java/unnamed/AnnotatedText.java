/*
 * Text that keeps its annotation list and, worked out once in the constructor, the
 * SpanStyle-valued ranges among them. Equality, hashing, toString and the CharSequence methods use
 * only the plain string, so two texts with different annotations compare equal. subSequence
 * returns plain text without annotations, and withStyles returns this same instance.
 */
package unnamed;

/** Text as semantics and text fields carry it (AnnotatedString, styles left to the renderer); RichText is another name. */
public class AnnotatedText extends RichText implements CharSequence {
    public final String text;

    /** The text's annotations (styles and links over ranges), for the renderer; empty for plain text. */
    public final java.util.List styles;

    /** The paragraph-style ranges among the annotations (paragraphStylesOrNull); null when there are none. */
    public final java.util.ArrayList spans;

    public AnnotatedText(String text) {
        this(text, java.util.Collections.emptyList());
    }

    public AnnotatedText(String text, java.util.List annotations) {
        super(text);
        this.text = text;
        this.styles = annotations;
        // The span list is worked out once, here, so later changes to the annotations list are not
        // reflected in spans.
        this.spans = paragraphStyles(annotations);
    }

    /**
     * The result is null both for a null list and for a list without SpanStyle ranges; it is never
     * an empty list.
     */
    private static java.util.ArrayList paragraphStyles(java.util.List annotations) {
        java.util.ArrayList found = null;
        if (annotations != null) {
            for (Object annotation : annotations) {
                // Only Range elements whose value is a SpanStyle are kept; every other element is
                // skipped.
                if (annotation instanceof Range range && range.value instanceof SpanStyle) {
                    if (found == null) {
                        found = new java.util.ArrayList();
                    }
                    found.add(range);
                }
            }
        }
        return found;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public AnnotatedText subSequence(int start, int end) {
        // The substring is taken as String.substring takes it, so out-of-range indexes throw, and
        // the result carries no annotations.
        return new AnnotatedText(text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        // Only the strings are compared, which keeps equals consistent with hashCode.
        return other instanceof AnnotatedText a && text.equals(a.text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }

    public final String getPlainText() {
        return text;
    }

    /**
     * This text with fn applied to its link annotations (AnnotatedString.mapAnnotations); the
     * text here carries no link annotations, so it stays as it is.
     */
    public AnnotatedText withStyles(CallbackConsumer fn) {
        return this;
    }

    /** The annotations over ranges of the text (AnnotationRange elements). */
    public final java.util.List getAnnotations() {
        return styles;
    }
}
