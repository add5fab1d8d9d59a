package unnamed;

/** A back-stack entry under its short name (see BackStackEntry). */
public interface ts2 {
}
