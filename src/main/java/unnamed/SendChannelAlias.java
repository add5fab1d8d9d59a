package unnamed;

/** A name of the non-suspending send side of a channel (see TrySendChannel). */
public interface SendChannelAlias extends TrySendChannel {
}
