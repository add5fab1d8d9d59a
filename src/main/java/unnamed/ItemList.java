package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** An immutable list with fast indexed access (the MQTT client's ImmutableList). */
public interface ItemList extends List, RandomAccess {
}
