package unnamed;

/** A descriptor whose elements are addressed by index; every descriptor here is one. */
public interface IndexedDescriptor extends SerialDescriptor {
}
