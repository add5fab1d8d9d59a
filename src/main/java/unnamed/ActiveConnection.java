package unnamed;

/**
 * The Home Assistant discovery session of one connected client: the client and the discovery
 * topics it serves.
 */
public class ActiveConnection {
    public final ClientHolder client;
    public final TopicSet topics;

    public ActiveConnection(ClientHolder client, TopicSet topics) {
        this.client = client;
        this.topics = topics;
    }
}
