/*
 * Holds the mutable state of one biometric prompt as public fields that the prompt's code reads
 * and writes directly.
 */
package unnamed;

/** The biometric prompt's state: prompt info, crypto object, button text and flags. */
public final class PromptViewModel {
    public PromptInfoBuilder promptInfo;
    public CryptoObjectHolder crypto;
    public CharSequence negativeButtonText;
    public boolean fallbackPending;
    public boolean delayShow;
    public boolean promptShowing;
    /**
     * Starts at -1 rather than 0, so an unset reason can be told apart from reason 0.
     */
    public int cancelReason = -1;
    /** The fingerprint dialog's last shown icon state (0 none, 1 fingerprint, 2 error, 3 done). */
    public int iconState;
}
