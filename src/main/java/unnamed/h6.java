package unnamed;

/** The boundary test of an animated scroll (short name): i(offset) answers a Boolean, true to stop. */
public interface h6 extends UnaryFunction {
}
