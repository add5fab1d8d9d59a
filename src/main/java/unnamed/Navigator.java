/*
 * Pairs a default getController that returns null, which real controllers override, with a static
 * linear lookup over ToolbarAction.values().
 */
package unnamed;

/**
 * The navigation controller under the name the settings screens and menu items give it (every
 * AppNavController is one; controller is its implementation), and, under the same name, the
 * lookup of toolbar actions by their saved names (find, with INSTANCE as its object).
 */
public interface Navigator {
    /** The lookup's object; it is no controller (its controller is null). */
    Navigator INSTANCE = new Navigator() {
    };

    /** The controller's implementation (its state and back stack). */
    default AppNavState getController() {
        // Because null is the default, only implementations that override this method have a
        // controller.
        return null;
    }

    /** The action whose name is name, or null when none has it. */
    static ToolbarAction find(String name) {
        // Scans in declaration order with an exact, case-sensitive match on name(); a null name
        // matches nothing, because equals(null) is false.
        for (ToolbarAction action : ToolbarAction.values()) {
            if (action.name().equals(name)) {
                return action;
            }
        }
        return null;
    }
}
