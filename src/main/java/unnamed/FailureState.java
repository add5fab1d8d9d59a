package unnamed;

/** A failed state that a StackTraceFreeException carries out of the code that met it. */
public interface FailureState {
}
