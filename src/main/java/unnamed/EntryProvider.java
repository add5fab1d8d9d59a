/*
 * A single method, so each saver's save step can be passed around as one object.
 */
package unnamed;

/** The save half of a Saver (Saver.save): turns value into something ValueScope can save. */
public interface EntryProvider {
    Object applyTo(ValueScope scope, Object value);
}
