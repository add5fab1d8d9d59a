/*
 * Holds the suspended state of a call to awaitAllSettled, and re-enters that call with the result
 * when it resumes.
 */
package unnamed;

public final class SuspendContinuation2 extends ResultHolder {
   public SavedLocal saved;
   public Object result;
   public int label;

   public SuspendContinuation2(ContinuationAlias completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit of label before passing this object back to awaitAllSettled.
      this.label |= Integer.MIN_VALUE;
      Object outcome = EnvironmentUtils.awaitAllSettled(null, this);
      return outcome;
   }
}
