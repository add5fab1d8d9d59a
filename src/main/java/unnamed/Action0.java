package unnamed;

/** A function of no arguments; {@link Action} is the full form. */
public interface Action0 extends sc1, ContentAction {
    Object invoke();
}
