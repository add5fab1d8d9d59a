package unnamed;

/** What a text-classification helper is to the selection code that holds it (a marker). */
public interface ClassifierDispatcher {
}
