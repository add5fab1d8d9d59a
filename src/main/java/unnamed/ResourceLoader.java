/*
 * Contract for listing entries by type and opening a Request per host.
 */
package unnamed;

import java.util.List;

public interface ResourceLoader {

    BuiltInHandlers DEFAULT = new BuiltInHandlers((byte) 10);

    List lookupEntries(String type);

    Request createSession(HostPort host);
}
