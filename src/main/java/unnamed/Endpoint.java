/*
 * An immutable record of one endpoint: its fields are final and set only by the constructor, so a
 * change means building a new Endpoint.
 */
package unnamed;

/** The UnifiedPush endpoint row of the connector's store: its URL, Web Push keys and whether it is temporary. */
public final class Endpoint {
    public final String url;
    public final String pubKey;
    public final String auth;
    public final boolean temporary;

    public Endpoint(String url, String pubKey, String auth, boolean temporary) {
        this.url = url;
        this.pubKey = pubKey;
        this.auth = auth;
        this.temporary = temporary;
    }
}
