package unnamed;

public class PasswordSaveAction {
}
