/*
 * An Operation whose execute casts argument object 0 to ObjectFunction and invokes it with object
 * 1 cast to CompositionHandle; DEFAULT passes 0, 2, 1 upward.
 */
package unnamed;

public final class FunctionCallTask extends Operation {
   public static final FunctionCallTask DEFAULT = new FunctionCallTask(0, 2, 1);

   @Override
   public final void execute(OperationArgs wd, TargetApplier scope, SlotWriter writer, RememberManager manager, OperationContext context) {
      ((ObjectFunction) wd.getObject(0)).invoke((CompositionHandle) wd.getObject(1));
   }

   public FunctionCallTask(int first, int second, int third) {
      super(first, second, third);
   }
}
