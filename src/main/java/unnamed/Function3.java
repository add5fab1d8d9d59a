package unnamed;

/** A three-argument function under its readable name (Kotlin's Function3); {@link Function3Alias} is its short name. */
public interface Function3 extends Function3Alias, ThreeArgFunction {
}
