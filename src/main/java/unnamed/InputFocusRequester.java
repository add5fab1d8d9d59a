package unnamed;

public class InputFocusRequester {
}
