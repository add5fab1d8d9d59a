package unnamed;

/** What a pane shows, as ComposableLambda3 kind 0 hands it to PaneRenderer; nothing reads it. */
public interface PaneContent {
}
