package unnamed;

/** A function of no arguments, under its short name; {@link Action} is the full one. */
public interface sc1 extends Descriptor {
    Object a();
}
