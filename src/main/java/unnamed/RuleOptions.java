/*
 * Base for rule option holders. The constructor keeps both domain restrictions and merges all four
 * of their entity sets into one set, built once.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The domain part of a network rule's options: the page domains (domainFilter), the request
 * domains (sourceFilter), and the entity patterns of both ("example.*"), null when it names none.
 */
public abstract class RuleOptions {
    public final RuleFlags domainFilter;
    public final RuleFlags sourceFilter;
    public final Set entityMatcher;

    protected RuleOptions(RuleFlags domainFilter, RuleFlags sourceFilter) {
        this.domainFilter = domainFilter;
        this.sourceFilter = sourceFilter;
        // Insertion order is page includes, page excludes, then request includes and request
        // excludes; an entity found in several sets appears once.
        LinkedHashSet entities = new LinkedHashSet();
        entities.addAll(domainFilter.wildcardIncludes);
        entities.addAll(domainFilter.wildcardExcludes);
        entities.addAll(sourceFilter.wildcardIncludes);
        entities.addAll(sourceFilter.wildcardExcludes);
        // Null rather than an empty set when no entity is named, so readers test for null.
        this.entityMatcher = entities.isEmpty() ? null : entities;
    }
}
