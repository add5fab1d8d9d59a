package unnamed;

/** An entry held in ConnectivityMonitor.entries (one caller's name for a command-handler entry). */
public interface WriteObserver {
}
