/*
 * Interface that extends StateElement and declares no members of its own.
 */
package unnamed;

public interface StateMarker extends StateElement
{
}
