package unnamed;

/** A function of four arguments, under its short name; {@link ComposableFunction4} is the full one. */
public interface kd1 extends Descriptor {
    Object m(Object p0, Object p1, Object p2, Object p3);
}
