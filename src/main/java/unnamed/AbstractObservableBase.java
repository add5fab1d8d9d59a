/*
 * An abstract subtype of ObservableCore that adds no members of its own.
 */
package unnamed;

public abstract class AbstractObservableBase extends ObservableCore {}
