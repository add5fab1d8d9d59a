package unnamed;

import java.util.Locale;

/**
 * One request being matched: its URL, the page it comes from (null when unknown), its type bit,
 * method, the URL text patterns see, and the work budget (state, also options and resourceType).
 */
public final class RequestContext extends EventFilter {
    public final ParsedUrl target;
    public final ParsedUrl source;
    public final int type;
    public final String method;
    public final String url;
    /** The URL text under the name the removeparam collector passes to patterns. */
    public final String domain;
    public final OptionSet state;
    public final OptionSet options;
    public final OptionSet resourceType;
    /** The URL text and the budget under the names the network-rule matcher reads. */
    public final String origin;
    public final OptionSet requestType;
    private final String targetHost;
    private final String sourceHost;
    private String targetEntity;
    private String sourceEntity;
    private boolean entitiesKnown;

    public RequestContext(ParsedUrl target, ParsedUrl source, int type, String method, String url) {
        this.target = target;
        this.source = source;
        this.type = type;
        this.method = method;
        this.url = url;
        this.domain = url;
        this.state = new OptionSet();
        this.options = state;
        this.resourceType = state;
        this.origin = url;
        this.requestType = state;
        this.flags = url;
        this.scope = state;
        this.targetHost = StringOps.removeSuffix(target.host, ".");
        this.sourceHost = source == null ? null : StringOps.removeSuffix(source.host, ".");
    }

    private void loadEntities() {
        if (!entitiesKnown) {
            targetEntity = target.entity();
            sourceEntity = source == null ? null : source.entity();
            entitiesKnown = true;
        }
    }

    /** True when the request goes to another site than its page (different registrable domain). */
    public boolean isThirdParty() {
        if (sourceHost == null) {
            return false;
        }
        String targetSite = target.http.topPrivateDomain();
        String sourceSite = source.http.topPrivateDomain();
        return targetSite == null || sourceSite == null ? !targetHost.equals(sourceHost) : !targetSite.equals(sourceSite);
    }

    /**
     * Whether the request meets a rule's options: page domains, request domains, party and
     * methods, and with checkType its request types (a rule naming no type takes every type).
     */
    public boolean matchesBody(RuleBody body, boolean checkType) {
        if (body == RuleBody.EMPTY) {
            return true;
        }
        if (checkType) {
            if (body.includeMask != 0 && (body.includeMask & type) == 0 || (body.excludeMask & type) != 0) {
                return false;
            }
        }
        if (body.thirdParty != null && body.thirdParty.booleanValue() != isThirdParty()) {
            return false;
        }
        String upper = method.toUpperCase(Locale.ROOT);
        if (!body.includeTypes.isEmpty() && !body.includeTypes.contains(upper) || body.excludeTypes.contains(upper)) {
            return false;
        }
        if (body.domains != RuleFlags.EMPTY || body.requestDomains != RuleFlags.EMPTY) {
            loadEntities();
        }
        if (body.domains != RuleFlags.EMPTY) {
            if (sourceHost == null) {
                if (!body.domains.includes.isEmpty() || !body.domains.wildcardIncludes.isEmpty()) {
                    return false;
                }
            } else if (!body.domains.matches(sourceHost, sourceEntity)) {
                return false;
            }
        }
        return body.requestDomains == RuleFlags.EMPTY || body.requestDomains.matches(targetHost, targetEntity);
    }

    /** matchesBody under the name the removeparam collector uses. */
    public boolean matchesConditions(RuleBody body, boolean checkType) {
        return matchesBody(body, checkType);
    }

    /** matchesBody under the name the document-level rule callbacks use. */
    @Override
    public boolean matches(RuleBody body, boolean checkType) {
        return matchesBody(body, checkType);
    }

    /** matchesBody under the name the network-rule matcher uses. */
    public boolean accepts(RuleBody body, boolean checkType) {
        return matchesBody(body, checkType);
    }
}
