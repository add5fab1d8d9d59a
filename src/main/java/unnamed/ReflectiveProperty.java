/*
 * Base for reflective property references with no receiver; a bound value is read by calling get
 * on the receiver.
 */
package unnamed;

import kotlin.reflect.KCallable;

public abstract class ReflectiveProperty extends ReflectiveBase implements ReflectedCallableReference {

    public ReflectiveProperty(Class owner, String name, String signature, int flags) {
        super(CallableNoReceiver.noReceiver, owner, name, signature, flags);
    }

    @Override
    public final KCallable asCallable() {
        // Returns this reference unchanged; the call only requires the shared factory to be
        // non-null.
        ReflectionRegistry.factory.getClass();
        return this;
    }

    @Override
    public final Object getBoundValue(Object receiver) {
        return get(receiver);
    }

}
