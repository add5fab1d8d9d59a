/*
 * Modifier node that sends each changed value given to setDelay to its channel as a PackedSize and
 * then records it, so an equal repeated value is not sent; setListener ignores its argument.
 */
package unnamed;

public final class ScrollPositionHolder extends ModifierNodeAlias implements CallbackConfig {
   public CallbackConsumer channel;
   public long scrollOffset;

   @Override
   public final void setListener(LayoutCoordinatesRef listener) {
   }

   @Override
   public final boolean autoInvalidate() {
      return true;
   }

   @Override
   public final void setDelay(long value) {
      if (!PackedSize.sameValue(this.scrollOffset, value)) {
         this.channel.invoke(new PackedSize(value));
         this.scrollOffset = value;
      }

   }
}
