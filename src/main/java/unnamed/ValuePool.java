package unnamed;

import io.netty.util.ConstantPool;

/** A pool of named constants (Netty's ConstantPool). */
public abstract class ValuePool extends ConstantPool<BaseConstant> {
}
