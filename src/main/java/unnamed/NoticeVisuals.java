/*
 * The text and optional action label of one notice; the label is private with a getter.
 */
package unnamed;

/** A notice's text and the label of its action (null for a notice without one). */
public final class NoticeVisuals implements ByteArrayHolder {
    public final String message;
    private final String action;

    public NoticeVisuals(String message, String action) {
        this.message = message;
        this.action = action;
    }

    @Override
    public String getAction() {
        return action;
    }
}
