/*
 * A value type for a path command with two points, (x1, y1) and (x2, y2), built with PathCommand
 * code 2. Equality compares all four floats with Float.compare, and hashCode folds them in the
 * order x1, y1, x2, y2.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathCommand {
  public final float x1;
  public final float x2;
  public final float y1;
  public final float y2;

  public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
    super(2);
    this.x1 = x1;
    this.y1 = y1;
    this.x2 = x2;
    this.y2 = y2;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ReflectiveCurveTo)) {
      return false;
    }
    ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) obj;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==, which
    // keeps equals consistent with the floatToIntBits-based hash.
    if (Float.compare(this.x1, reflectiveCurveTo.x1) != 0) {
      return false;
    }
    if (Float.compare(this.y1, reflectiveCurveTo.y1) != 0) {
      return false;
    }
    if (Float.compare(this.x2, reflectiveCurveTo.x2) != 0) {
      return false;
    }
    if (Float.compare(this.y2, reflectiveCurveTo.y2) != 0) {
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    int hash = Float.floatToIntBits(this.x1) * 31;
    int withY1 = HashUtils.combineFloat(this.y1, hash, 31);
    int withX2 = HashUtils.combineFloat(this.x2, withY1, 31);
    // y2's bits are added last without another multiplication by 31.
    return Float.floatToIntBits(this.y2) + withX2;
  }

  @Override // java.lang.Object
  public final String toString() {
    // Fields are printed in constructor argument order x1, y1, x2, y2, not in the order they are
    // declared.
    StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
    sb.append(this.x1);
    sb.append(", y1=");
    sb.append(this.y1);
    sb.append(", x2=");
    sb.append(this.x2);
    sb.append(", y2=");
    return ClientIdProvider.appendAndClose(sb, this.y2, ')');
  }
}
