package unnamed;

/** A function of three arguments under another name (Kotlin's Function3; see {@link Function3}). */
public interface ThreeArgFunction extends Function3Alias {
}
