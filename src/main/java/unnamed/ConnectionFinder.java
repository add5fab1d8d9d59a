/*
 * Declares three getters only: the found connection, the route planner and an untyped value.
 */
package unnamed;

/** Finds a connection for an exchange by trying the plans of its route planner (OkHttp's ExchangeFinder). */
public interface ConnectionFinder {
    Connection readResponse();

    RoutePlanner getSource();

    Object get();
}
