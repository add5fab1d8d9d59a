/*
 * Immutable pair of a filter text and a trusted flag; equality, hashing and the string form all
 * use both fields.
 */
package unnamed;

public final class FilterSource {
    public final String text;
    public final boolean trusted;

    public FilterSource(String text, boolean trusted) {
        this.text = text;
        this.trusted = trusted;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal only when both text and trusted match; text must be non-null, or
        // the comparison throws NullPointerException.
        if(this != other) {
            if(!(other instanceof FilterSource)) {
                return false;
            }

            if(!this.text.equals(((FilterSource)other).text)) {
                return false;
            }

            if(this.trusted != ((FilterSource)other).trusted) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the text hash by 31 and adds a distinct constant for each flag value, so
        // objects that are equal under equals share a hash.
        return this.text.hashCode() * 0x1F + (this.trusted ? 0x4CF : 0x4D5);
    }

    @Override
    public final String toString() {
        return "FilterSource(text=" + this.text + ", trusted=" + this.trusted + ")";
    }
}
