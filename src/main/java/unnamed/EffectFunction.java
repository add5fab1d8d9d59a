package unnamed;

/** A DisposableEffect body (a function of the effect scope) under another name; see CallbackConsumer. */
public interface EffectFunction extends CallbackConsumer {
}
