package unnamed;

public class NavController {
}
