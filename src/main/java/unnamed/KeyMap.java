package unnamed;

/** A mutable map keyed by any object (Compose's MutableScatterMap). */
public class KeyMap extends java.util.HashMap<Object, Object> {
}
