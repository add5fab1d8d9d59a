/*
 * Factory interface that adds a single method mapping a FunctionPair to a Timeline.
 */
package unnamed;

public interface ResultFactory extends BaseFactory {
    Timeline resolve(FunctionPair pair);
}
