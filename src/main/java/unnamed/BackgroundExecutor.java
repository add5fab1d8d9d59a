package unnamed;

import java.util.concurrent.Executor;

/** The executor a WebView start-up runs its background work on. */
public interface BackgroundExecutor extends Executor {
}
