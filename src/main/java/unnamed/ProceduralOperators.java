/*
 * Holds two constants used for parsing selectors: a pattern that finds a functional pseudo-class
 * and the set of operator names.
 */
package unnamed;

import java.util.Set;

/**
 * The procedural cosmetic operators SelectorParser turns into steps, and the pattern that finds a
 * functional pseudo-class (":name(") in a selector; group 1 is its name.
 */
public final class ProceduralOperators {
    /**
     * Matches a colon, an optional hyphen, a letter, then letters, digits or hyphens, followed by
     * "("; in ":-abp-has(div)" group 1 is "-abp-has".
     */
    public static final PathPattern pattern = new PathPattern(":(-?[A-Za-z][A-Za-z0-9-]*)\\(");
    /**
     * A name found by the pattern counts as an operator only if it is in this set; the names are
     * compared exactly.
     */
    public static final Set names = ArrayOps.asList(new String[]{"-abp-contains", "contains", "has-text",
            "-abp-has", "if-not", "has", "if", "not", "matches-attr", "min-text-length", "matches-css",
            "matches-css-after", "matches-css-before", "matches-path", "remove", "remove-attr", "remove-class",
            "shadow", "content", "style", "upward", "watch-attr", "xpath"});

    private ProceduralOperators() {
    }
}
