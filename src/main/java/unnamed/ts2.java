package unnamed;

/** A back-stack entry under its obfuscated name (see BackStackEntry). */
public interface ts2 {
}
