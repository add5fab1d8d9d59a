package unnamed;

/** The type of ComposeUtils.kt's top-level defaultStore variable; nothing else uses it. */
public final class SharedStore {
}
