/*
 * Topic names of one session, held in two sets of fields that setTopics keeps equal: each extra
 * topic and its primary, secondary or options counterpart point to the same string. Subclasses
 * call setTopics and supply responseTopic. The fields are public, so a direct write to one of them
 * breaks that pairing.
 */
package unnamed;

/**
 * The topics one Home Assistant discovery session subscribes to: mainTopic is Home Assistant's
 * status topic, the three extra topics are the command, settings-set and request topics, which the
 * message routing also calls primary, secondary and options topic.
 */
public abstract class TopicSet {
    public String mainTopic;
    public String firstExtraTopic;
    public String secondExtraTopic;
    public String thirdExtraTopic;
    public String primaryTopic;
    public String secondaryTopic;
    public String optionsTopic;

    // Where the answer to a request of this session goes.
    public abstract String responseTopic(String requestId);

    protected final void setTopics(String status, String command, String settingsSet, String request) {
        this.mainTopic = status;
        // Chained assignment gives both fields one value. For example, command goes to both
        // firstExtraTopic and primaryTopic.
        this.firstExtraTopic = this.primaryTopic = command;
        this.secondExtraTopic = this.secondaryTopic = settingsSet;
        this.thirdExtraTopic = this.optionsTopic = request;
    }
}
