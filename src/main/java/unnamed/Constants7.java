/*
 * INSTANCE is Unit.INSTANCE itself, so identity comparisons between them hold.
 */
package unnamed;

/** Another name for {@link Unit}. */
public interface Constants7 {
    Constants7 INSTANCE = Unit.INSTANCE;
}
