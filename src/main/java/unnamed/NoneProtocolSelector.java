/*
 * A fixed protocol setting that negotiates no application protocol. It offers an empty protocol
 * list and reports NONE. It accepts when the selected listener fails, and falls back to its own
 * last protocol when the selector fails.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

final public class NoneProtocolSelector implements ProtocolConfig {
    public SelectorFailureMode selectorFailureBehavior() {
        return SelectorFailureMode.CHOOSE_MY_LAST_PROTOCOL;
    }

    @Override
    public HandshakeResult selectedListenerFailureBehavior() {
        return HandshakeResult.ACCEPT;
    }

    @Override
    public ApplicationProtocol protocol() {
        return ApplicationProtocol.NONE;
    }

    @Override
    public List<String> protocols() {
        // Collections.emptyList is immutable, so callers cannot add protocols to the list returned
        // here.
        return Collections.emptyList();
    }
}
