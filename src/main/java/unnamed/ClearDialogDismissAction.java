package unnamed;

public class ClearDialogDismissAction {
}
