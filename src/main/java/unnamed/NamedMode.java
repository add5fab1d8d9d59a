/*
 * Its one method, name(), is already supplied by every enum constant.
 */
package unnamed;

/** A mode of a choice setting whose row shows its name (an enum constant). */
public interface NamedMode {
    String name();
}
