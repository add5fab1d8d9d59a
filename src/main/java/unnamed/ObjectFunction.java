package unnamed;

/**
 * A function of one argument under another name; CallbackConsumer is its full form. It extends
 * CallbackConsumer (not the reverse) because its implementor is also passed where a
 * CallbackConsumer is expected.
 */
public interface ObjectFunction extends CallbackConsumer {
}
