/*
 * A single-method interface, so a lambda can serve as the provider.
 */
package unnamed;

/**
 * Puts the scriptlet runtime of the current rules into pages (ScriptletInjector calls it each time
 * the controller's loaded source changes); a null source means no scriptlets.
 */
public interface ScriptletProvider {
    void inject(ScriptletSource source);
}
