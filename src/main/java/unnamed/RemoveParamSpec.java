package unnamed;

/** The removeparam option as the filter parser builds it. */
public final class RemoveParamSpec extends PortRange {
    public RemoveParamSpec(String text) {
        super(text);
    }
}
