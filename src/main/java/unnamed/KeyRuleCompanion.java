/*
 * serializer() always returns the shared KeyRuleSerializer.INSTANCE and never a new one.
 */
package unnamed;

/** KeyRule's companion: the "page_up" command's serializer. */
public final class KeyRuleCompanion {
    public final KSerializer serializer() {
        return KeyRuleSerializer.INSTANCE;
    }
}
