package unnamed;

/** The one text of a command's data (the URL of go_to_url, the query of search). */
public final class CommandText {
    public final String value;

    public CommandText(String value) {
        this.value = value;
    }
}
