package unnamed;

import android.graphics.Shader;

/** A brush that paints with a shader made for the size it fills (ShaderBrush). */
public abstract class ShaderProvider {
    /** The shader for a packed size (width in the high 32 bits, height in the low, as float bits). */
    public abstract Shader createShader(long size);
}
