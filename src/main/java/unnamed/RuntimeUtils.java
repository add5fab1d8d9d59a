package unnamed;

/** Static helpers under this name. Flow part: newStateFlow is kotlinx's MutableStateFlow(value). */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static StateFlowSource newStateFlow(Object initial) {
        return new StateFlowSource(initial);
    }
}
