package unnamed;

public class BoxKit {
}
