package unnamed;

/** The lookup index of one group of URL rules, as the rule engine hands it to the cache. */
public interface IndexTree {
}
