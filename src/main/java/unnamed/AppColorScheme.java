/*
 * Adds a text-colour field whose value is fixed once the superclass constructor has read the roles
 * array.
 */
package unnamed;

/** A name of the colour scheme (see ColorPalette); secondaryTextColor is onSurfaceVariant. */
public class AppColorScheme extends ColorPalette {
    public final long secondaryTextColor;

    AppColorScheme(long[] roles) {
        super(roles);
        this.secondaryTextColor = onSurfaceVariant;
    }
}
