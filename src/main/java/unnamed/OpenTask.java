/*
 * An Action that passes link to onOpen, then runs dismiss and returns Unit; every field is fixed
 * at construction.
 */
package unnamed;

/** The link sheet's Open: hands the link to the page (onOpen loads it), then closes the sheet. */
public final class OpenTask implements Action {
    private final CallbackConsumer onOpen;
    private final String link;
    private final Action dismiss;
    private final byte kind;

    public OpenTask(CallbackConsumer onOpen, String link, Action dismiss, byte kind) {
        this.onOpen = onOpen;
        this.link = link;
        this.dismiss = dismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // onOpen runs before dismiss, so the link is handed over while the sheet is still open.
        onOpen.invoke(link);
        dismiss.invoke();
        return Unit.INSTANCE;
    }
}
