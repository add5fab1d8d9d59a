/*
 * Pairs an engine's suggestion URL prefix with the function that reads what comes back from it.
 * Both are fixed at construction.
 */
package unnamed;

import java.util.function.Function;

/** Where an engine's suggestions are fetched (the query appended to urlPrefix) and how they are read. */
public final class SuggestionProvider {
    public final String urlPrefix;
    public final Function parser;

    public SuggestionProvider(String urlPrefix, Function parser) {
        this.urlPrefix = urlPrefix;
        this.parser = parser;
    }
}
