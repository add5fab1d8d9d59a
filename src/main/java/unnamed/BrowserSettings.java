/*
 * Exposes the one setting that search suggestions need: the current search engine.
 */
package unnamed;

/** The browser settings that search suggestions read (ScopeActionLambda's default case). */
public interface BrowserSettings {
    SearchEngine getSearchEngine();
}
