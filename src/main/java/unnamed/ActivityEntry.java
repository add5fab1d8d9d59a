package unnamed;

/** A launcher activity of an app: its label and class name. */
public final class ActivityEntry {
    public final String label;
    public final String className;

    public ActivityEntry(String label, String className) {
        this.label = label;
        this.className = className;
    }
}
