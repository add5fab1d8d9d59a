/*
 * A placement callback that receives a place scope and positions each stored layout result at
 * offset (0, 0). The mode byte selects the call: modes 0 and 1 both use placeRelativeAt, mode 2
 * uses placeAt, and any other value uses placeLayeredAt. Each branch places the items in list
 * order and returns the unit value.
 */
package unnamed;

import java.util.ArrayList;

public final class BulkApplier extends ArityLambda implements CallbackConsumer {
    public final byte mode;
    public final ArrayList placeables;

    public BulkApplier(ArrayList arrayList, byte b) {
        super(1);
        this.mode = b;
        this.placeables = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                PlaceScope placeScope = (PlaceScope) obj;
                int size = this.placeables.size();
                for (int i = 0; i < size; i++) {
                    PlaceScope.placeRelativeAt(placeScope, (LayoutResult) this.placeables.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            case 1:
                PlaceScope placeScope2 = (PlaceScope) obj;
                // Mode 1 loops up to the last index rather than up to the size. An empty list
                // gives size2 = -1, so the guard skips the loop. A list of three items places
                // indices 0, 1 and 2, then breaks once i2 equals 2.
                int size2 = this.placeables.size() - 1;
                if (size2 >= 0) {
                    int i2 = 0;
                    while (true) {
                        PlaceScope.placeRelativeAt(placeScope2, (LayoutResult) this.placeables.get(i2), 0, 0);
                        if (i2 == size2) {
                            break;
                        }
                        i2++;
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                PlaceScope placeScope3 = (PlaceScope) obj;
                int size3 = this.placeables.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    PlaceScope.placeAt(placeScope3, (LayoutResult) this.placeables.get(i3), 0, 0);
                }
                return UnitValue.INSTANCE;
            default:
                PlaceScope placeScope4 = (PlaceScope) obj;
                int size4 = this.placeables.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    PlaceScope.placeLayeredAt(placeScope4, (LayoutResult) this.placeables.get(i4), 0, 0);
                }
                return UnitValue.INSTANCE;
        }
    }
}
