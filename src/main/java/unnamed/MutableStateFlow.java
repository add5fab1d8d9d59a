package unnamed;

/** Another name for MutableState (the app keeps Compose state under this name). */
public interface MutableStateFlow extends StateCell {
}
