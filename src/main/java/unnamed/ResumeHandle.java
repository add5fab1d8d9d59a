package unnamed;

/**
 * The download budget of one filter-list expansion as the include callback carries it down the
 * recursion; the counters are FetchState's.
 */
public class ResumeHandle extends FetchState {
}
