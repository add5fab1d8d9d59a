/*
 * Declares only name(), which any enum constant implements without extra code.
 */
package unnamed;

/** An option of a choice setting whose row shows its name (an enum constant). */
public interface NamedOption {
    String name();
}
