package unnamed;

/** The receiver of a column's content under the name the settings rows cast to; ColumnContext is the instance. */
public interface ColumnScope extends ColumnContentScope {
}
