package unnamed;

public class SlotTraceBuilder {
}
