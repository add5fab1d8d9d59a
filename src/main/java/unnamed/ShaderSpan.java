/*
 * A text span that applies an alpha and a shader to the paint on every draw. The shader comes from
 * a StateFlow that ShaderStateProducer derives for this span, alongside shaderState, which holds a
 * packed size.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {

    public final ShaderProvider shaderProvider;
    public final float alpha;
    public final MutableStateFlow shaderState;
    public final StateFlow shader;

    public ShaderSpan(ShaderProvider shaderProvider, float alpha) {
        this.shaderProvider = shaderProvider;
        this.alpha = alpha;
        // Packed size with both halves set to NaN (unspecified)
        PackedSize sizeState = new PackedSize(9205357640488583168L);
        MutableStateFlow shaderState = Bits.createState(sizeState);
        this.shaderState = shaderState;
        ShaderStateProducer producer = new ShaderStateProducer(this, (byte) 4);
        // Variant byte 4 selects the producer's behaviour; the flow is created once per span.
        StateFlow shader = StateHelper.createStateFlow(producer);
        this.shader = shader;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Alpha is applied first, then the shader. The flow's value must be a Shader or null, and
        // null clears the paint's shader.
        Helpers.applyAlpha(textPaint, alpha);
        StateFlow flow = shader;
        Object value = flow.getValue();
        textPaint.setShader((Shader) value);
    }
}
