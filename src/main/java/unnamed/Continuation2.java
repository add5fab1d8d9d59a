package unnamed;

/** A one-argument callback under the name the index validator and the home handler use. */
public interface Continuation2 extends CallbackConsumer {
}
