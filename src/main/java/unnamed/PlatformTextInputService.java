package unnamed;

/** The platform side of text input (Compose's PlatformTextInputService) as an input session reaches it. */
public interface PlatformTextInputService {
    /** The focused text's rect in root coordinates, for the keyboard to keep it visible. */
    void notifyFocusedRect(FloatRect rect);

    /** The field's value changed (oldValue null when unknown): the input method is told the new one. */
    void updateState(PageState oldValue, PageState newValue);
}
