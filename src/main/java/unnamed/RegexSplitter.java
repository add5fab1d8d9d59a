/*
 * Each iterator call makes its own Matcher, so iterators are independent and the same splitter can
 * be walked again. Each next call hands out one part, cut between the previous match's end and the
 * next match's start, and the last part runs to the input's end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

/**
 * The parts of input between the matches of separator, lazily (Kotlin's Regex.splitToSequence
 * without a limit): leading and trailing empty parts are kept, and input without a match is one
 * part.
 */
public final class RegexSplitter implements Traversable {
    public final PathPattern separator;
    public final CharSequence input;

    public RegexSplitter(PathPattern separator, CharSequence input, Object continuation) {
        this.separator = separator;
        this.input = input;
    }

    @Override
    public Iterator iterator() {
        Matcher matcher = separator.nativePattern.matcher(input);
        return new Iterator() {
            private int start;
            private boolean done;

            @Override
            public boolean hasNext() {
                // done turns true only as the tail part is returned, so after the last separator
                // exactly one more next call succeeds.
                return !done;
            }

            @Override
            public Object next() {
                if (done) {
                    throw new NoSuchElementException();
                }
                // An empty match at the current start would give an endless run of empty parts.
                while (matcher.find()) {
                    // Skips only an empty match sitting where the previous part ended, never at
                    // index 0. For example, splitting "ab" on an empty pattern gives "" (empty
                    // match at 0), then "a" and "b" (empty matches at 1 and 2), then the tail "".
                    if (matcher.end() == matcher.start() && matcher.start() == start && start != 0) {
                        continue;
                    }
                    String part = input.subSequence(start, matcher.start()).toString();
                    start = matcher.end();
                    return part;
                }
                done = true;
                return input.subSequence(start, input.length()).toString();
            }
        };
    }
}
