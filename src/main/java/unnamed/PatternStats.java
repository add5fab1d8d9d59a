/*
 * Immutable holder; maxLength is set once and never changes afterwards.
 */
package unnamed;

/**
 * Size figures of a compiled regular expression that price a match: maxLength is the program's
 * instruction count.
 */
public final class PatternStats {
    public final int maxLength;

    public PatternStats(int maxLength) {
        this.maxLength = maxLength;
    }
}
