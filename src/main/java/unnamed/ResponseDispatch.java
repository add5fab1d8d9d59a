package unnamed;

public class ResponseDispatch {
}
