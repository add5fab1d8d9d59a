/*
 * Holds the state a DelegatedState reads; the public field stays null until it is assigned.
 */
package unnamed;

/** What a DelegatedState reads from (SourceState is here another class). */
public class UpdateSource {
    public PendingState state;
}
