/*
 * Exposes a selector string's content without its JSON quotes.
 */
package unnamed;

/** A JSON string of a parsed procedural selector; text is its unquoted content. */
public interface SelectorText {
    String text();
}
