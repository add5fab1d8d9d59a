/*
 * Contract for transforming an array of coordinates with respect to a given view.
 */
package unnamed;

import android.view.View;

public interface ViewMatrixTransformer
{
    void transformPoints(View view, float[] arrayCoordinates);
}
