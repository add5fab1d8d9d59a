/*
 * Every field is set once in the constructor. The lists are stored as given, so later changes the
 * caller makes to them show through the event.
 */
package unnamed;

import java.util.List;

/**
 * A cosmetic-rules request posted by the page's script: its id (echoed in the reply), the page
 * URL, and the class names and element ids seen in the page (empty for the page's generic rules).
 */
public final class MessageEvent {
    public final Object id;
    public final String url;
    public final List<String> classNames;
    public final List<String> elementIds;

    public MessageEvent(Object id, String url, List<String> classNames, List<String> elementIds) {
        this.id = id;
        this.url = url;
        this.classNames = classNames;
        this.elementIds = elementIds;
    }
}
