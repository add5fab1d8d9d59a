package unnamed;

/** Drops the cached status, so the next message rebuilds it from the device. */
public final class ResetMessage implements KioskMessage {
}
