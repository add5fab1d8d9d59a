package unnamed;

/** What a Callback is dispatched with (the event of a click or change; may be null). */
public interface CallbackEvent {
}
