package unnamed;

/** The slot that holds an MQTT client once it is built, captured by its callbacks (a Kotlin ObjectRef). */
public class ClientRef {
    public Object element;
}
