/*
 * Fields are set once. classes and ids are raw lists stored as given, so the type of their
 * elements is not checked here.
 */
package unnamed;

import java.util.List;

/**
 * A UnifiedPush discovery answer: its positive id, the endpoint URL (same origin as asked), and the
 * distinct class and id tokens it lists.
 */
public final class ModelEvent {
    public final int id;
    public final String url;
    public final List classes;
    public final List ids;

    public ModelEvent(int id, String url, List classes, List ids) {
        this.id = id;
        this.url = url;
        this.classes = classes;
        this.ids = ids;
    }
}
