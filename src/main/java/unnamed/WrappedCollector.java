package unnamed;

/** A flow collector that forwards to another (ResumingContinuation resumes its emit). */
public interface WrappedCollector extends FlowCollector {
}
