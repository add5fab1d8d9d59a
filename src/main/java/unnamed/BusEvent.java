package unnamed;

/** An event posted on AppEventBus's bus. */
public class BusEvent {
}
