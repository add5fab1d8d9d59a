/*
 * A coroutine body. invoke builds a fresh job through create and runs invokeSuspend at once.
 * invokeSuspend rethrows a failed result, then walks the group tree depth-first and sets every
 * animation's scale to 1. The job finishes in that single step and never suspends.
 */
package unnamed;

/**
 * The update job of a transition's animations: it sets each animation's (and each child
 * transition's) duration scale to 1: the stand-in host has no motion duration scale to read.
 */
public final class AnimationUpdateJob extends SuspendLambdaBase implements Function2 {
    public final AnimationGroup group;

    public AnimationUpdateJob(AnimationGroup group, Continuation completion) {
        super(2, completion);
        this.group = group;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The Kotlin continuation is wrapped with ForeignContinuation.of before it becomes the new
        // job's completion.
        Continuation frame = create(ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion), scope);
        return ((AnimationUpdateJob) frame).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new AnimationUpdateJob(group, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        apply(group, 1.0F);
        return kotlin.Unit.INSTANCE;
    }

    private static void apply(AnimationGroup group, float scale) {
        for (ScaledAnimation animation : group.animations) {
            // Comparing as a boxed Float means a scale already at 1 is not written again.
            if (!Float.valueOf(scale).equals(animation.scale.getValue())) {
                animation.scale.setValue(scale);
            }
        }
        // The recursion goes as deep as the child nesting, so the children must form a tree; a
        // cycle would never end.
        for (AnimationGroup child : group.children) {
            apply(child, scale);
        }
    }
}
