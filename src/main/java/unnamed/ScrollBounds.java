package unnamed;

/** The bounds a velocity is consumed within. */
public interface ScrollBounds {
}
