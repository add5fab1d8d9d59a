package unnamed;

/** The session's own settings that a connection config refers to. */
public interface ConfigListener {
}
