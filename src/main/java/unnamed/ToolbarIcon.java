/*
 * Constant aliases for four ToolbarAction values. They are the same enum constants, not copies, so
 * identity and equality checks against ToolbarAction hold.
 */
package unnamed;

/** Toolbar actions under the name the home, refresh and scroll items use (see ToolbarAction). */
public final class ToolbarIcon {
    public static final ToolbarAction HOME = ToolbarAction.HOME;
    public static final ToolbarAction REFRESH = ToolbarAction.REFRESH;
    public static final ToolbarAction SCROLL_TOP = ToolbarAction.SCROLL_TOP;
    public static final ToolbarAction SCROLL_BOT = ToolbarAction.SCROLL_BOT;

    private ToolbarIcon() {
    }
}
