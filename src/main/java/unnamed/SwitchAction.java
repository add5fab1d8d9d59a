/*
 * Callback whose behavior is chosen by tag, with the six captured arguments cast to the types that
 * tag needs. Tag 0 places each placeable against its measurable, and tag 1 registers a
 * ContextObserver and returns a disposable for it. Tag 2 launches a FileUploadTask for the given
 * Uri, and any other tag calls Updater.update with a listener, an action and four states. Every
 * tag except 1 returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

public final class SwitchAction implements CallbackConsumer {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;

    // Byte value to determine which action to perform in the 'apply' method
    public final byte tag;

    public SwitchAction(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, byte tag) {
        this.tag = tag;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
        this.fifthArg = arg5;
        this.sixthArg = arg6;
    }

    @Override
    public final Object apply(Object input) {
        byte tag = this.tag;
        Unit UNIT = Unit.INSTANCE;
        Object arg6 = this.sixthArg;
        Object arg5 = this.fifthArg;
        Object arg4 = this.fourthArg;
        Object arg3 = this.thirdArg;
        Object arg2 = this.secondArg;
        Object arg1 = this.firstArg;

        switch (tag) {
            default: {
                Listener2 listener = (Listener2) arg1;
                Action action = (Action) arg2;
                MutableState stateA = (MutableState) arg3;
                MutableState stateB = (MutableState) arg4;
                MutableState stateC = (MutableState) arg5;
                MutableState stateD = (MutableState) arg6;

                ((EventArgs) input).getClass();
                // Runs only after the input passed the null check via getClass(); the trailing
                // true is passed for every tag outside 0 to 2.
                Updater.update(listener, action, stateA, stateB, stateC, stateD, true);
                return UNIT;
            }
            case 0: {
                LayoutResult[] placeables = (LayoutResult[]) arg1;
                List measurables = (List) arg2;
                LayoutScope measureResult = (LayoutScope) arg3;
                ByteBudget horizontalAlignment = (ByteBudget) arg4;
                ByteBudget verticalAlignment = (ByteBudget) arg5;
                PlacementConfig config = (PlacementConfig) arg6;

                DensityMeasureScope measureScope = (DensityMeasureScope) input;
                int index = 0;
                // Placeables and measurables are paired by index, so measurables needs at least
                // placeables.length entries; e.g. three placeables read measurables 0, 1 and 2.
                for (LayoutResult placeable : placeables) {
                    // A null placeable throws NullPointerException and stops placement of the
                    // rest.
                    placeable.getClass();
                    IntrinsicMeasureScope measurable = (IntrinsicMeasureScope) measurables.get(index);
                    // Layout direction is read from measureResult for each placeable, and the same
                    // values from arg4, arg5 and arg6 are used every time.
                    PlaceHelper.place(measureScope, placeable, measurable, measureResult.getLayoutDirection(), horizontalAlignment.value, verticalAlignment.value, config.value);
                    index++;
                }
                break;
            }
            case 1: {
                Disposable2 disposable = (Disposable2) arg1;
                Context context = (Context) arg2;
                String key = (String) arg3;
                Activity activity = (Activity) arg4;
                MutableState textState = (MutableState) arg5;
                MutableState launcherState = (MutableState) arg6;

                ((EffectScope) input).getClass();
                ContextObserver receiver = new ContextObserver(context, key, activity, textState, launcherState);
                // The receiver added here is the same one handed to TaggedDisposable with tag 9.
                disposable.observers().add(receiver);

                return new TaggedDisposable(disposable, receiver, (byte) 9);
            } case 2: {
                CoroutineScope scope = (CoroutineScope) arg1;
                Context context = (Context) arg2;
                File cacheDir = (File) arg3;
                MutableState cameraState = (MutableState) arg4;
                FloatState progressState = (FloatState) arg5;
                MutableState callbackState = (MutableState) arg6;

                Uri uri = (Uri) input;

                // A null Uri throws NullPointerException before any coroutine is started.
                uri.getClass();
                // launch returns at once and its Job is dropped; the upload runs in scope with
                // CoroutineStart.DEFAULT, and the call then falls out of the switch to return
                // Unit.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FileUploadTask(context, uri, cacheDir, cameraState, progressState, callbackState, null));
            }
        }
        return UNIT;
    }
}
