package unnamed;

public class wn {
}
