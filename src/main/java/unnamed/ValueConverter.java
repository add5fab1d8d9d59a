/*
 * Function object whose type byte, fixed at construction, selects one of 29 numbered conversions
 * or a default. The conversions pack and unpack two-component values in a long, wrap and unwrap
 * floats, look up navigation targets with fallbacks, check filter strings, and run or log WebView
 * warm-up. Each case casts the argument to the type it expects, so a mismatched value throws
 * ClassCastException. Cases with no result return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * Converts or handles a value according to the kind chosen at construction.
 */
public final class ValueConverter implements CallbackConsumer {
	public final byte type;

	public ValueConverter(byte type) {
		this.type = type;
	}

	@Override
	public final Object apply(Object value) {
		byte b = this.type;
		Navigator navigator = NavigationTarget.navigator;
		switch (b) {
			// Schedules the coroutine and compares its time before and after. If the time is
			// unchanged, nothing more happens. Without a tracker, the coroutine starts only if the
			// new time is non-zero. A tracker that starts after the new time resets the coroutine.
			// Otherwise the tracker's end becomes that time and, when it has no handle, its result
			// is (1 - easing at 0) times the coroutine's time.
			case 0: {
				Coroutine coroutine = (Coroutine) value;
				long t = coroutine.time;
				TimerDelegate timer = (TimerDelegate) TimeSource.lazyTimer.getValue();
				timer.schedule(coroutine, TimeSource.defaultKey, coroutine.duration);
				long t2 = coroutine.time;
				if (t == t2) {
					return Unit.INSTANCE;
				}
				Tracker beneathTracker = coroutine.tracker;
				if (beneathTracker == null) {
					if (t2 != 0) coroutine.start();
					return Unit.INSTANCE;
				}
				long t3 = beneathTracker.start;
				if (t3 > t2) {
					coroutine.reset();
					return Unit.INSTANCE;
				} else {
					beneathTracker.end = t2;
					if (beneathTracker.handle == null) {
						beneathTracker.result = ListScaffold.toLong((1.0d - beneathTracker.easing.evaluate(0)) * ((double) coroutine.time));
					}
				}
				return Unit.INSTANCE;
			}
			case 1:
				((Action) value).run();
				return Unit.INSTANCE;
			case 2: {
				String str = (String) value;
				// Here and in later cases, getClass() only forces a NullPointerException on a null
				// argument.
				str.getClass();
				return str.length() == 0 || BlankChecks.isBlank(str);
			}
			case 3:
				String targetName = (String) value;
				navigator.getClass();
				NavigationTarget target = Navigator.find(targetName);
				// Unknown names fall back to BACK here and to HISTORY in case 4.
				return target == null ? NavigationTarget.BACK : target;
			case 4:
				String targetName2 = (String) value;
				navigator.getClass();
				NavigationTarget target2 = Navigator.find(targetName2);
				return target2 == null ? NavigationTarget.HISTORY : target2;
			case 5:
				float value2 = (Float) value;
				return new Scalar(value2);
			case 6:
				int value3 = (Integer) value;
				return new Scalar((float) value3);
			case 7:
				float value4 = ((Scalar) value).value;
				return (int) value4;
			case 8:
				float value5 = ((Weight) value).value;
				return new Scalar(value5);
			case 9:
				float value6 = ((Scalar) value).value;
				return new Weight(value6);
			case 10:
				long bits = ((PackedVector2A) value).value;
				// high 32 bits hold x, low 32 bits hold y
				return new Vector2(Float.intBitsToFloat((int) (bits >> 32)), Float.intBitsToFloat((int) (bits & 0xffffffffL)));
			case 11:
				Vector2 vector2 = (Vector2) value;
				float x = vector2.x;
				float y = vector2.y;
				// Raw float bits go into the high half. Masking y's bits stops a negative y from
				// sign-extending over x.
				return new PackedVector2A((((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xffffffffL));
			case 12:
				long bits2 = ((PackedVector2B) value).value;
				return new Vector2(Float.intBitsToFloat((int) (bits2 >> 32)), Float.intBitsToFloat((int) (bits2 & 0xffffffffL)));
			case 13: {
				Vector2 vector22 = (Vector2) value;
				float x2 = vector22.x;
				float y2 = vector22.y;
				return new PackedVector2B((((long) Float.floatToRawIntBits(x2)) << 32) | (((long) Float.floatToRawIntBits(y2)) & 0xffffffffL));
			}
			case 14:
				long bits3 = ((CallbackResult) value).value;
				return new Vector2(Float.intBitsToFloat((int) (bits3 >> 32)), Float.intBitsToFloat((int) (bits3 & 0xffffffffL)));
			case 15: {
				Vector2 vector23 = (Vector2) value;
				float x3 = vector23.x;
				float y3 = vector23.y;
				return new CallbackResult((((long) Float.floatToRawIntBits(x3)) << 32) | (((long) Float.floatToRawIntBits(y3)) & 0xffffffffL));
			}
			case 16:
				long bits4 = ((PackedOffset) value).value;
				return new Vector2((int) (bits4 >> 32), (int) (bits4 & 0xffffffffL));
			case 17: {
				Vector2 vector24 = (Vector2) value;
				// Components are rounded to ints. Vector2(-1.4, 2.6) packs -1 into the high half
				// and 3 into the low half, which case 16 decodes back to (-1, 3).
				int round = Math.round(vector24.x);
				int i = Math.round(vector24.y);
				return new PackedOffset((((long) round) << 32) | (((long) i) & 0xffffffffL));
			}
			case 18:
				long j = ((PackedSize) value).value;
				return new Vector2((int) (j >> 32), (int) (j & 0xffffffffL));
			case 19: {
				Vector2 vector25 = (Vector2) value;
				int round2 = Math.round(vector25.x);
				// Unlike offsets, sizes clamp negative rounded components to 0.
				if (round2 < 0) {
					round2 = 0;
				}
				int i2 = Math.round(vector25.y);
				if (i2 < 0) {
					i2 = 0;
				}
				return new PackedSize((((long) round2) << 32) | (((long) i2) & 0xffffffffL));
			}
			case 20: {
				LayoutCoordinates layoutBounds = (LayoutCoordinates) value;
				return new Rect(layoutBounds.left, layoutBounds.top, layoutBounds.right, layoutBounds.bottom);
			}
			case 21: {
				Rect bounds = (Rect) value;
				return new LayoutCoordinates(bounds.left, bounds.top, bounds.right, bounds.bottom);
			}
			case 22:
				float value7 = ((Scalar) value).value;
				return value7;
			case 23: {
				((String) value).getClass();
				// Returns the same fixed block page for any non-null URL.
				return "<!doctype html><title>Access Blocked</title><h1>Access Blocked</h1><p>URL matches a content blocking filter</p>";
			}
			case 24: {
				Action warmUp = (Action) value;
				warmUp.getClass();
				StartupExecutor executor = new StartupExecutor(warmUp, (byte) 1);
				ExecutorScope scope = new ExecutorScope(executor);
				Context applicationContext = AppInitializer.appContext;
				if (applicationContext != null) {
					WebViewStartTask webViewStartTask = new WebViewStartTask(warmUp, (byte) 9);
					boolean enabled = FeatureFlags.enabled;
					executor.execute(new ValueResolver(scope, webViewStartTask, applicationContext, (byte) 4));
					return Unit.INSTANCE;
				}
				Equality.checkNotNull("applicationContext");
				throw null;
			}
			case 25: {
				Exception ex = (Exception) value;
				ex.getClass();
				// Warm-up failures are logged as warnings and not rethrown.
				Log.w("WebViewStartup", "Unable to warm up WebView", ex);
				return Unit.INSTANCE;
			}
			case 26: {
				String domain = (String) value;
				domain.getClass();
				return StringChecks.matchesFilter(domain);
			}
			case 27: {
				String str2 = (String) value;
				str2.getClass();
				// Empty text, or text that splits into no entries, is valid. Any entry failing the
				// check below makes the whole value invalid.
				if (str2.length() == 0) {
					return true;
				}
				List<String> entries = StringOps.splitEntries(str2);
				if (entries.isEmpty()) {
					return true;
				}
				for (String entry : entries) {
					int pipeCount = 0;
					String trim = StringOps.trim(entry).toString();
					for (int k = 0; k < trim.length(); k++) {
						if (trim.charAt(k) == '|') {
							pipeCount += 1;
						}
					}
					// an entry is valid with at most one '|' and either blank or a valid pattern after it
					if (pipeCount <= 1) {
						String substringAfter = StringOps.trim(StringOps.substringAfter(trim, '|')).toString();
						if (StringOps.isBlank(entry)) {
							continue;
						}
						if (!StringOps.isBlank(substringAfter) && StringChecks.isWildcardPattern(substringAfter)) {
							continue;
						}
					}
					return false;
				}
				return true;
			}
			case 28: {
				String url = (String) value;
				url.getClass();
				return StringChecks.matchesFilter(url);
			}
			// Every other type byte, including those above 28, disposes the ComposeHost it is
			// given.
			default: {
				ComposeHost composeHost = (ComposeHost) value;
				composeHost.getClass();
				composeHost.dispose();
				return Unit.INSTANCE;
			}
		}
	}
}
