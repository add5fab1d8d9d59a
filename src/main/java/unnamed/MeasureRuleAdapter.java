/*
 * Wraps a FlowMeasureRule so a node can keep it as its MeasureRule; it overrides nothing, so
 * measuring falls to MeasureRule's defaults.
 */
package unnamed;

/** A flow row's measure policy as the node keeps it (the multi-content measure policy adapter). */
public final class MeasureRuleAdapter implements MeasureRule {
    public final FlowMeasureRule rule;

    public MeasureRuleAdapter(FlowMeasureRule rule) {
        this.rule = rule;
    }
}
