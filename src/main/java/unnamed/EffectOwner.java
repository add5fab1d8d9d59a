/*
 * Implementers receive the state itself, so they can tell which state is being released.
 */
package unnamed;

/** Owns a state an effect handed it; told when the effect leaves so it can let the state go. */
public interface EffectOwner {
    void onDispose(MutableState state);
}
