package unnamed;

/** The insets builder on API 31 and later: the API 30 builder serves it unchanged. */
public class SlotBasedPanelApi31 extends SlotBasedPanelApi30 {
}
