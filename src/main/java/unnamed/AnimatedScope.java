package unnamed;

/** The receiver a button's content runs in (RowScope), as ProgressSpinner casts it. */
public interface AnimatedScope {
}
