package unnamed;

/** A name of the annotated text (see AnnotatedText); g is its plain text. */
public abstract class RichText {
    public final String g;

    RichText(String text) {
        this.g = text;
    }
}
