package unnamed;

/** A navigation destination under its short name (see Identifier). */
public interface it2 {
}
