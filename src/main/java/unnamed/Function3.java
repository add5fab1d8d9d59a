package unnamed;

/** A three-argument function under its readable name (Kotlin's Function3); {@link jd1} is its short name. */
public interface Function3 extends jd1, ThreeArgFunction {
}
