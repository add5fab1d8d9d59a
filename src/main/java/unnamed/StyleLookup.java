/*
 * Maps a name to its Logger2; implementers decide what each name returns.
 */
package unnamed;

/** Hands out the logger for a name (SLF4J's ILoggerFactory); StyleProvider answers the no-op logger. */
public interface StyleLookup {
    Logger2 getDefaultStyle(String name);
}
