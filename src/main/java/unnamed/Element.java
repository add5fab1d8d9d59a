/*
 * Equality is Object's identity, so two Elements with the same name are still different markers. A
 * name of X prints as <X>.
 */
package unnamed;

/** A named marker object compared by identity (kotlinx's Symbol); kind is the merged class's kind. */
public final class Element {
    public final String name;
    public final byte kind;

    public Element(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }

    /** The text, when this is a regex machine's input. */
    public String text;
}
