package unnamed;

/** A function of two arguments, under its short name; {@link Function2} is the full one. */
public interface id1 extends Descriptor {
    Object h(Object p0, Object p1);
}
