/*
 * A single-method interface, so a lambda can supply the bounds.
 */
package unnamed;

/** The bounds a bring-into-view request asks for (a), or null for the whole child. */
public interface gc {
    GeometryRect a();
}
