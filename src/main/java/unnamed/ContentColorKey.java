/*
 * Adds no members, and its private constructor allows no instances.
 */
package unnamed;

/** A name of LocalContentColor (see ContentColorLocal). */
public final class ContentColorKey extends ContentColorLocal {
    private ContentColorKey() {
    }
}
