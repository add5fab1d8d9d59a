package unnamed;

/** A key that names one content slot: slot tables map it to its group, slotted layouts to its content. */
public interface SlotKey {
}
