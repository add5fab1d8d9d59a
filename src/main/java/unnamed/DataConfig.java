package unnamed;

/** The type of rememberSaveable's input keys at the Compose root (which passes none). */
public interface DataConfig {
}
