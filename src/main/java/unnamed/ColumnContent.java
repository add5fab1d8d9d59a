package unnamed;

/** The receiver of a column's content (ColumnScope) under the name the merged route lambdas cast to. */
public interface ColumnContent extends ColumnContentScope {
}
