package unnamed;

public class TraceBuilder {
}
