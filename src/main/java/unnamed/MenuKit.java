package unnamed;

public class MenuKit {
}
