package unnamed;

import java.util.Comparator;

/** The comparator a lazy list sorts its visible items' info with: by item index. */
public final class ImageComposables {
    public static final Comparator<Object> indexComparator =
            Comparator.comparingInt(item -> ((MeasuredListItem) item).index);

    private ImageComposables() {
    }
}
