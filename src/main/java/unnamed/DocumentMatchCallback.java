/*
 * Records, in two BoolBox flags the caller owns, whether any matching exception or blocking rule
 * was offered. The flags are only ever set to true, so they build up over every candidate the
 * caller passes.
 */
package unnamed;

/**
 * Kind 4: one candidate rule for a page (document) request: a matching blocking rule sets
 * blocked, a matching exception sets excepted. Always answers FALSE, so every candidate is seen.
 */
public final class DocumentMatchCallback implements CallbackConsumer {
    public final BoolBox excepted;
    public final BoolBox blocked;
    public final RequestContext ctx;
    public final ParsedUrl url;
    public final byte kind;

    public DocumentMatchCallback(BoolBox excepted, BoolBox blocked, RequestContext ctx, ParsedUrl url, byte kind) {
        this.excepted = excepted;
        this.blocked = blocked;
        this.ctx = ctx;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object candidate) {
        NetworkRule rule = (NetworkRule) candidate;
        // Body conditions are tested first, and the URL pattern runs only when they hold.
        if (ctx.matchesBody(rule.conditions, true) && rule.pattern.matches(url, ctx.url, ctx.options, false)) {
            if (rule.exception) {
                excepted.value = true;
            } else {
                blocked.value = true;
            }
        }
        return Boolean.FALSE;
    }
}
