/*
 * Decides whether one candidate network rule applies to the request in ctx and url.
 */
package unnamed;

/**
 * Kind 7: runs over the exceptions that only undo redirects (@@...$redirect-rule); TRUE for the
 * first that matches the request, after which a redirecting rule only blocks.
 */
public final class ImportantMatchCallback implements CallbackConsumer {
    public final RequestContext ctx;
    public final ParsedUrl source;
    public final ParsedUrl url;
    public final byte kind;

    public ImportantMatchCallback(RequestContext ctx, ParsedUrl source, ParsedUrl url, byte kind) {
        this.ctx = ctx;
        this.source = source;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object candidate) {
        NetworkRule rule = (NetworkRule) candidate;
        // The rule's conditions are checked against the context first. Only if they pass is its
        // pattern matched against url, with the context's URL and options.
        return ctx.matchesBody(rule.conditions, true) && rule.pattern.matches(url, ctx.url, ctx.options, false);
    }
}
