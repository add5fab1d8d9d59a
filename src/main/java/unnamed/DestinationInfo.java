/*
 * Mutable id and route, with a toString that prefers the route.
 */
package unnamed;

/**
 * Stand-in for AndroidX Navigation's NavDestinationImpl: a destination's id and route. A
 * destination answers to info, identity and descriptor, which all hold this one object.
 */
public final class DestinationInfo {
    public int id;
    public String route;

    @Override
    public String toString() {
        // With no route, id 255 prints as "0xff".
        return route != null ? route : "0x" + Integer.toHexString(id);
    }
}
