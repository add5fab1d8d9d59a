package unnamed;

public class AppSetupHelper {
}
