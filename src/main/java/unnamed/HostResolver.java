/*
 * A single lookup method mapping a host name to a raw List of addresses.
 */
package unnamed;

import java.util.List;

/** Resolves a host name to its addresses (an HTTP client's DNS). */
public interface HostResolver {
    List lookup(String hostname);
}
