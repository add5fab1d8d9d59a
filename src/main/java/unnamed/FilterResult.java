/*
 * A base type whose package-private constructor lets only classes in this package extend it, which
 * keeps the set of line outcomes closed.
 */
package unnamed;

/**
 * What the filter parser makes of one line: a network rule, a cosmetic rule, a scriptlet rule, a
 * skipped (unsupported) rule or a syntax error. The parser hands each to its sink with the line
 * number.
 */
public abstract class FilterResult {
    FilterResult() {
    }
}
