/*
 * Forwards every change of the observed setting to a channel as a bare Unit signal; the signal
 * carries no value. onChange runs on the thread of the Handler given to the ContentObserver
 * constructor.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/** Watches the animator duration scale setting and reports each change to the channel. */
public final class AnimationScaleObserver extends ContentObserver {
    private final Channel channel;

    public AnimationScaleObserver(Channel channel, Handler handler) {
        super(handler);
        this.channel = channel;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // The channel is conflated, so this never waits.
        kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(channel, kotlin.Unit.INSTANCE);
    }
}
