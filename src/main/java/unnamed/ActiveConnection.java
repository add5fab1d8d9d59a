/*
 * A publisher session that holds its topic set and, once prepare has run, an optional availability
 * state taken from it.
 */
package unnamed;

/**
 * The Home Assistant discovery session of one connected client: the client (it publishes on it)
 * and the discovery topics it serves.
 */
public abstract class ActiveConnection extends MessagePublisher {
    public final TopicSet topics;
    // Where availability is announced; set by prepare().
    public AvailabilityState state;

    public ActiveConnection(ClientHolder client, TopicSet topics, android.content.SharedPreferences prefs, String prefsKey, CoroutineScope scope) {
        super(client, prefs, prefsKey, scope);
        this.topics = topics;
    }

    /** Works out the availability topic of this session (Home Assistant's), or none. */
    public void prepare() {
        // Only HaDiscoveryTopics carry an availability topic; any other TopicSet leaves state
        // null, so readers must check for null, and must call prepare before reading state.
        state = topics instanceof HaDiscoveryTopics ? new AvailabilityState(((HaDiscoveryTopics) topics).availabilityTopic) : null;
    }
}
