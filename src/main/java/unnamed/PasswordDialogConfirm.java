package unnamed;

public class PasswordDialogConfirm {
}
