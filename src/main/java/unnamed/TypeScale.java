/*
 * Adds four fields on top of Typography, each aliasing a body style set by the parent, plus two
 * getters over them.
 */
package unnamed;

/**
 * A name of the type scale (see TextStyleHolder) with the styles under the names its callers use:
 * largeStyle is bodyLarge, mediumStyle bodyMedium, and captionStyle and hintStyle bodySmall.
 */
public class TypeScale extends Typography {
    public final Handler2 largeStyle;
    public final Handler2 mediumStyle;
    public final Handler2 captionStyle;
    public final Handler2 hintStyle;

    /**
     * super runs first, so the parent has already filled bodyLarge, bodyMedium and bodySmall
     * before they are read here.
     */
    TypeScale(Handler2[] styles) {
        super(styles);
        // captionStyle and hintStyle below refer to the same object, and getLarge and getMedium
        // return these fields.
        this.largeStyle = bodyLarge;
        this.mediumStyle = bodyMedium;
        this.captionStyle = bodySmall;
        this.hintStyle = bodySmall;
    }

    /** bodyLarge under the name the log screen reads. */
    public final Handler2 getLarge() {
        return largeStyle;
    }

    /** bodyMedium under the name the log screen reads. */
    public final Handler2 getMedium() {
        return mediumStyle;
    }
}
