package unnamed;

/** The page a drawer draws (short name; see ad3). */
public interface fj4 {
    /** The selection as a packed text range (see ek4). */
    long getB();
}
