package unnamed;

/** The value of a composition local that the app-hiding screen hands to its background task (short name). */
public interface m80 {
}
