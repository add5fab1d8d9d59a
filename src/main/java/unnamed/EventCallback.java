package unnamed;

/**
 * Receives an edit event with the buffer it applies to.
 */
public interface EventCallback {
   void onEvent(TextEditBuffer buffer);
}
