/*
 * Keeps one shared value flow per Context that follows the animator_duration_scale global setting,
 * and looks up a session-handler object stored in a view tag. On the first call for a context, a
 * producer is built from the content resolver, the setting's URI and an observer tied to a channel
 * and a main-looper handler. That producer is wrapped in a flow and turned into state with
 * stateIn, in a scope made from a new job plus the main dispatcher. Later calls for the same
 * context return the cached flow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.LinkedHashMap;

public abstract class AnimationScaleHelper
{
    /**
     * Maps each Context passed to getAnimatorScale to its flow; this class only adds entries,
     * never removes them.
     */
    public static final LinkedHashMap contextCache;

    static
    {
        contextCache = new LinkedHashMap();
    }

    public static final ValueFlow getAnimatorScale(Context context)
    {
        LinkedHashMap map = contextCache;
        ValueFlow scale;
        // Lookup and insertion happen under the map's lock, so two threads asking for the same
        // context get a single flow, not two.
        synchronized (map)
        {
            Object obj = map.get(context);
            if (obj == null)
            {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = Settings.Global.getUriFor("animator_duration_scale");
                Channel channel = ComposeHelper.createChannel(-1, 6, null);
                Handler handler = IntentExtras.createAsyncHandler(Looper.getMainLooper());
                AnimationScaleObserver contentObserver = new AnimationScaleObserver(channel, handler);
                SettingsScaleProducer settingsScaleFlow = new SettingsScaleProducer(contentResolver, uri, contentObserver, channel, context, (Continuation)null);
                BlockFlow flow = new BlockFlow(settingsScaleFlow);
                JobHandle job = EnvironmentUtils.createJob();
                ModeValue defaultDispatcher = DefaultsHolder.DEFAULT_MODE;
                CoroutineContext2 plus = ActivityLauncher.plus(job, MainDispatcherHolder.dispatcher);
                ConnectivityState scaleProducer = new ConnectivityState(plus);
                SharingPolicy sharingPolicy = new SharingPolicy();
                // Seeds the state with the current setting so readers have a value before the
                // observer reports any change; 1.0 is used when the setting is absent.
                float scaleSetting = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
                obj = FlowOperators.stateIn(flow, scaleProducer, sharingPolicy, scaleSetting);
                map.put(context, obj);
            }
            scale = (ValueFlow) obj;
        }
        return scale;
    }

    public static final AbstractSessionHandler getTaggedOwner(View view)
    {
        Object obj = view.getTag(R.id.compose_view_saveable_id_tag);
        // Returns null when the tag is missing or holds an object of another type.
        return ((obj instanceof AbstractSessionHandler) ? (AbstractSessionHandler)obj : null);
    }
}
