package unnamed;

/** The hits a pointer hit test collects (HitTestResult) under the name hit-test delegates take; HitTestSink is the class. */
public interface HitResultList {
}
