/*
 * Wraps a layout result and its text in nested holders. The text is read as a.a.a.g, and a cursor
 * rect as a.b(offset), which asks the result's cursorRect. Each holder is built once in the
 * constructor and never changed.
 */
package unnamed;

/** A text field's laid-out text (TextLayoutResultProxy): a the layout. */
public final class TextLayoutResultProxy {
    public final Layout a;

    public TextLayoutResultProxy(TextLayoutResultData result, String text) {
        this.a = new Layout(result, text);
    }

    /** The layout result: a its input; b(offset) the cursor rect at offset. */
    public static final class Layout {
        public final Input a;
        private final TextLayoutResultData result;

        Layout(TextLayoutResultData result, String text) {
            this.result = result;
            this.a = new Input(text);
        }

        public BoundsRect b(int offset) {
            return result.cursorRect(offset);
        }
    }

    /** The layout's input: a its text. */
    public static final class Input {
        public final Text a;

        Input(String text) {
            this.a = new Text(text);
        }
    }

    /** The laid-out text: g the string. */
    public static final class Text {
        public final String g;

        Text(String text) {
            this.g = text;
        }
    }
}
