/*
 * Compiles the pattern once at construction, so an invalid pattern throws there. It answers
 * whole-input matches, a single search through RegexMatches, or a lazy chain of such searches.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

/** A compiled regular expression (Kotlin's Regex). */
public final class PathPattern implements Serializable {
    public final Pattern nativePattern;

    public PathPattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    /** True when the whole input matches. */
    public boolean matches(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    /** The first match at or after startIndex, or null. */
    public RegexMatch find(int startIndex, CharSequence input) {
        return RegexMatches.find(nativePattern.matcher(input), startIndex, input);
    }

    /** Every match from startIndex on, lazily, each search starting where the last one ended. */
    public ParseNode findAll(int startIndex, CharSequence input) {
        // startIndex may equal the input length, for example 5 on "hello", so a pattern that
        // matches empty text can still match at the end; 6 throws.
        if (startIndex < 0 || startIndex > input.length()) {
            throw new IndexOutOfBoundsException("Start index out of bounds: " + startIndex + ", input length: " + input.length());
        }
        Action first = new Action() {
            @Override
            public Object invoke() {
                return find(startIndex, input);
            }
        };
        CallbackConsumer next = new CallbackConsumer() {
            @Override
            public Object invoke(Object match) {
                return ((RegexMatch) match).next();
            }
        };
        // Nothing is searched until the sequence is read. The first element comes from running
        // find, and each later one from next() on the previous match.
        return new ParseNode((byte) 1, next, first);
    }

    /** The same as findAll: the sequence of matches from startIndex on. */
    public ParseNode parse(int startIndex, CharSequence input) {
        return findAll(startIndex, input);
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}
