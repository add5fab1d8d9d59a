package unnamed;

/** The short name of a composer change list (see ChangeList). */
public abstract class ChangeListBase {
}
