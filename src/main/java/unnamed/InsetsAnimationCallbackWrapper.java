/*
 * Adapts the platform's window insets animation callbacks to a LayoutPolicy owner. One
 * PoolSettings per live animation is kept in animationMap; getOrCreateState creates it lazily and
 * onEnd removes it. onPrepare resets the owner, onStart maps the bounds through owner.layout,
 * onProgress refreshes each state's fraction and hands the list to owner.measure, and onEnd passes
 * the final state to owner.attach.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackWrapper extends WindowInsetsAnimation.Callback {
    /**
     * Read-only view over mutableAnimations, created together with it, so the owner sees the
     * current contents each time without a copy.
     */
    public List animatingViews;
    public ArrayList mutableAnimations;
    public final HashMap animationMap;
    public final LayoutPolicy owner;

    public InsetsAnimationCallbackWrapper(LayoutPolicy layoutPolicy) {
        // The dispatch mode given to the platform callback comes from layoutPolicy.flags.
        super(layoutPolicy.flags);

        HashMap hashMap = new HashMap();
        this.animationMap = hashMap;
        this.owner = layoutPolicy;
    }

    public final PoolSettings getOrCreateState(WindowInsetsAnimation windowInsetsAnimation) {
        PoolSettings poolSettings = (PoolSettings) animationMap.get(windowInsetsAnimation);
        if (poolSettings == null) {
            poolSettings = new PoolSettings(0, null, 0L);
            if (Build.VERSION.SDK_INT >= 30) {
                poolSettings.impl = new InsetsAnimationWrapper(windowInsetsAnimation);
            }
            animationMap.put(windowInsetsAnimation, poolSettings);
        }
        return poolSettings;
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.owner.attach(getOrCreateState(windowInsetsAnimation));
        // The entry is removed only after attach has received it; an end for an animation never
        // seen creates a fresh state just to pass it on.
        animationMap.remove(windowInsetsAnimation);
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        LayoutPolicy owner = this.owner;
        // The state is created before the owner resets, so it already exists when onStart looks it
        // up.
        getOrCreateState(windowInsetsAnimation);
        owner.reset();
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final WindowInsets onProgress(WindowInsets windowInsets, List<WindowInsetsAnimation> list) {
        ArrayList arrayList = this.mutableAnimations;
        if (arrayList == null) {
            // The list is created on the first progress call with the incoming size as capacity;
            // later calls clear it and reuse it.
            ArrayList mutableAnimations = new ArrayList(list.size());
            this.mutableAnimations = mutableAnimations;
            this.animatingViews = Collections.unmodifiableList(mutableAnimations);
        } else {
            arrayList.clear();
        }
        // The loop runs from last to first, so the states appear in reverse of the platform order:
        // the list [a, b] yields [state of b, state of a].
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = list.get(size);
            PoolSettings orCreateState = getOrCreateState(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();

            InsetsAnimationWrapper insetsAnimationWrapper = orCreateState.impl;
            insetsAnimationWrapper.setFraction(fraction);
            this.mutableAnimations.add(orCreateState);
        }

        // The insets are wrapped with a null view, measured by the owner against the current
        // states and converted back for the platform.
        return this.owner.measure(InsetsCompat.wrap(windowInsets, null), this.animatingViews).toWindowInsets();
    }

    @Override // android.view.WindowInsetsAnimation.Callback
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation,
                                                      WindowInsetsAnimation.Bounds bounds) {
        PoolSettings poolSettings = getOrCreateState(windowInsetsAnimation);
        ContextRegistry registry = this.owner.layout(poolSettings,
                new ContextRegistry(bounds));
        // Null check on the registry returned by the owner.
        registry.getClass();

        BoundsHelper.prepare();
        // The lower and upper bounds held by the owner's registry become the platform bounds
        // returned for this animation.
        return BoundsHelper.create(((InsetsValue) registry.lowerBound).toPlatformInsets(),
                ((InsetsValue) registry.upperBound).toPlatformInsets());
    }

}
