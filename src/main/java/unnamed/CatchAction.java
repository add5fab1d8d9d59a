package unnamed;

/** The action of a flow's catch operator: it handles the failure for the collector. */
public interface CatchAction {
    void handle(FailureResult collector, Throwable cause);
}
