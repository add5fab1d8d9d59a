package unnamed;

/** What a remote command reports its failure to: invoked with the exception it failed with. */
public interface CommandCallback extends CallbackConsumer {
}
