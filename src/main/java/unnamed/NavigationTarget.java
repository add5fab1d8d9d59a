/*
 * The constants give interface-level shortcuts to two ToolbarAction values and to
 * Navigator.INSTANCE.
 */
package unnamed;

/** A toolbar action as a navigation target; every instance is a ToolbarAction. */
public interface NavigationTarget {
    ToolbarAction BACK = ToolbarAction.BACK;
    ToolbarAction HISTORY = ToolbarAction.HISTORY;
    Navigator navigator = Navigator.INSTANCE;
}
