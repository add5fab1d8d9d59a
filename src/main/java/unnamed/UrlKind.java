/*
 * Sorts a URL into one of five fixed kinds by its scheme.
 */
package unnamed;

/** What a URL's scheme makes it: web (http/https), a local file, data, this app's own scheme, or other. */
public enum UrlKind {
    WEB, FILE, DATA, APP_CUSTOM, OTHER
}
