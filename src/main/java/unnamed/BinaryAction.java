package unnamed;

/** A function of two arguments; {@link Function2} is the full form. */
public interface BinaryAction extends Descriptor {
    Object invoke(Object p0, Object p1);
}
