package unnamed;

/** mutableStateOf under another name. */
public class StateFactory {
    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value, StatePolicy.STRUCTURAL);
    }
}
