package unnamed;

/** Supertype of Timeline; it declares no members. */
public interface TimelineBase {
}
