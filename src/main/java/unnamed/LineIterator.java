/*
 * Splits text lazily, one line per next, by scanning from start to the next \n or \r; done turns
 * true once a line reaches the end of the text.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The lines of a text split at \n, \r\n and \r (Kotlin's lineSequence): n breaks give n + 1 lines. */
public final class LineIterator implements Iterator<String> {
    private final String text;
    private int start;
    private boolean done;

    public LineIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        int length = text.length();
        int index = start;
        while (index < length && text.charAt(index) != '\n' && text.charAt(index) != '\r') {
            index++;
        }
        String line = text.substring(start, index);
        // Example: "a\r\nb\n" yields "a", "b" and a final "", since a trailing break opens an
        // empty last line; "" yields one empty line.
        if (index >= length) {
            done = true;
        } else if (text.charAt(index) == '\r' && index + 1 < length && text.charAt(index + 1) == '\n') {
            start = index + 2;
        } else {
            start = index + 1;
        }
        return line;
    }
}
