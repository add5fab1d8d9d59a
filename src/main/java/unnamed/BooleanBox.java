/*
 * One public field, so every holder of the box sees the latest write.
 */
package unnamed;

/** A boolean a lambda can change (a captured var). */
public final class BooleanBox {
    public boolean value;
}
