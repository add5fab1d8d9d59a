package unnamed;

public class AppInitializer {
}
