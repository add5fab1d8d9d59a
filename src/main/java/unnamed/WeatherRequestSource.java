package unnamed;

/** Base of AbstractSizedValue; it declares no members. */
public abstract class WeatherRequestSource {
}
