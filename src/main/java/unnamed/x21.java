package unnamed;

/** A constant of an option enum, as a single-choice list reads it. */
public interface x21 {
    int ordinal();

    String name();
}
