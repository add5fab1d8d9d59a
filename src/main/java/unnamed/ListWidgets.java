package unnamed;

/** A name of LazyColumn's file (see LazyListKt). */
public class ListWidgets extends LazyListKt {
    ListWidgets() {
    }
}
