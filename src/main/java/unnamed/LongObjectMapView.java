/*
 * The view offers only a key-presence check; no value is read through it.
 */
package unnamed;

/** A map keyed by long (LongObjectMap) as the selection code reads it: b is containsKey. */
public interface LongObjectMapView {
    boolean b(long key);
}
