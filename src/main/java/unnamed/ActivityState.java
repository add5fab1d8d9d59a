package unnamed;

/** The state an activity-bound holder is created for. */
public interface ActivityState {
}
