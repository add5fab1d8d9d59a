/*
 * Loads the pages for one request; any failure reaches the caller as a checked exception.
 */
package unnamed;

import java.util.List;

/** Fetches the pages matching a request (refreshPages calls it off the main thread). */
public interface PageFetcher {
    List<Object> fetch(PageRequest request) throws Exception;
}
