/*
 * Declares no members of its own, so it acts only as a narrower subtype of BaseMarker.
 */
package unnamed;

public interface DerivedMarker extends BaseMarker
{
}
