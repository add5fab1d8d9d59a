/*
 * One class serving two roles. It is a text-field value made of text, packed selection and
 * composition, and it is a rememberSaveable holder whose refresh registers the held value with a
 * saveable registry. The two groups of fields are independent, and refresh touches only the
 * holder's fields.
 */
package unnamed;

/**
 * The name stands for more than one thing in the tree. As the value of a text field
 * (TextFieldValue), it is the text, the selection packed as a range (start, end; end before
 * start when reversed) and the composing region, or null. Other uses add their own members.
 */
public class SessionState {
    public TextSnapshot text;
    public long selection;
    public NodeFlags composition;

    public SessionState(TextSnapshot text, long selection, NodeFlags composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    // As a rememberSaveable holder (SaveableHolder): the registry, the key under it, the saver,
    // the value, the inputs, and the registration of the value's provider.
    public SessionKey key;
    public String token;
    public SessionConfig config;
    public Object holder;
    public Object[] extras;
    public SessionHandle handle;

    /** Registers a provider of the current value under token with the registry, if there is one. */
    public void refresh() {
        // A handle that is already set means a provider is registered, so a second refresh without
        // clearing it throws.
        if (handle != null) {
            throw new IllegalArgumentException("entry(" + handle + ") is not null");
        }
        // A key that is not a SaveableRegistry, null included, skips registration and leaves
        // handle null.
        if (key instanceof SaveableRegistry registry) {
            Object value = holder;
            // A null value is allowed; only a non-null value the registry rejects throws.
            if (value != null && !registry.canBeSaved(value)) {
                throw new IllegalArgumentException("Value " + value + " cannot be saved under " + token);
            }
            SaveableHandle registration = new SaveableHandle();
            // The provider reads holder on every call, so the registry gets the latest value
            // rather than the one checked above.
            registration.registration = registry.registerProvider(token, new Action() {
                @Override
                public Object invoke() {
                    return holder;
                }
            });
            handle = registration;
        }
    }

    /** The registration as the holder keeps it (a SessionHandle that cancel undoes). */
    static final class SaveableHandle extends CredentialRequest implements SessionHandle {
        SaveableHandle() {
            super(null, (Integer) null);
        }
    }
}
