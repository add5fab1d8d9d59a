/*
 * Adapts a three-argument composable lambda to a four-argument call: the second argument is
 * ignored, the change flags are completed, and then the lambda either runs or its group is
 * skipped.
 */
package unnamed;

public final class ComposableLambdaWrapper implements ComposableFunction4
{
    public final ComposableLambda content;

    public ComposableLambdaWrapper(ComposableLambda composableLambda)
    {
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4)
    {
        ComposeScope composeScope = (ComposeScope)object;
        ((Number)object2).intValue();
        Composer composer = (Composer)object3;
        int i = ((Number)object4).intValue();
        // When neither bit of mask 6 is set, the composer is asked whether the scope changed; 4
        // marks changed and 2 marks unchanged.
        if ((i & 6) == 0)
        {
            i |= composer.changed(composeScope) ? 4 : 2;
        }
        if (composer.shouldExecute(i & 1, (i & 0x83) != 130))
        {
            Integer valueOf = Integer.valueOf(i & 0xE);
            this.content.invoke(composeScope, composer, valueOf);
        }
        else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
