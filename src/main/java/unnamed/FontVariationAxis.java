/*
 * Named window-inset type keyed by a bit tag, holding its latest insets and visibility in state
 * flows. update copies both from a WindowInsetsCompat when the given type mask is 0 or shares a
 * bit with the tag, and the side getters and toString read the stored insets. Equality and hash
 * use the tag alone, so two entries with different names but one tag are equal.
 */
package unnamed;

public final class FontVariationAxis implements InsetsSides {
    public final String name;
    public final short tag;
    public final MutableStateFlow valueState;
    public final MutableStateFlow visibleState;

    public FontVariationAxis(int i, String str) {
        this.name = str;
        // Narrowed to short; tags beyond the short range wrap.
        this.tag = (short) i;
        // Insets start at InsetValues.zero and visibility at true until the first matching update.
        this.valueState = Util.stateOf(InsetValues.zero);
        this.visibleState = Util.stateOf(Boolean.TRUE);
    }

    public final InsetValues insets() {
        return (InsetValues) this.valueState.getValue();
    }

    public final void update(WindowInsetsCompat windowInsetsCompat, int i) {
        short s = this.tag;
        // E.g. tag 8: a mask of 10 (8|2) or 0 updates, a mask of 2 leaves the stored values.
        if (i == 0 || (i & s) != 0) {
            this.valueState.setValue(windowInsetsCompat.impl.getInsets(s));
            this.visibleState.setValue(Boolean.valueOf(windowInsetsCompat.impl.isVisible(s)));
        }
    }

    @Override
    public final int getLeft(ItemSource itemSource, Direction direction) {
        return insets().left;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FontVariationAxis) && this.tag == ((FontVariationAxis) obj).tag);
    }

    @Override
    public final int getRight(CallbackRequest callbackRequest, Direction direction) {
        return insets().right;
    }

    @Override
    public final int hashCode() {
        return this.tag;
    }

    @Override
    public final int getTop(CallbackRequest callbackRequest) {
        return insets().top;
    }

    @Override
    public final int getBottom(CallbackRequest callbackRequest) {
        return insets().bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.name);
        sb.append('(');
        sb.append(insets().left);
        sb.append(", ");
        sb.append(insets().top);
        sb.append(", ");
        sb.append(insets().right);
        sb.append(", ");
        return CollectionsUtil.appendIntAndChar(sb, insets().bottom, ')');
    }
}
