package unnamed;

/**
 * A layout node's measure policy as the composables set it (SET_MEASURE_RULE). Measuring is the
 * renderer's business (a stand-in here), so the node only keeps it.
 */
public interface MeasureRule {
}
