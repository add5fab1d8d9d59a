/*
 * Fixes density and font scale at 1, so dp and px convert one to one. The size and sp conversions
 * go through shared helpers that are passed this instance.
 */
package unnamed;

public final class UnitDensity implements CallbackRequest {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }

    @Override
    public final float dpToPx(float inputDP) {
        return 1.0f * inputDP;
    }

    @Override
    public final float pxToDp(float inputPX) {
        return inputPX / 1.0f;
    }

    @Override
    public final float intPxToDp(int inputSp) {
        return inputSp / 1.0f;
    }

    @Override
    public final long dpSizeToSize(long sp) {
        return ClientIdProvider.dpSizeToSize(sp, this);
    }

    @Override
    public final long sizeToDpSize(long sp) {
        return ClientIdProvider.sizeToDpSize(sp, this);
    }

    @Override
    public final int roundDpToPx(float sp) {
        return ClientIdProvider.roundDpToPx(sp, this);
    }

    @Override
    public final float spToPx(long sp) {
        return ClientIdProvider.spToPx(sp, this);
    }

    @Override
    public final float spToDp(long sp) {
        return CollectionsUtil.spToDp(sp, this);
    }

    /**
     * Rounds the sp-to-px result with Math.round, so 2.5 px becomes 3.
     */
    @Override
    public final int roundSpToPx(long sp) {
        return Math.round(this.spToPx(sp));
    }

    /**
     * Converts px to dp first, which leaves the value unchanged here, then converts dp to sp
     * through the helper.
     */
    @Override
    public final long pxToSp(float v) {
        return CollectionsUtil.dpToSp(this.pxToDp(v), this);
    }
}
