package unnamed;

/** The media volume changed; payload is the new level in percent. */
public final class LevelMessage implements KioskMessage {
    public final MessageValue<Integer> payload;

    public LevelMessage(int percent) {
        this.payload = new MessageValue<>(percent);
    }
}
