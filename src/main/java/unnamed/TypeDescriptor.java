package unnamed;

/** A serial descriptor under another name; SerialDescriptor is the full form. */
public interface TypeDescriptor {
}
