package unnamed;

/** A pane's settings, as ComposableLambda3 hands them to PaneRenderer; nothing reads them. */
public interface PaneState {
}
