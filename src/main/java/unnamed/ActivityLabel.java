/*
 * Immutable pair of a required label and a name, with value equality and hashing over both fields.
 */
package unnamed;

public final class ActivityLabel {
    public final String label;
    public final String name;

    public ActivityLabel(String label, String name) {
        // Throws NullPointerException at construction when label is null; name gets no such check
        // here.
        label.getClass();
        this.label = label;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ActivityLabel) {
                ActivityLabel activity = (ActivityLabel) o;
                if (Equality.objectEquals(this.label, activity.label) && this.name.equals(activity.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix, e.g. a label hash of 2 and a name hash of 5 give 2 * 31 + 5
        // = 67.
        return (this.label.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Activity(label=" + this.label + ", name=" + this.name + ")";
    }
}
