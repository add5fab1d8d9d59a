/*
 * Single-method interface, so a lambda or method reference can implement it.
 */
package unnamed;

/** Runs the selection's copy (MultiActionLambda2 kind 4, on a key mapped to COPY). */
public interface SelectionHandler {
    void execute();
}
