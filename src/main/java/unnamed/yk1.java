package unnamed;

/** The size transform a drawer applies (short name; see ad3). */
public interface yk1 {
}
