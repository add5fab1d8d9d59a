/*
 * Immutable value holding one cosmetic rule: a required selector plus eleven optional string, int
 * and boolean settings. equals compares all twelve fields, and hashCode folds the same twelve
 * fields with the multiply-by-31 scheme, so equal instances hash alike. The second constructor
 * takes a bit mask that resets chosen arguments to null, 0 or false before delegating to the
 * first.
 */
package unnamed;

final public class CosmeticProcedure {
    public final String selector;
    public final String text;
    /**
     * Becomes 0 when the defaults mask has bit 0x4 set; remove likewise becomes false under bit
     * 0x8.
     */
    public final int upward;
    public final boolean remove;
    public final String style;
    public final String removeAttribute;
    public final String removeClass;
    public final String upwardSelector;
    public final String textSelector;
    public final boolean textPattern;
    public final String media;
    public final String operations;

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this == other) {
            result = true;
            return result;
        } else if (!(other instanceof CosmeticProcedure)) {
            result = false;
            return result;
        } else {
            CosmeticProcedure procedure = (CosmeticProcedure) other;
            // Each branch with an empty body is a mismatch: it leaves result false and drops to
            // the return. The first differing field therefore ends the comparison, and the final
            // else is reached only when all twelve fields match.
            if (!Equality.areEqual(this.selector, procedure.selector)) {
            } else if (!Equality.areEqual(this.text, procedure.text)) {
            } else if (this.upward != procedure.upward) {
            } else if (this.remove != procedure.remove) {
            } else if (!Equality.areEqual(this.style, procedure.style)) {
            } else if (!Equality.areEqual(this.removeAttribute, procedure.removeAttribute)) {
            } else if (!Equality.areEqual(this.removeClass, procedure.removeClass)) {
            } else if (!Equality.areEqual(this.upwardSelector, procedure.upwardSelector)) {
            } else if (!Equality.areEqual(this.textSelector, procedure.textSelector)) {
            } else if (this.textPattern != procedure.textPattern) {
            } else if (!Equality.areEqual(this.media, procedure.media)) {
            } else if (!Equality.areEqual(this.operations, procedure.operations)) {
            } else {
                result = true;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // selector cannot be null because the constructor rejects it, so it is hashed without a
        // check. Each nullable string adds 0 when null, so a null and an absent value hash the
        // same.
        int result = this.selector.hashCode() * 31;
        String value = this.text;
        int part;
        if (value == null) {
            part = 0;
        } else {
            part = value.hashCode();
        }

        result += part;
        result *= 31;
        // upward is added as is; for example upward 3 adds 3 before the next multiply by 31.
        result += this.upward;
        result *= 31;
        if (this.remove) {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the
            // boolean fields hash as their boxed forms would.
            part = 1231;
        } else {
            part = 1237;
        }

        result += part;
        result *= 31;
        value = this.style;
        if (value == null) {
            part = 0;
        } else {
            part = value.hashCode();
        }

        result += part;
        result *= 31;
        value = this.removeAttribute;
        if (value == null) {
            part = 0;
        } else {
            part = value.hashCode();
        }

        result += part;
        result *= 31;
        value = this.removeClass;
        if (value == null) {
            part = 0;
        } else {
            part = value.hashCode();
        }

        result += part;
        result *= 31;
        value = this.upwardSelector;
        if (value == null) {
            part = 0;
        } else {
            part = value.hashCode();
        }

        result += part;
        result *= 31;
        value = this.textSelector;
        if (value == null) {
            part = 0;
        } else {
            part = value.hashCode();
        }

        result += part;
        result *= 31;
        if (this.textPattern) {
            part = 1231;
        } else {
            part = 1237;
        }

        result += part;
        result *= 31;
        value = this.media;
        if (value == null) {
            part = 0;
        } else {
            part = value.hashCode();
        }

        result += part;
        result *= 31;
        value = this.operations;
        if (value == null) {
            part = 0;
        } else {
            part = value.hashCode();
        }

        result += part;
        return result;
    }

    @Override
    public final String toString() {
        return "CosmeticProcedure(selector=" + this.selector + ", text=" + this.text + ", upward=" + this.upward + ", remove=" + this.remove + ", style=" + this.style + ", removeAttribute=" + this.removeAttribute + ", removeClass=" + this.removeClass + ", upwardSelector=" + this.upwardSelector + ", textSelector=" + this.textSelector + ", textPattern=" + this.textPattern + ", media=" + this.media + ", operations=" + this.operations + ")";
    }

    public CosmeticProcedure(String selector, String text, int upward, boolean remove, String style, String removeAttribute, String removeClass, String upwardSelector, String textSelector, boolean textPattern, String media, String operations) {
        // getClass() throws NullPointerException for a null selector, which is what lets equals
        // and hashCode rely on a non-null selector.
        selector.getClass();
        this.selector = selector;
        this.text = text;
        this.upward = upward;
        this.remove = remove;
        this.style = style;
        this.removeAttribute = removeAttribute;
        this.removeClass = removeClass;
        this.upwardSelector = upwardSelector;
        this.textSelector = textSelector;
        this.textPattern = textPattern;
        this.media = media;
        this.operations = operations;
    }

    // Bits of defaultsMask mark arguments that fall back to their default values
    public CosmeticProcedure(String selector, String text, int upward, boolean remove, String style, String removeAttribute, String removeClass, String upwardSelector, String textSelector, boolean textPattern, String media, String operations, int defaultsMask) {
        // Bit 0x1 is never checked because selector has no default; bits 0x2 through 0x800 map in
        // order to text through operations. For example, mask 0x14 sets upward to 0 and style to
        // null and passes the other arguments through unchanged.
        this(selector, (defaultsMask & 2) != 0 ? null : text, (defaultsMask & 4) != 0 ? 0 : upward,
                (defaultsMask & 8) != 0 ? false : remove, (defaultsMask & 0x10) != 0 ? null : style,
                (defaultsMask & 0x20) != 0 ? null : removeAttribute, (defaultsMask & 0x40) != 0 ? null : removeClass,
                (defaultsMask & 0x80) != 0 ? null : upwardSelector, (defaultsMask & 0x100) != 0 ? null : textSelector,
                (defaultsMask & 0x200) != 0 ? false : textPattern, (defaultsMask & 0x400) != 0 ? null : media,
                (defaultsMask & 0x800) != 0 ? null : operations);
    }
}
