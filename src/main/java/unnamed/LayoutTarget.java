package unnamed;

/** An insets animation (WindowInsetsAnimationCompat) as the insets animation callback (LayoutPolicy) receives it. */
public class LayoutTarget {
}
