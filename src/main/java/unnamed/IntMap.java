package unnamed;

public class IntMap {
}
