package unnamed;

/** The receiver of a row's content (RowScope) under the name the merged route lambdas cast to. */
public interface RowContent extends RowContentScope {
}
