/*
 * Base for serializable function objects that carry one byte code; size() returns that code and
 * toString() renders through LambdaRenderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class ByteCodeEnum implements SizedFunction, Serializable {
   public final byte code;

   public ByteCodeEnum(int code) {
      this.code = (byte) code;
   }

   @Override
   public final int size() {
      return this.code;
   }

   @Override
   public final String toString() {
      Reflect.FACTORY.getClass();
      return LambdaRenderer.render(this);
   }
}
