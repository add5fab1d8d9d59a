package unnamed;

/** A back-pressed callback under its short name (see ks). */
public interface ub4 {
}
