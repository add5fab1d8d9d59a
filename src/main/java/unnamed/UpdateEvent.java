package unnamed;

/** What a LocalAwareNode reports to its listener on an update. */
public class UpdateEvent {
}
