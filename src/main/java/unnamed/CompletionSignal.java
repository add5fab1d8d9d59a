package unnamed;

import java.util.concurrent.CompletableFuture;

/** Completes when an MQTT disconnect has finished: normally with null, else with its failure. */
public final class CompletionSignal extends CompletableFuture<Void> {
}
