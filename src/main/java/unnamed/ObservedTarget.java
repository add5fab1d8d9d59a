package unnamed;

/** What MultiFunction's kind 1 is applied to; it is only checked for null. */
public interface ObservedTarget {
}
