/*
 * Its fields are fixed at construction, but the class is not final, so Registration extends it and
 * passes the values in its own argument order.
 */
package unnamed;

/**
 * A registration to save (SwitchTask 6): what the instance registered with, and the distributor
 * (name) that holds its connector token (value).
 */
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
