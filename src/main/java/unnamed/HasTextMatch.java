/*
 * An immutable holder for the four results of splitting a selector. Every field is final and set
 * once, and the class parses or matches nothing itself.
 */
package unnamed;

/**
 * A :has-text(...) part taken out of a cosmetic selector: the selector left without it, the text
 * to look for, the :has() selector it came with (null for none), and whether text is a regex.
 */
public final class HasTextMatch {
    public final String selector;
    public final String text;
    public final String hasSelector;
    public final boolean regex;

    public HasTextMatch(String selector, String text, String hasSelector, boolean regex) {
        this.selector = selector;
        this.text = text;
        this.hasSelector = hasSelector;
        this.regex = regex;
    }
}
