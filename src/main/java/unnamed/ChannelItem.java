package unnamed;

/** An element sent through a ValueChannel. */
public interface ChannelItem {
}
