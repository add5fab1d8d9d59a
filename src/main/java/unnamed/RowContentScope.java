package unnamed;

/** The receiver of a row's content (RowScope) under the name the screens cast to. */
public interface RowContentScope extends WeightScope, AnimatedScope {
}
