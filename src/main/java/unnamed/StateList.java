package unnamed;

/** A list whose changes recompose its readers (Compose's SnapshotStateList). */
public class StateList extends java.util.concurrent.CopyOnWriteArrayList<Object> {
}
