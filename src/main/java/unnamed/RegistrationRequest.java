package unnamed;

/** A registration to save: who registered, and one named value that goes with it. */
public class RegistrationRequest {
    public final PushConnector connector;
    public final String name;
    public final String value;

    public RegistrationRequest(PushConnector connector, String name, String value) {
        this.connector = connector;
        this.name = name;
        this.value = value;
    }
}
