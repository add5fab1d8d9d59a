/*
 * Holds one plain-text string, stored twice under g and content so both kinds of reader see the
 * same text.
 */
package unnamed;

/** A name of the annotated text (see AnnotatedText); g is its plain text. */
public abstract class RichText {
    public final String g;
    /** The plain text again, under the name the edit commands read. */
    public final String content;

    RichText(String text) {
        this.g = text;
        this.content = text;
    }
}
