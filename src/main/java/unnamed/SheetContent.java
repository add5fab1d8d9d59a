package unnamed;

/** What a sheet shows, as ComposableLambda3 kind 2 hands it to PaneRenderer; nothing reads it. */
public interface SheetContent {
}
