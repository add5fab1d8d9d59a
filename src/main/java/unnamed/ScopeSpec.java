/*
 * Marker subtype of Descriptor that adds no members.
 */
package unnamed;

public interface ScopeSpec extends Descriptor {

}
