/*
 * A mutable builder: durationMillis starts at 300 and can be reassigned, and at appends keyframes
 * in call order, without sorting them by time or rejecting duplicate times or times beyond the
 * duration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A keyframes animation's configuration (KeyframesSpecConfig): the total duration and the value at
 * each given time, each keyframe easing towards the next (linear unless set); running it is the
 * renderer's.
 */
public final class KeyframeTimeline {
    public int durationMillis = 300;
    public final List<Keyframe> keyframes = new ArrayList<>();

    /** Adds value at timeMillis; the keyframe is returned so its easing can be set. */
    public Keyframe at(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value, timeMillis);
        keyframes.add(keyframe);
        return keyframe;
    }

    public static final class Keyframe {
        public final Object value;
        public final int timeMillis;
        /**
         * Not final, so it can be set after at returns; until then it is null.
         */
        public EasingCurve easing;

        Keyframe(Object value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
