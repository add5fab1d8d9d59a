package unnamed;

/** A text style (Compose's TextStyle) under its short name; Handler2 is the one implementation. */
public interface pk4 {
}
