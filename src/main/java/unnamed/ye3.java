package unnamed;

/** A view under its short name, as the back handling keeps it (see ks). */
public interface ye3 {
}
