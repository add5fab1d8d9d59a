/*
 * Holds only HISTORY, the same constant as ToolbarAction.HISTORY, and cannot be instantiated.
 */
package unnamed;

/** The kiosk menu items under the name the default feature set uses (see ToolbarAction). */
public final class FeatureKind {
    public static final ToolbarAction HISTORY = ToolbarAction.HISTORY;

    private FeatureKind() {
    }
}
