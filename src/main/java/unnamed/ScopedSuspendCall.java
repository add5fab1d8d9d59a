/*
 * Captures a view owner, a modifier, a shape, five long values and two flag values. invoke
 * forwards them all to Surface.draw, using the first argument as the Composer and ignoring the
 * second.
 */
package unnamed;

public final class ScopedSuspendCall implements Function2 {
   public final long timeoutA;
   public final long timeoutB;
   public final long timeoutC;
   public final long timeoutD;
   public final long timeoutE;
   public final Shape scope;
   public final ViewOwner owner;
   public final int flags;
   public final ComposeModifier context;
   public final short shortFlags;

   public ScopedSuspendCall(ViewOwner owner, ComposeModifier context, Shape scope, long timeoutA, long timeoutB, long timeoutC, long timeoutD, long timeoutE, int flags, int shortFlags) {
      this.owner = owner;
      this.context = context;
      this.scope = scope;
      this.timeoutA = timeoutA;
      this.timeoutB = timeoutB;
      this.timeoutC = timeoutC;
      this.timeoutD = timeoutD;
      this.timeoutE = timeoutE;
      this.flags = flags;
      // The narrowing cast keeps only the low 16 bits, so 70000 is stored as 4464.
      this.shortFlags = (short)shortFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      // The stored flags, with their lowest bit set, go through Bits.updateChangedFlags.
      int changedFlags = Bits.updateChangedFlags(this.flags | 1);
      Surface.draw(this.owner, this.context, this.scope, this.timeoutA, this.timeoutB, this.timeoutC, this.timeoutD, this.timeoutE, composer, changedFlags, this.shortFlags);
      return Unit.INSTANCE;
   }
}
