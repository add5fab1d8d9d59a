package unnamed;

/** A change in the kiosk that the Home Assistant status follows (see KioskViewModel). */
public interface KioskMessage {
}
