package unnamed;

/** The receiver scope of a composable's content (a lazy item's or a column's scope). */
public interface ComposeScope extends Scope {
}
