/*
 * Callback that reads getFlag(flag) from its FlagHost argument, stores that Boolean in holder.f
 * and returns it; the int given to the constructor is narrowed to a byte.
 */
package unnamed;

public final class BooleanFlagSetter extends KotlinLambda implements CallbackConsumer {
    public final LambdaObjectRef holder;
    public final byte flag;

    public BooleanFlagSetter(int i, LambdaObjectRef ref) {
        super(1);
        this.holder = ref;
        this.flag = (byte) i;
    }

    @Override
    public final Object i(Object obj) {
        Boolean bool = ((FlagHost) obj).getFlag(flag);
        holder.f = bool;
        return bool;
    }
}
