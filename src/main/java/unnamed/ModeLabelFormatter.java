/*
 * Adds nothing; kind goes straight to the OptionLabelFormatter constructor.
 */
package unnamed;

/** The dropdown option labels under the name the appearance screen uses; see OptionLabelFormatter. */
public final class ModeLabelFormatter extends OptionLabelFormatter {
    public ModeLabelFormatter(byte kind) {
        super(kind);
    }
}
