package unnamed;

public class PasswordDialogDismiss {
}
