package unnamed;

/** A column's measure policy (see ColumnUi). */
public interface ColumnRule extends MeasureRule {
}
