/*
 * Base for the request tested by rule callbacks. Callers read the public fields flags and scope
 * directly and call matches with a rule body and a checkType flag.
 */
package unnamed;

/**
 * A request as the rule callbacks test it: flags is the URL text patterns see, scope the work
 * budget, matches the rule-options test. RequestContext is the one subclass.
 */
public abstract class EventFilter {
    public String flags;
    public OptionSet scope;

    public abstract boolean matches(RuleBody body, boolean checkType);
}
