/*
 * Abstract subclass of WeatherRequestSource that adds no members.
 */
package unnamed;

public abstract class AbstractSizedValue extends WeatherRequestSource {
}
