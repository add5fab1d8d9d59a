/*
 * Function reference object that calls stopLockTask() on the Activity it is given and returns the
 * unit value. The shared INSTANCE records arity 1 along with the method's name and signature.
 */
package unnamed;

import android.app.Activity;

public final class StopLockTaskFunction extends FunctionReferenceImpl implements CallbackConsumer {
    public static final StopLockTaskFunction INSTANCE = new StopLockTaskFunction(1, Activity.class, "stopLockTask", "stopLockTask()V", 0);

    @Override
    public final Object i(Object obj) {
        Activity activity = (Activity) obj;
        activity.stopLockTask();
        return UnitAlias.a;
    }

    public StopLockTaskFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
