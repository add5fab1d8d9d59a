package unnamed;

/** Holds one platform object (here a view's AutofillId) behind a plain reference. */
public final class SnapshotRef {
    public final Object value;

    public SnapshotRef(Object value) {
        this.value = value;
    }
}
