/*
 * Same shape as ChoiceOption; any enum satisfies it with no extra code.
 */
package unnamed;

/** A constant of an option enum, as a single-choice list reads it. */
public interface ChoiceOptionAlias {
    int ordinal();

    String name();
}
