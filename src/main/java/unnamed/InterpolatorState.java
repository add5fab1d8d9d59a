package unnamed;

/** A name of the interaction source (nq2) as a focusable holds it. */
public interface InterpolatorState {
    boolean tryEmit(Object interaction);
}
