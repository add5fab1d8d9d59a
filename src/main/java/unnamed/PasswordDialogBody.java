package unnamed;

public class PasswordDialogBody {
}
