package unnamed;

/** The column content scope under the name LayoutLambda gives it (see ColumnContext). */
public final class ColumnScopeInstance {
    public static final ColumnContext INSTANCE = ColumnContext.INSTANCE;

    private ColumnScopeInstance() {
    }
}
