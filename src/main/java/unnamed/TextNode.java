/*
 * Two untyped slots, null until set, that an input session copies.
 */
package unnamed;

/** A text field's core node: the two attributes a text input session copies from it. */
public class TextNode {
    public Object primaryAttribute;
    public Object secondaryAttribute;
}
