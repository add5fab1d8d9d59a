package unnamed;

/** A name of the row measure policy (see RowColumnPolicy), as the files that hold one type it. */
public interface RowMeasurePolicyAlias extends MeasurePolicy {
}
