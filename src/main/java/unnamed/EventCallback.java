package unnamed;

/**
 * Receives an edit event with the buffer it applies to.
 */
public interface EventCallback extends EditCommand {
   default void onEvent(TextEditBuffer buffer) { apply(buffer); }

   // The edit commands name it apply or applyTo; the three answer in a ring, so a command
   // overrides one.
   default void apply(TextEditBuffer buffer) {
      applyTo(buffer);
   }

   @Override
   default void applyTo(TextEditBuffer buffer) {
      onEvent(buffer);
   }
}
