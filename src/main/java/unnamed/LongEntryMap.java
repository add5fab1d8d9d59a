package unnamed;

/** A mutable map keyed by any object (MutableScatterMap) under the name the content-size map uses. */
public class LongEntryMap extends ObjectMap {
}
