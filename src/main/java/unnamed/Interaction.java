package unnamed;

/** An interaction that a component emits into its interaction source (Interaction). */
public interface Interaction {
}
