/*
 * A Runnable that, when run, calls showPrompt on the fragment passed to its constructor and does
 * nothing else.
 */
package unnamed;

/** Shows the fragment's prompt when run (posted after a delay). */
public final class ShowPromptTask implements Runnable {
    public final BiometricPromptFragment fragment;

    public ShowPromptTask(BiometricPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showPrompt();
    }
}
