package unnamed;

/** The insets builder on API 34 and later: the API 31 builder serves it unchanged. */
public class SlotBasedPanelApi34 extends SlotBasedPanelApi31 {
}
