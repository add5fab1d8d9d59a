/*
 * Adds four aliases over styles already set by TextStyleHolder, and TypeScale extends it with
 * more. The constructor is package-private, so instances come only from this package.
 */
package unnamed;

/**
 * A name of the type scale (see TextStyleHolder) with the styles under the names its callers use:
 * bodyStyle is bodyLarge, headlineStyle headlineSmall, subtitleStyle titleMedium and titleStyle
 * titleLarge.
 */
public class Typography extends TextStyleHolder {
    public final Handler2 bodyStyle;
    public final Handler2 headlineStyle;
    public final Handler2 subtitleStyle;
    public final Handler2 titleStyle;

    Typography(Handler2[] styles) {
        super(styles);
        // These reads happen after super(styles), so TextStyleHolder must fill these fields in its
        // own constructor.
        this.bodyStyle = bodyLarge;
        this.headlineStyle = headlineSmall;
        this.subtitleStyle = titleMedium;
        this.titleStyle = titleLarge;
    }
}
