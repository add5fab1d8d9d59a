/*
 * Marker interface that adds no members to Descriptor and only narrows the type.
 */
package unnamed;

public interface DerivedListener extends Descriptor {
}
