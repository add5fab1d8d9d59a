/*
 * A hand-written suspend lambda that runs a flow body as a state machine. invoke builds a fresh
 * frame through create, stores the collector on it and starts invokeSuspend; each resumption
 * continues from label. Every frame shares the resolver, observer and channel. The observer is
 * registered on the first step and unregistered when the channel closes or when any exception
 * escapes.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The body of the animator-scale flow (a flow { } block, its receiver the collector): registers
 * the observer, emits the current scale each time the channel reports a change, and unregisters
 * the observer when collection ends, whether normally, by failure or by cancellation.
 */
public final class SettingsScaleProducer extends SuspendLambdaBase implements Function2 {
    public final ContentResolver resolver;
    public final Uri uri;
    public final AnimationScaleObserver observer;
    public final Channel channel;
    public final Context context;
    /**
     * This is set only on frames made by create, one collector per collection.
     */
    private FlowCollector<Object> collector;
    /**
     * Created once after registration, the iterator is kept in a field so that iteration continues
     * where it left off after each suspension.
     */
    private ChannelIterator<Object> iterator;
    // 0 not started, 1 waiting for the channel, 2 waiting for the collector.
    private int label;

    public SettingsScaleProducer(ContentResolver resolver, Uri uri, AnimationScaleObserver observer, Channel channel,
            Context context, Continuation completion) {
        super(2, completion);
        this.resolver = resolver;
        this.uri = uri;
        this.observer = observer;
        this.channel = channel;
        this.context = context;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        // Each call gets its own frame, so label, iterator and collector never carry over between
        // collections.
        Continuation frame = create(ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion), receiver);
        return ((SettingsScaleProducer) frame).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation create(Continuation completion, Object receiver) {
        SettingsScaleProducer frame = new SettingsScaleProducer(resolver, uri, observer, channel, context, completion);
        frame.collector = (FlowCollector<Object>) receiver;
        return frame;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = result;
        // The local state also uses 3, meaning "about to call hasNext"; label itself only ever
        // holds 1 or 2 once started.
        int state = label;
        try {
            // A failed resumption result, such as cancellation while suspended, is rethrown here
            // and reaches the catch, which unregisters the observer.
            Results.throwOnFailure(result);
            if (state == 0) {
                // Only the first step registers, so a resumed frame never registers the observer
                // twice.
                resolver.registerContentObserver(uri, false, observer);
                iterator = channel.iterator();
                state = 3;
            }
            while (true) {
                if (state == 3) {
                    label = 1;
                    // label is set before the call, so a suspended hasNext resumes into branch 1
                    // with its Boolean as the result.
                    value = iterator.hasNext(this);
                    if (value == suspended) {
                        return suspended;
                    }
                    state = 1;
                }
                if (state == 1) {
                    // false means the channel closed, so the flow completes normally after
                    // unregistering the observer.
                    if (!(Boolean) value) {
                        resolver.unregisterContentObserver(observer);
                        return kotlin.Unit.INSTANCE;
                    }
                    // The element is discarded; it only signals a change, and the scale is read
                    // fresh below.
                    iterator.next();
                    // A missing setting gives 1.0f; a stored 0.5 emits 0.5f.
                    float scale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
                    // Resuming after a suspended emit enters with label 2, skips both branches and
                    // goes straight back to hasNext.
                    label = 2;
                    value = collector.emit(scale, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                state = 3;
            }
        } catch (Throwable failure) {
            resolver.unregisterContentObserver(observer);
            throw failure;
        }
    }
}
