/*
 * Immutable value pairing a tag string with an optional LinkStyleSet. getNode hands back the
 * style, while equality and hashing use both fields and the string form shows only the tag.
 */
package unnamed;

public final class ClickableLinkAnnotation extends AbstractNodeProvider {
    public final String tag;
    public final LinkStyleSet style;

    public ClickableLinkAnnotation(String tag, LinkStyleSet style) {
        this.tag = tag;
        this.style = style;
    }

    @Override
    public final LinkStyleSet getNode() {
        return this.style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal when their tags match and their styles compare equal. The style
        // may be null, as the null check in hashCode shows.
        return (obj instanceof ClickableLinkAnnotation) && this.tag.equals(((ClickableLinkAnnotation) obj).tag) && Equality.areEqual(this.style, ((ClickableLinkAnnotation) obj).style);
    }

    @Override
    public final int hashCode() {
        // The hash is (tag hash * 31 + style hash) * 31, and a null style adds 0. For example, a
        // tag hash of 1 with no style gives (31 + 0) * 31 = 961.
        int hashCode = this.tag.hashCode() * 31;
        LinkStyleSet linkStyleSet = this.style;
        return (hashCode + (linkStyleSet != null ? linkStyleSet.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return StyleMerger.appendClosing(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }
}
