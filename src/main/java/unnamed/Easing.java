/*
 * Contract for interpolating between two floats by a fraction, exposing a spring curve and shared
 * defaults.
 */
package unnamed;

public interface Easing {
    CubicBezierEasing getSpring();

    float interpolate(float start, float stop, float fraction);

    Defaults2 DEFAULTS = Defaults2.INSTANCE;
}
