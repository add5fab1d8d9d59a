/*
 * start resets the clock and the ramp, step turns the time since the last step into pixels, and
 * isFinished reports the end of a ramp-down. While lastTime is -1, isFinished is false, so the
 * ramp only ends after a stop sets lastTime.
 */
package unnamed;

import android.view.animation.AnimationUtils;

/**
 * The auto-scroller's speed ramp (androidx.core's AutoScrollHelper.ClampedScroller): from the start the speed
 * ramps up over duration ms to the target velocity; after a stop it ramps down over the time it ran, at most
 * maxDuration ms. Times are animation-clock ms; velocity is in pixels per ms.
 */
public final class ScrollState {
    public int duration;
    public short maxDuration;
    public float velocity;
    public long startTime;
    /** When the stop was asked, or -1 while running. */
    public long lastTime;
    /** When the last step was taken. */
    public long offset;
    /** The ramp's value when the stop was asked. */
    public float delta;
    /** The ramp-down's length in ms. */
    public int clampedElapsed;
    /** The pixels of the last step. */
    public int stepDelta;

    public void start() {
        startTime = AnimationUtils.currentAnimationTimeMillis();
        lastTime = -1;
        offset = startTime;
        delta = 0.5f;
        stepDelta = 0;
    }

    public boolean isFinished() {
        return lastTime > 0 && AnimationUtils.currentAnimationTimeMillis() > lastTime + clampedElapsed;
    }

    /** The ramp's value at time now: up from 0 to 0.5 while running, then from 1 - delta up to 1 after a stop. */
    public float computeScrollDelta(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (lastTime < 0 || now < lastTime) {
            return 0.5f * AutoScrollTouchListener.clamp((now - startTime) / (float) duration, 0.0f, 1.0f);
        }
        return (1.0f - delta) + delta * AutoScrollTouchListener.clamp((now - lastTime) / (float) clampedElapsed, 0.0f, 1.0f);
    }

    /** Takes one step: the pixels to scroll for the time since the last step, at the ramp's speed now. */
    public int step() {
        long now = AnimationUtils.currentAnimationTimeMillis();
        float value = computeScrollDelta(now);
        // The parabola 4v(1 - v) is 0 at v = 0 and at v = 1 and peaks at 1 for v = 0.5, so speed
        // rises while running and falls after a stop. E.g. with duration 500 ms and 250 ms in, v =
        // 0.25 and scale 0.75; 16 ms at velocity 2 gives 24 px.
        float scale = -4.0f * value * value + 4.0f * value;
        long elapsed = now - offset;
        offset = now;
        // The int cast truncates, so a step under one pixel scrolls 0.
        stepDelta = (int) (elapsed * scale * velocity);
        return stepDelta;
    }
}
