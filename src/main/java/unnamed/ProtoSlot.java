package unnamed;

/** One of the slots a ProtoSlots table holds. */
public final class ProtoSlot {
}
