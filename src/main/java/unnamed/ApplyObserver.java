package unnamed;

/** A listener held in ConnectivityMonitor.listeners (one caller's name for a network listener). */
public interface ApplyObserver {
}
