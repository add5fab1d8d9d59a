package unnamed;

public class DialogDismissAction {
}
