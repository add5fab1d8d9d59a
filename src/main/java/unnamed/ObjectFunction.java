package unnamed;

/** A function of one argument under another name; CallbackConsumer is its full form. */
public interface ObjectFunction extends CallbackConsumer {
}
