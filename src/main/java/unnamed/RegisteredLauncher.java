/*
 * Holds a registry, a key and a contract; launch and unregister both forward to the registry under
 * that key, which ties them to one registration.
 */
package unnamed;

/**
 * Stand-in for AndroidX ActivityResultLauncher: starts the activity its contract builds for an
 * input; the answer comes back to the callback it was registered with.
 */
public final class RegisteredLauncher implements PermissionRequester {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public RegisteredLauncher(ResultRegistry registry, String key, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object input) {
        registry.launch(key, contract, input);
    }

    public final void unregister() {
        registry.unregister(key);
    }
}
