package unnamed;

import java.util.Locale;

/**
 * The label a settings dropdown shows for an option, chosen by kind: 9 retain handling, 12 QoS,
 * 15 refresh on network, 18 SSL error mode, 28 floating toolbar mode. An option's label is its
 * constant name in words ("AT_LEAST_ONCE" reads "At least once").
 */
public class OptionLabelFormatter implements CallbackConsumer {
    private final byte kind;

    public OptionLabelFormatter(byte kind) {
        this.kind = kind;
    }

    /**
     * Casting to the enum named by kind checks that the option matches its kind, so a mismatched
     * option throws ClassCastException and an unknown kind throws IllegalStateException.
     */
    @Override
    public Object invoke(Object option) {
        Enum<?> value = switch (kind) {
            case 9 -> (RetainHandling) option;
            case 12 -> (QosLevel) option;
            case 15 -> (RefreshOnNetworkMode) option;
            case 18 -> (SslErrorMode) option;
            case 28 -> (FloatingToolbarMode) option;
            default -> throw new IllegalStateException("Unknown label kind " + kind);
        };
        // All five kinds share the same wording rule, so the switch only checks the type.
        return words(value);
    }

    /** A constant's name in words: "AT_LEAST_ONCE" reads "At least once". */
    static String words(Enum<?> value) {
        // Locale.ROOT keeps the lowercasing independent of the device locale, e.g. "RETRY_LATER"
        // becomes "retry later".
        String words = value.name().replace('_', ' ').toLowerCase(Locale.ROOT);
        // Only the first character is uppercased, giving "Retry later"; later words stay
        // lowercase.
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}
