package unnamed;

/**
 * The value type of ConfigSource setting 18 (properties[18]), an enum-valued setting that
 * StateSetter stores; the code does not show which enum, so its enum is to implement this.
 */
public interface Setting18Value {
}
