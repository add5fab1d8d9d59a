/*
 * Immutable text holder whose toString is the text itself, so concatenation shows it unwrapped.
 */
package unnamed;

/** Plain text of an edit result, without styles (an AnnotatedString made from a String). */
public final class TextSnapshot {
    public final String text;

    public TextSnapshot(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
