/*
 * Declares no members and adds only the Descriptor supertype.
 */
package unnamed;

public interface MarkerInterface extends Descriptor {
}
