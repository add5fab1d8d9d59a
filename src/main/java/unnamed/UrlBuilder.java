package unnamed;

/** The URL builder under the name the request helpers use; the work is ParsedUrlBuilder's. */
public class UrlBuilder extends ParsedUrlBuilder {
}
