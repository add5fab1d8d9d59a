/*
 * A state object holding observable state for the password field. Each instance starts with empty
 * text and no refusal. check compares the text with the stored setting and either lets the user in
 * or clears the field and flags the refusal.
 */
package unnamed;

/**
 * The custom password (device.custom_auth_password) is set: the gate's fallback asks for it in place
 * of the device credential. Holds what the user typed and whether the last try was refused.
 */
public final class AuthPasswordRequired extends AuthState {
    public final MutableState text = Bits.mutableStateOf("");
    public final MutableState refused = Bits.mutableStateOf(Boolean.FALSE);

    /** Lets the user in when the typed text is the custom password; otherwise refuses and clears it. */
    public void check(ConfigSource settings) {
        String expected = (String) settings.get(ConfigSource.properties[74]);
        // Exact, case-sensitive match with the stored setting.
        if (expected.equals(text.getValue())) {
            DeviceCredentialGate.setAuthenticated(true);
        } else {
            // A wrong try empties the field and sets refused for the UI.
            text.setValue("");
            refused.setValue(Boolean.TRUE);
        }
    }

    @Override
    public String toString() {
        return "AuthPasswordRequired";
    }
}
