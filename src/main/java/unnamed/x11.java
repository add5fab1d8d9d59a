package unnamed;

/** A scheduler under its short name, as a handle's owner (CancellableHandleOwner.a) and the reconnect callback hold it; callers use no members. */
public interface x11 {
}
