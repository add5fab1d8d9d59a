/*
 * Matches the ordinal and name methods every Java enum already has.
 */
package unnamed;

/** A constant of an option enum, as a single-choice list reads it. */
public interface ChoiceOption {
    int ordinal();

    String name();
}
