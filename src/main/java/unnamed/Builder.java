package unnamed;

/** The type of ComposeUtils.kt's top-level defaultBuilder variable; nothing else uses it. */
public final class Builder {
}
