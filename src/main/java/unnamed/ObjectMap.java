package unnamed;

/** A mutable map keyed by any object under another name; see KeyMap. */
public class ObjectMap extends KeyMap {
}
