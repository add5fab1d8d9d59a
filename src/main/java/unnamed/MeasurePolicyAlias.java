package unnamed;

/** A measure policy under the short name the layout callers hold it by (see MeasurePolicy). */
public interface MeasurePolicyAlias extends MeasurePolicy {
}
