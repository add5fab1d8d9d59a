/*
 * Two fixed PaddingValues that differ only in their last value, 16 versus 24; callers pick one.
 */
package unnamed;

/** The paddings of an alert dialog's parts (Material's AlertDialog): below the icon and below the text. */
public final class LayoutValues {
    public static final PaddingValues defaultValue = new PaddingValues(0.0f, 0.0f, 0.0f, 16.0f);
    public static final PaddingValues weightedValue = new PaddingValues(0.0f, 0.0f, 0.0f, 24.0f);

    private LayoutValues() {
    }
}
