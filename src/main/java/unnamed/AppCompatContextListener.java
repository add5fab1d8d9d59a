package unnamed;

public class AppCompatContextListener {
}
