package unnamed;

/**
 * The value type of ConfigSource setting 52 (properties[52]), an enum-valued setting that
 * StateSetter stores; the code does not show which enum, so its enum is to implement this.
 */
public interface Setting52Value {
}
