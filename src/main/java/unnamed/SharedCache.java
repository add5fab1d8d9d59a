package unnamed;

/** The type of ComposeUtils.kt's top-level defaultCache variable; nothing else uses it. */
public final class SharedCache {
}
