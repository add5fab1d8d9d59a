/*
 * Delegates both command and toString to one kotlinx WhileSubscribed policy that each instance
 * builds.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * When a shared flow collects its upstream (kotlinx's SharingStarted.WhileSubscribed()): while it
 * has subscribers, stopping as soon as the last one leaves.
 */
public final class SharingPolicy implements SharingStarted {
    /**
     * A stop timeout of 0 stops collecting at once; a replay expiration of Long.MAX_VALUE keeps
     * the replay cache after stopping.
     */
    private final SharingStarted policy = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return policy.command(subscriptionCount);
    }

    @Override
    public String toString() {
        return policy.toString();
    }
}
