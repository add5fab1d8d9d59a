/*
 * Translates Compose's paint settings into calls on one Android Paint it owns, converting packed
 * colours and integer codes into Android types. Settings that are not passed to that Paint here
 * are kept on this object's own fields.
 */
package unnamed;

import android.graphics.Paint;

/** A paint (Compose's AndroidPaint) over android.graphics.Paint; codes are Compose's. */
public final class PaintWrapper implements GraphicsPaint {
    /**
     * Created with anti-aliasing on, before any setter runs.
     */
    public final Object nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Object colorFilter;
    /** Compose's BlendMode code; 3 is SrcOver, Paint's default. */
    public int blendMode = 3;
    private int filterQuality = 1;

    private Paint paint() {
        return (Paint) nativePaint;
    }

    @Override
    public void setColor(long color) {
        // ColorUtils.toArgb turns the packed long into the int that Android's setColor takes.
        paint().setColor(ColorUtils.toArgb(color));
    }

    /** 0 fill, 1 stroke. */
    @Override
    public void setStyle(int style) {
        // Any code other than 1, not only 0, gives FILL.
        paint().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setColorFilter(ColorFilterSpec filter) {
        colorFilter = filter;
    }

    public void setBlendMode(int mode) {
        blendMode = mode;
    }

    @Override
    public void setStrokeWidth(float width) {
        paint().setStrokeWidth(width);
    }

    public void setAlpha(float alpha) {
        // Alpha is clamped to 0..1, scaled to 0..255 and rounded: 0.5 gives 128, 1.2 gives 255,
        // -0.1 gives 0.
        paint().setAlpha(Math.round(Math.max(0.0F, Math.min(alpha, 1.0F)) * 255.0F));
    }

    /** 0 butt, 1 round, 2 square. */
    public int getStrokeCap() {
        return paint().getStrokeCap().ordinal();
    }

    public void setStrokeCap(int cap) {
        // The code indexes Paint.Cap's values directly, so anything outside 0..2 throws
        // ArrayIndexOutOfBoundsException; setStrokeJoin does the same with Paint.Join.
        paint().setStrokeCap(Paint.Cap.values()[cap]);
    }

    /** 0 miter, 1 round, 2 bevel. */
    public int getStrokeJoin() {
        return paint().getStrokeJoin().ordinal();
    }

    public void setStrokeJoin(int join) {
        paint().setStrokeJoin(Paint.Join.values()[join]);
    }

    /** 0 none, anything else filters bitmaps. */
    public void setFilterQuality(int quality) {
        filterQuality = quality;
        paint().setFilterBitmap(quality != 0);
    }
}
