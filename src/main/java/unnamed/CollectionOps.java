package unnamed;

public class CollectionOps {
}
