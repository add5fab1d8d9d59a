package unnamed;

/** A saveable-state registry (SaveableRegistry) under the name the rememberSaveable holder keeps it by. */
public interface SessionKey {
}
