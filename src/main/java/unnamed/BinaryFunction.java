package unnamed;

/** A two-argument function; another name of Function2. */
public interface BinaryFunction extends Function2 {
}
