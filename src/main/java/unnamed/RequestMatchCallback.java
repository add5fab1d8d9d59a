package unnamed;

/**
 * Kind 0: looks at one candidate rule for a request. A matching blocking rule sets blocked (and
 * the first redirect rule's decision becomes the pending action); a matching exception sets
 * excepted. The request engine then blocks when blocked is set and excepted is not, as it does
 * for the whole-domain rules. Always answers FALSE, so every candidate is seen.
 */
public final class RequestMatchCallback implements CallbackConsumer {
    public final BoolBox excepted;
    public final BoolBox blocked;
    public final RequestContext ctx;
    public final ParsedUrl url;
    public final ObjectBox conditionalAction;
    public final ObjectBox resolvedAction;
    public final ObjectBox pendingAction;
    public final byte kind;

    public RequestMatchCallback(BoolBox excepted, BoolBox blocked, RequestContext ctx, ParsedUrl url,
            ObjectBox conditionalAction, ObjectBox resolvedAction, ObjectBox pendingAction, byte kind) {
        this.excepted = excepted;
        this.blocked = blocked;
        this.ctx = ctx;
        this.url = url;
        this.conditionalAction = conditionalAction;
        this.resolvedAction = resolvedAction;
        this.pendingAction = pendingAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object candidate) {
        NetworkRule rule = (NetworkRule) candidate;
        if (!ctx.matchesBody(rule.conditions, true) || !rule.pattern.matches(url, ctx.url, ctx.options, false)) {
            return Boolean.FALSE;
        }
        if (rule.exception) {
            excepted.value = true;
        } else {
            blocked.value = true;
            if (rule.redirect != null && pendingAction.value == null && resolvedAction.value == null) {
                pendingAction.value = rule.redirect;
            }
        }
        return Boolean.FALSE;
    }
}
