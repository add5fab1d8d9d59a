package unnamed;

public class PasswordFilter {
}
