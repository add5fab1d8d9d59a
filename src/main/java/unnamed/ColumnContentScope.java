package unnamed;

/** The receiver of a column's content (ColumnScope) under the name the screens cast to; ColumnContext is the instance. */
public interface ColumnContentScope extends WeightScope {
}
