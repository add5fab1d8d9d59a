package unnamed;

/** The receiver of a card or button content lambda (the scope its column or row gives); carries no state of its own. */
public interface ContentScope {
}
