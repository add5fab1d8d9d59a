package unnamed;

/** A function of two arguments; {@link Function2} is the full one. */
public interface Function2Alias<P1, P2> extends Descriptor {
    Object h(P1 p0, P2 p1);
}
