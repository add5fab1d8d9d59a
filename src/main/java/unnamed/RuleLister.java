/*
 * Walks the rules in list order and, for each one, reports a route per included host, per included
 * entity and per non-negated condition, passing the rule's list position as the index. A rule can
 * therefore appear under many keys.
 */
package unnamed;

import java.util.List;

/**
 * Names every route of the scriptlet rules, by calling the three-argument function it is given
 * with (group, key, rule index): group 0 a host the rule is limited to, 1 an entity ("example"
 * for example.*), 2 and 3 a host or entity in an ancestor-frame condition ("host>>"), 4 (key "")
 * a rule with a regex condition, 5 (key "") a rule with no positive domain or condition, which
 * applies anywhere. Negated conditions route nothing. Kind 2 feeds the validator, kind 3 the
 * index builder; both see the same routes.
 */
public final class RuleLister implements Continuation2 {
    public final List<RuleEntry> rules;
    public final byte kind;

    public RuleLister(List rules, byte kind) {
        this.rules = rules;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object adder) {
        kotlin.jvm.functions.Function3 place = (kotlin.jvm.functions.Function3) adder;
        for (int index = 0; index < rules.size(); index++) {
            RuleEntry entry = rules.get(index);
            // Set by any included host, entity or non-negated condition, so a rule whose only
            // conditions are negated falls through to group 5.
            boolean routed = false;
            for (Object host : entry.flags.includes) {
                place.invoke(0, host, index);
                routed = true;
            }
            // These entities are already stored without ".*", so they are passed on as they are.
            for (Object entity : entry.flags.wildcardIncludes) {
                place.invoke(1, entity, index);
                routed = true;
            }
            for (Object raw : entry.conditions) {
                RuleCondition condition = (RuleCondition) raw;
                if (condition.negated) {
                    continue;
                }
                routed = true;
                if (condition.regex) {
                    place.invoke(4, "", index);
                    continue;
                }
                // Condition hosts keep their ".*", so it is cut here: "example.*>>" gives key
                // "example" in group 3, and "a.com" without >> gives group 0.
                boolean entity = condition.host.endsWith(".*");
                String key = entity ? condition.host.substring(0, condition.host.length() - 2) : condition.host;
                int group = condition.exact ? (entity ? 3 : 2) : (entity ? 1 : 0);
                place.invoke(group, key, index);
            }
            if (!routed) {
                place.invoke(5, "", index);
            }
        }
        return Unit.INSTANCE;
    }
}
