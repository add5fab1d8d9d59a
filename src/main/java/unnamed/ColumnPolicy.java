package unnamed;

/** A column's measure policy under the name the screens type it with; Painter is the policy. */
public interface ColumnPolicy extends MeasurePolicy {
}
