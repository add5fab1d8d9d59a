package unnamed;

/** A holder of one piece of state that a node reads. */
public abstract class BaseStateHolder {
}
