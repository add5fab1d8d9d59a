package unnamed;

/** A semantics node under its short name: c is its layout coordinates, or null when not placed. */
public interface dq2 {
    n12 c();
}
