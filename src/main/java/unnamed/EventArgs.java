package unnamed;

/** The receiver of a text field's keyboard action (Compose's KeyboardActionScope). */
public interface EventArgs {
}
