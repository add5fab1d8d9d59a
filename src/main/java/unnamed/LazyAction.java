/*
 * A single callback class holds three behaviours, and the constructor picks one by setting tag.
 * The four Object fields and enabled mean something different for each tag. Tag 0 writes scale,
 * alpha and origin onto layer properties. Tag 1 raises two flags and hands the scope to a setup
 * coordinator. Tag 2 switches an activity's display mode and returns a cleanup for it.
 */
package unnamed;

import android.app.Activity;

public final class LazyAction implements CallbackConsumer {

  public final Object first, second, third, fourth;
  public final boolean enabled;
  public final byte tag;

  public LazyAction(MutableFlag firstFlag, MutableFlag secondFlag, SetupCoordinator coordinator, boolean enabled, AppSetupConfig config) {
    this.tag = 1;
    this.first = firstFlag;
    this.second = secondFlag;
    this.third = coordinator;
    this.enabled = enabled;
    this.fourth = config;
  }

  @Override
  public final Object invoke(Object input) {
    // Each case casts the generic fields back to the types its constructor stored, so a field read
    // with the wrong tag would fail the cast.
    switch (this.tag) {
      case 0:
        LayerProperties layer = (LayerProperties) input;
        ObservableValue pressed = ((MutableTransitionState) this.first).target;
        FetchStateHolder origin = (MutableValue) this.second;
        AnimatedValue scale = (AnimatedValue) this.third;
        AnimatedValue alpha = (AnimatedValue) this.fourth;
        // When enabled, scale jumps to 1.0 if the target is pressed and to 0.8 if not; when
        // disabled, the animated value's current reading is used.
        layer.setScaleX(!this.enabled ? ((Number) scale.current.getValue()).floatValue() : ((Boolean) pressed.getValue()).booleanValue() ? 1.0F : 0.8F);
        layer.setScaleY(!this.enabled ? ((Number) scale.current.getValue()).floatValue() : ((Boolean) pressed.getValue()).booleanValue() ? 1.0F : 0.8F);
        // Alpha follows the same rule but drops to 0.0 when the target is not pressed.
        layer.setAlpha(!this.enabled ? ((Number) alpha.current.getValue()).floatValue() : ((Boolean) pressed.getValue()).booleanValue() ? 1.0F : 0.0F);
        layer.setOrigin(((OriginValue) origin.getValue()).packed);
        return UnitResult.INSTANCE;

      case 1:
        MutableFlag firstFlag = (MutableFlag) this.first;
        MutableFlag secondFlag = (MutableFlag) this.second;
        SetupCoordinator coordinator = (SetupCoordinator) this.third;
        AppSetupConfig config = (AppSetupConfig) this.fourth;
        ComponentScope scope = (ComponentScope) input;
        scope.getClass();
        // Both flags are set to true before the coordinator runs, so it sees them already raised.
        firstFlag.value = true;
        secondFlag.value = true;
        coordinator.apply(scope, this.enabled, config);
        return UnitResult.INSTANCE;

      default:
        Activity activity = (Activity) this.first;
        final ConfigSource source = (ConfigSource) this.second;
        final NavigationHost navigationHost = (NavigationHost) this.third;
        final Disposable2 callback = (Disposable2) this.fourth;
        ((EffectScope) input).getClass();
        // The mode change needs a non-null activity, enabled set and shouldApply returning true;
        // otherwise nothing changes.
        if (activity != null && this.enabled && CharUtils.shouldApply(navigationHost, callback, activity)) {

          boolean isLowRam = ComposeUtils2.isLowRamDevice(activity, source);

          // Low-RAM devices get the fallback mode in place of edge-to-edge.
          if (isLowRam) {
            ComposeUtils2.applyFallbackMode(activity);
          } else {

            ComposeUtils2.enableEdgeToEdge(activity);
          }
        }
        // The cleanup is returned even when no mode was applied.
        return new EffectCleanup(navigationHost, callback, activity, (byte) 3);
    }
  }

  public LazyAction(Activity activity, boolean enabled, ConfigSource source, NavigationHost navigationHost, Disposable2 callback) {
      this.tag = 2;
      this.first = activity;
      this.enabled = enabled;
      this.second = source;
      this.third = navigationHost;
      this.fourth = callback;
  }

  public LazyAction(boolean enabled, MutableTransitionState toggle, MutableValue origin, AnimatedValue scale, AnimatedValue alpha) {
    this.tag = 0;
    this.enabled = enabled;
    this.first = toggle;
    this.second = origin;
    this.third = scale;
    this.fourth = alpha;
  }
}
