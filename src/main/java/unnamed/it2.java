package unnamed;

/** A navigation destination under its obfuscated name (see Identifier). */
public interface it2 {
}
