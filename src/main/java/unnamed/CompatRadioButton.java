/*
 * Extends the platform radio button with tinting for its background, its button drawable and its
 * compound drawables, plus emoji text support, each handled by its own helper. The constructor
 * builds the three tint helpers in a fixed order and loads each from the same attribute set and
 * default style attribute, then loads the emoji helper, which is created lazily. Setters and
 * drawable-state changes forward to the matching helper so it can store the new tint or reapply
 * it. The null checks on the helpers matter because the superclass constructor can call these
 * overridden setters before the final fields are assigned.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

public final class CompatRadioButton extends RadioButton implements TintAware {
    public final BackgroundTintHelper backgroundTintHelper;
    public final CompoundButtonHelper compoundButtonHelper;
    public final CompoundDrawablesHelper compoundDrawablesHelper;
    public EmojiTextViewHelper emojiTextViewHelper;

    public CompatRadioButton(Context context, AttributeSet attributeSet) {
        // The same default style attribute goes to super and to each helper's loadFromAttributes,
        // so all of them resolve styled values against one default.
        super(context, attributeSet, 2130968797);
        WidgetInit.ensureInitialized(context);
        ViewInit.initView(this, getContext());

        // The button helper loads first, then the background helper, then the compound drawables
        // helper. Each reads the attribute set on its own, and none depends on another having
        // loaded.
        CompoundButtonHelper compoundButtonHelper = new CompoundButtonHelper(this);
        this.compoundButtonHelper = compoundButtonHelper;
        compoundButtonHelper.loadFromAttributes(attributeSet, 2130968797);
        
        BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundTintHelper = backgroundTintHelper;
        backgroundTintHelper.loadFromAttributes(attributeSet, 2130968797);
        
        CompoundDrawablesHelper compoundDrawablesHelper = new CompoundDrawablesHelper(this);
        this.compoundDrawablesHelper = compoundDrawablesHelper;
        compoundDrawablesHelper.loadFromAttributes(attributeSet, 2130968797);
        
        getEmojiTextViewHelper().loadFromAttributes(attributeSet, 2130968797);
    }

    /**
     * Lazy creation lets the constructor, setAllCaps, setFilters and setEmojiCompatEnabled share
     * one helper. It also covers calls that reach this view before the field is assigned, because
     * they find null and create the helper on the spot.
     */
    private EmojiTextViewHelper getEmojiTextViewHelper() {
        EmojiTextViewHelper emojiTextViewHelper = this.emojiTextViewHelper;
        if (emojiTextViewHelper == null) {
            emojiTextViewHelper = new EmojiTextViewHelper(this);
            this.emojiTextViewHelper = emojiTextViewHelper;
        }
        return emojiTextViewHelper;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyTint();
        }

        CompoundDrawablesHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getTintMode();
        }
        return null;
    }

    /**
     * Returns the helper's stored fields as they are, which is whatever attribute loading or
     * setSupportButtonTintList put there. It returns null while the helper does not yet exist.
     */
    public ColorStateList getSupportButtonTintList() {
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            return (ColorStateList)compoundButtonHelper.tintList;
        }
        return null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            return (PorterDuff.Mode)compoundButtonHelper.tintMode;
        }
        return null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.compoundDrawablesHelper.getTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundDrawablesHelper.getTintMode();
    }

    @Override
    public void setAllCaps(boolean value) {
        super.setAllCaps(value);
        getEmojiTextViewHelper().setAllCaps(value);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // The platform stores the drawable first, so the helper sees the new background when it is
        // notified.
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int drawableRes) {
        super.setBackgroundResource(drawableRes);
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundResource(drawableRes);
        }
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            if (compoundButtonHelper.skipNextSetDrawable) {
                compoundButtonHelper.skipNextSetDrawable = false;
                return;
            }
            compoundButtonHelper.skipNextSetDrawable = true;
            compoundButtonHelper.applyTint();
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Both this method and the relative variant below reapply the compound tint after the
        // platform has stored the new drawables.
        super.setCompoundDrawables(left, top, right, bottom);
        CompoundDrawablesHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        CompoundDrawablesHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyTint();
        }
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        // Always goes through the lazy getter, so it works even if the emoji helper was never
        // created before.
        getEmojiTextViewHelper().setEnabled(enabled);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // The array the platform stores is the one the delegate returns from applyFilters, not the
        // caller's array as given.
        ComposableHelper delegate = getEmojiTextViewHelper().filterHelper.delegate;
        super.setFilters(delegate.applyFilters(filters));
    }

    public void setSupportBackgroundTintList(ColorStateList tintList) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setTintList(tintList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setTintMode(tintMode);
        }
    }

    public void setSupportButtonTintList(ColorStateList tintList) {
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            // The list is recorded and hasTintList is marked before applyTint runs, so the helper
            // applies the value just set.
            compoundButtonHelper.tintList = tintList;
            compoundButtonHelper.hasTintList = true;
            compoundButtonHelper.applyTint();
        }
    }

    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            // Mirrors the tint-list setter: it stores the mode, marks hasTintMode, then applies.
            compoundButtonHelper.tintMode = tintMode;
            compoundButtonHelper.hasTintMode = true;
            compoundButtonHelper.applyTint();
        }
    }

    @Override
    public void setSupportCompoundDrawablesTintList(ColorStateList tintList) {
        CompoundDrawablesHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        // The helper stores the list first, then applyTint reapplies it at once to the current
        // compound drawables.
        compoundDrawablesHelper.setTintList(tintList);
        compoundDrawablesHelper.applyTint();
    }

    @Override
    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        CompoundDrawablesHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        compoundDrawablesHelper.setTintMode(tintMode);
        compoundDrawablesHelper.applyTint();
    }

    @Override
    public void setButtonDrawable(int resId) {
        // Resolves the resource with the view's context and routes it to the Drawable overload, so
        // the tint handling there also runs for resource ids.
        setButtonDrawable(ComposeHelper.getDrawable(getContext(), resId));
    }
}
