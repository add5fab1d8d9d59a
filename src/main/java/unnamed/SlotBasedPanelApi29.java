package unnamed;

/** The API 29 insets builder under the name WindowInsetsHelper picks (see InsetsBuilderApi29). */
public class SlotBasedPanelApi29 extends InsetsBuilderApi29 {
}
