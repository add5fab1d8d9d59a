/*
 * Implementers write themselves into the given RecordingScope when record is called.
 */
package unnamed;

/** Something that records itself into a RecordingScope. */
public interface Recordable {
    void record(RecordingScope scope);
}
