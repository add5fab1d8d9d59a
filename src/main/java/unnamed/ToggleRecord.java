package unnamed;

/** A focus interaction (FocusInteraction.Focus); RequestWrapper is the Unfocus that ends it. */
public final class ToggleRecord implements RequestDelegate {
}
