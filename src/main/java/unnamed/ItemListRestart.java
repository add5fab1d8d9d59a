package unnamed;

public class ItemListRestart {
}
