package unnamed;

/** The insets builder on API 30 and later: the API 29 platform builder serves it unchanged. */
public class SlotBasedPanelApi30 extends SlotBasedPanelApi29 {
}
