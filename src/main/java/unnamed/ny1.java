package unnamed;

/** A JSON object under its short name; its text is toString() (see JsonObject). */
public interface ny1 {
}
