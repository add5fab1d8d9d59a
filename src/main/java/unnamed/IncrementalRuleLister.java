/*
 * Walks a list of cosmetic rules and reports each placement as (RuleType ordinal, key, rule index)
 * to a three-argument callback. Because the same code feeds both consumers, validation and index
 * building can never disagree about where a rule lives. The rule's position in the list is the
 * index it reports, so placements arrive in ascending rule order.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Names every place a cosmetic rule takes in the cosmetic index, by calling the three-argument
 * function it is given with (RuleType ordinal, key, rule index) for each: a rule limited to
 * domains goes under each host and each entity ("example" for example.*), procedural rules and
 * exceptions in their own tables; a generic exception goes under GENERIC_EXCEPTION, and a generic
 * rule under the class or id its selector starts with, else under GENERIC (key ""). Kind 0 feeds
 * a validator, kind 1 the index builder; both see the same places.
 */
public final class IncrementalRuleLister implements Continuation2 {
    /**
     * Matches a selector that opens with a class or id name, such as ".ad-banner > div", which
     * gives group 1 "." and group 2 "ad-banner"; "div.ad" does not match, so it falls to GENERIC.
     */
    private static final Pattern LEADING_NAME = Pattern.compile("^([.#])(-?[A-Za-z_][A-Za-z0-9_-]*)");

    public final List<FilterRule> rules;
    public final byte kind;

    public IncrementalRuleLister(List rules, byte kind) {
        this.rules = rules;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object adder) {
        // The adder must be a Function3, or the cast throws ClassCastException before any rule is
        // placed.
        kotlin.jvm.functions.Function3 place = (kotlin.jvm.functions.Function3) adder;
        for (int index = 0; index < rules.size(); index++) {
            FilterRule rule = rules.get(index);
            RuleFlags flags = rule.flags;
            boolean procedural = rule.procedure != null;
            // A rule with any host or wildcard entity is keyed only by those domains, never by its
            // selector, even when it is also an exception.
            if (!flags.includes.isEmpty() || !flags.wildcardIncludes.isEmpty()) {
                RuleType hostType = procedural
                        ? (rule.exception ? RuleType.PROCEDURE_EXCEPTION_HOST : RuleType.PROCEDURE_HOST)
                        : (rule.exception ? RuleType.EXCEPTION_HOST : RuleType.HOST);
                RuleType entityType = procedural
                        ? (rule.exception ? RuleType.PROCEDURE_EXCEPTION_ENTITY : RuleType.PROCEDURE_ENTITY)
                        : (rule.exception ? RuleType.EXCEPTION_ENTITY : RuleType.ENTITY);
                // A rule with two hosts is reported twice, once per host, under the same index.
                for (Object host : flags.includes) {
                    place.invoke(hostType.ordinal(), host, index);
                }
                for (Object entity : flags.wildcardIncludes) {
                    place.invoke(entityType.ordinal(), entity, index);
                }
            } else if (rule.exception) {
                // Exceptions without domains share the single empty key, whatever their selector
                // is.
                place.invoke(RuleType.GENERIC_EXCEPTION.ordinal(), "", index);
            } else {
                Matcher name = LEADING_NAME.matcher(rule.selector);
                // Procedural rules are never keyed by class or id; a procedural "#x" rule goes
                // under GENERIC.
                if (!procedural && name.find()) {
                    RuleType type = name.group(1).equals(".") ? RuleType.CLASS : RuleType.ID;
                    place.invoke(type.ordinal(), name.group(2), index);
                } else {
                    place.invoke(RuleType.GENERIC.ordinal(), "", index);
                }
            }
        }
        // The return value carries nothing; the placements are the result.
        return Unit.INSTANCE;
    }
}
