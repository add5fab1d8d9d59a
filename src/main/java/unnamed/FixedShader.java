/*
 * Returns the same Shader for every requested size; the size argument is ignored.
 */
package unnamed;

import android.graphics.Shader;

public final class FixedShader extends ShaderProvider {

    public final Shader shader;

    public FixedShader(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}
