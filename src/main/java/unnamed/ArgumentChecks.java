package unnamed;

/** A name of the precondition helpers (see Preconditions3). */
public abstract class ArgumentChecks extends Preconditions3 {
}
