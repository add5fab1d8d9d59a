/*
 * A navigation destination that records its navigator's name and keeps its route and id in one
 * shared DestinationInfo. setRoute derives the id from the route. equals, hashCode and toString
 * all read the id, route and navigator name, so two destinations with the same route on navigators
 * of the same name are equal.
 */
package unnamed;

/**
 * Stand-in for AndroidX Navigation's NavDestination: one node of a navigation graph, made by a
 * navigator and named by a route. The route's hash is its id. info, identity and descriptor are
 * the same object under the names the callers use.
 */
public class Identifier implements Destination, it2 {
    // The companion object's names; a destination with no id has id 0.
    public static final int defaultId = 0;
    public static final int idBase = 0;

    public final String navigatorName;
    public final DestinationInfo info = new DestinationInfo();
    /**
     * These are aliases of info; writing through any of the three changes the same route and id.
     */
    public final DestinationInfo identity = info;
    public final DestinationInfo descriptor = info;
    public IdentifierGroup parent;

    public Identifier(Config navigator) {
        this(NavigatorSet.nameOf(navigator.getClass()));
    }

    public Identifier(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    public final String route() {
        return info.route;
    }

    public final int id() {
        return info.id;
    }

    /** Sets the route; the id becomes the hash of its URI form, as AndroidX does. */
    public void setRoute(String route) {
        if (route == null) {
            // A null route resets the id to defaultId.
            info.id = defaultId;
        } else {
            if (route.isBlank()) {
                throw new IllegalArgumentException("Cannot have an empty route");
            }
            // The id is the String hashCode of the route behind a fixed prefix. Equal routes
            // always get equal ids, though different routes may collide.
            info.id = ("android-app://androidx.navigation/" + route).hashCode();
        }
        info.route = route;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Identifier)) return false;
        Identifier that = (Identifier) other;
        // The id is compared first, as the cheapest check; the route is still compared because ids
        // can collide.
        return info.id == that.info.id && java.util.Objects.equals(info.route, that.info.route)
                && java.util.Objects.equals(navigatorName, that.navigatorName);
    }

    @Override
    public int hashCode() {
        return (info.id * 31 + java.util.Objects.hashCode(info.route)) * 31 + java.util.Objects.hashCode(navigatorName);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(info.id) + ") route=" + info.route;
    }
}
