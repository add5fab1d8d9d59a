/*
 * One shared TextFormat instance whose long and short forms are both the text embedded, with
 * equality and ordering built around that.
 */
package unnamed;

public final class EmbeddedText implements TextFormat {
    static final TextFormat INSTANCE = new EmbeddedText();

    private EmbeddedText() {
    }

    @Override
    public String asLongText() {
        return toString();
    }

    @Override
    public String asShortText() {
        return toString();
    }

    /**
     * Two EmbeddedText values compare as 0; any other format is ordered by its long text, e.g.
     * against a long text of plain the result is negative.
     */
    public int compareTo(TextFormat other) {
        return (other instanceof EmbeddedText) ? 0 : asLongText().compareTo(other.asLongText());
    }

    public boolean equals(Object o) {
        return o instanceof EmbeddedText;
    }

    /**
     * All instances are equal and hash to 0, which agrees with equals.
     */
    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "embedded";
    }

    @Override
    public int compareTo(Object obj) {
        // Casts first, so an argument that is not a TextFormat throws ClassCastException.
        return compareTo((TextFormat) obj);
    }
}
