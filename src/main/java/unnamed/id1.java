package unnamed;

/** A function of two arguments, under its short name; {@link Function2} is the full one. */
public interface id1<P1, P2> extends Descriptor {
    Object h(P1 p0, P2 p1);
}
