/*
 * A plain pair filled in once by its creator; either value may be null, so readers must check
 * before unboxing count.
 */
package unnamed;

/**
 * How a network rule's URL pattern files it for lookup: the host it is bound to (target, null for
 * none) and the key of its longest literal token (count, null when it has none).
 */
public final class RuleConfig {
    public final String target;
    public final Integer count;

    public RuleConfig(String target, Integer count) {
        this.target = target;
        this.count = count;
    }
}
