/*
 * Suspend lambda that takes an integer and resolves to whether it is positive. invoke unboxes the
 * value, builds a fresh copy holding it through create, and runs that copy's invokeSuspend with
 * Unit.
 */
package unnamed;

public final class CounterSuspendLambda extends ViewportNode implements Function2 {
   public int count;

   @Override
   public final Object invoke(Object value, Object continuation) {
      int intValue = ((Number)value).intValue();
      return ((CounterSuspendLambda)this.create((Continuation)continuation, intValue)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      CounterSuspendLambda lambda = new CounterSuspendLambda(2, continuation);
      lambda.count = ((Number)value).intValue();
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComposeUtils.throwOnFailure(result);
      // A count of 3 gives TRUE, and 0 or -2 give FALSE.
      return Boolean.valueOf(this.count > 0);
   }

   public CounterSuspendLambda(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
