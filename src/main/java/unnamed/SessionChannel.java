package unnamed;

/** The state a composition context resolves for a ChannelConfig (Compose's MovableContentState). */
public class SessionChannel {
}
