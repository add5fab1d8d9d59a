package unnamed;

/** Base of the small value classes that print themselves (LabeledValue). */
public abstract class BaseValue {
}
