package unnamed;

/** A graphics path (Compose's Path) under its short name; the stand-in renderer draws none of it. */
public final class sf {
}
