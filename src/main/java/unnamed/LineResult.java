/*
 * Base type of the per-line check outcomes; its package-private constructor keeps subclasses in
 * this package.
 */
package unnamed;

/**
 * What checking one line of a filter list gave: a parsed rule, a blank or comment line, a line
 * skipped as unsupported, or an invalid line with its reason.
 */
public abstract class LineResult {
    LineResult() {
    }
}
