/*
 * A stateless static entry point that forwards to FilterParser unchanged; its private constructor
 * keeps it from being instantiated.
 */
package unnamed;

/** The filter-line parser under the name the rule engine calls it by; the work is FilterParser's. */
public final class FilterParser2 {
    private FilterParser2() {
    }

    /** Parses every line of input and reports each rule or problem to emit with its line number. */
    public static void parseFilterLines(String input, boolean trusted, Function2 emit) {
        FilterParser.parseFilterLines(input, trusted, emit);
    }
}
