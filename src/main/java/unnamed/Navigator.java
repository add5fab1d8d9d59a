package unnamed;

/** Looks up toolbar actions by their saved names. */
public final class Navigator {
    public static final Navigator INSTANCE = new Navigator();

    private Navigator() {
    }

    /** The action whose name is name, or null when none has it. */
    public static ToolbarAction find(String name) {
        for (ToolbarAction action : ToolbarAction.values()) {
            if (action.name().equals(name)) {
                return action;
            }
        }
        return null;
    }
}
