/*
 * Gathers aliases of RuleType2 constants as interface constants, which are implicitly public
 * static final, and adds one default check. name() and ordinal() are declared so that an enum
 * implementing this interface supplies them from Enum, letting requiresTrust work on any such
 * kind.
 */
package unnamed;

/** The scriptlet kind under the name the parser and trusted validators use; the constants are RuleType2's. */
public interface ScriptletType {
    RuleType2 PREVENT_CLIPBOARD_WRITE = RuleType2.PREVENT_CLIPBOARD_WRITE;
    RuleType2 PREVENT_EVAL = RuleType2.PREVENT_EVAL;
    RuleType2 RESOURCE = RuleType2.RESOURCE;
    RuleType2 TRUSTED_CLICK_ELEMENT = RuleType2.TRUSTED_CLICK_ELEMENT;
    RuleType2 TRUSTED_CREATE_HTML = RuleType2.TRUSTED_CREATE_HTML;
    RuleType2 TRUSTED_OVERRIDE_ELEMENT_METHOD = RuleType2.TRUSTED_OVERRIDE_ELEMENT_METHOD;
    RuleType2 TRUSTED_PREVENT_DOM_BYPASS = RuleType2.TRUSTED_PREVENT_DOM_BYPASS;
    RuleType2 TRUSTED_REPLACE_ARGUMENT = RuleType2.TRUSTED_REPLACE_ARGUMENT;
    RuleType2 TRUSTED_REPLACE_NODE_TEXT = RuleType2.TRUSTED_REPLACE_NODE_TEXT;
    RuleType2 TRUSTED_REPLACE_OUTBOUND_TEXT = RuleType2.TRUSTED_REPLACE_OUTBOUND_TEXT;
    RuleType2 TRUSTED_RESOURCE = RuleType2.TRUSTED_RESOURCE;
    RuleType2 TRUSTED_SUPPRESS_NATIVE_METHOD = RuleType2.TRUSTED_SUPPRESS_NATIVE_METHOD;

    String name();

    int ordinal();

    /** True for the kinds only trusted lists may use. */
    default boolean requiresTrust() {
        // Decided only by the name prefix: TRUSTED_RESOURCE gives true, RESOURCE gives false.
        return name().startsWith("TRUSTED_");
    }
}
