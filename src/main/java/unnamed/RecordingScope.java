/*
 * A mutable flag holder; recording stays false until something sets it.
 */
package unnamed;

/** The scope items record into; recording is true while a recording pass runs. */
public class RecordingScope {
    public boolean recording;
}
