package unnamed;

/** The page a drawer draws (short name; see ad3). */
public interface fj4 {
}
