package unnamed;

public class NavControllerFactory {
}
