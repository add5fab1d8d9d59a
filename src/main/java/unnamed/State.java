package unnamed;

/** A value a composition reads and is recomposed by (Compose's State); see ReadableState. */
public interface State extends ReadableState {
}
