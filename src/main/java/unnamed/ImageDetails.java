package unnamed;

public class ImageDetails {
}
