/*
 * Accumulates plain text in one StringBuilder; f copies it out, so a result already built is
 * unaffected by later a calls.
 */
package unnamed;

/** AnnotatedString.Builder under its short name: starts from a text, a appends one, f builds it. */
public final class fk {
    private final StringBuilder text = new StringBuilder();

    public fk(AnnotatedText start) {
        text.append(start.text);
    }

    public void a(AnnotatedText more) {
        text.append(more.text);
    }

    public AnnotatedText f() {
        return new AnnotatedText(text.toString());
    }
}
