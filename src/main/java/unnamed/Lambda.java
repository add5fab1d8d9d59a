package unnamed;

/** A composable lambda as ContentRenderer names it (ComposableBlock). */
public interface Lambda {
}
