/*
 * Wraps a LayoutPassLambda of the include kind, so that the list loader can expand one included
 * path by calling accept, sharing the loader's depth, base URL, budget and the set of includes
 * already being expanded.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * Resolves one !#include path of a list being expanded; the work is LayoutPassLambda's kind 1,
 * and accept returns the expanded text of the included file.
 */
public final class IncludeCoordinator {
    private final LayoutPassLambda resolver;

    public IncludeCoordinator(int depth, ParsedUrl baseUrl, FetchState budget, FilterListLoader owner,
            LinkedHashSet activeIncludes) {
        // The loader creates its budget as a ResumeHandle, the type the include callback carries.
        this.resolver = new LayoutPassLambda(depth, baseUrl, (ResumeHandle) budget, owner, activeIncludes);
    }

    /**
     * The path goes straight to the resolver, and its result is the included file's expanded text.
     */
    public Object accept(Object includePath) {
        return resolver.invoke(includePath);
    }
}
