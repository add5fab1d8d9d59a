package unnamed;

/** A name of the column measure policy (see Painter, ColumnMeasurePolicy), as the files that hold one type it. */
public interface ColumnMeasurePolicyAlias extends MeasurePolicy {
}
