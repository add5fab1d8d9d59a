package unnamed;

/** A name of LazyColumn's file (see LazyListKt). */
public class LazyLists extends LazyListKt {
    LazyLists() {
    }
}
