package unnamed;

/**
 * A focus requester (Compose's FocusRequester) remembered for the password field of the access
 * gate; the dialog body receives it.
 */
public final class InputFocusRequester {
}
