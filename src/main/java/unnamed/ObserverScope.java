package unnamed;

/** The receiver an observer's callbacks run in. */
public class ObserverScope {
}
