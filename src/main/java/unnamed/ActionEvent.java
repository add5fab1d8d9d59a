/*
 * The base for events an ActionSource hands on; a subclass switches on the kind byte in handle.
 */
package unnamed;

/** An event an ActionSource hands on: handle runs its part of the given kind on the source's thread. */
public abstract class ActionEvent {
    public abstract void handle(byte kind);
}
