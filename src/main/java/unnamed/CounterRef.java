/*
 * Adds or subtracts one on a counter held by the target object. Kind 0 treats the target as a
 * Composer and changes its nestingCount; any other kind treats it as a Tally and changes its
 * count.
 */
package unnamed;

public final class CounterRef {
   public final byte kind;
   public final Object target;

   /**
    * The target must be of the class the kind selects, or the casts in increment and decrement
    * throw ClassCastException.
    */
   public CounterRef(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void decrement() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((Composer) target).nestingCount--;
            return;
         default:
            ((Tally) target).count--;
            return;
      }
   }

   public final void increment() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((Composer) target).nestingCount++;
            return;
         default:
            ((Tally) target).count++;
            return;
      }
   }
}
