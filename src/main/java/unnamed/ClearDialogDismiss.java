package unnamed;

public class ClearDialogDismiss {
}
