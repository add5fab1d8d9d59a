package unnamed;

public class AnchorContent {
}
