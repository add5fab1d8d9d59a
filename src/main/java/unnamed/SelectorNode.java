package unnamed;

import java.util.Map;

/** A parsed procedural selector: "selector", "steps" and "action" as JSON. */
public interface SelectorNode extends Map<String, JsonElement> {
}
