/*
 * Wraps a family name as a FontVariant, and toString returns that name unchanged, so the variant
 * prints as the name it was looked up by.
 */
package unnamed;

/** A platform font family looked up by name (e.g. "sans-serif", "serif", "monospace"). */
public final class NamedFontFamily extends FontVariant {
    public final String name;

    public NamedFontFamily(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
