/*
 * Compiles the same text twice, as a java.util.regex Pattern in f and as a Kotlin Regex behind c
 * and match; a bad pattern throws from the first compile.
 */
package unnamed;

import java.util.regex.Pattern;
import kotlin.sequences.Sequence;
import kotlin.text.Regex;

/** Kotlin's Regex: f is the compiled pattern, c (and match) findAll from a start index. */
public final class RegexAlias {
    public final Pattern f;
    private final Regex regex;

    public RegexAlias(String pattern) {
        this.f = Pattern.compile(pattern);
        this.regex = new Regex(pattern);
    }

    /** The matches in input from startIndex on, as Kotlin MatchResults. */
    public Sequence<kotlin.text.MatchResult> c(int startIndex, CharSequence input) {
        // findAll is lazy, and it throws IndexOutOfBoundsException when startIndex is negative or
        // greater than input's length.
        return regex.findAll(input, startIndex);
    }

    public Sequence<kotlin.text.MatchResult> match(int startIndex, CharSequence input) {
        return c(startIndex, input);
    }
}
