/*
 * Exposes the inherited defaultFilters list under the constant DEFAULTS, read once when the class
 * is initialised.
 */
package unnamed;

import java.util.List;

/** The filter-list catalogue under the name the add-defaults action uses; DEFAULTS are its defaults. */
public abstract class PresetCatalog extends FilterCatalog {
    public static final List<ArticleRequest> DEFAULTS = defaultFilters;
}
