/*
 * Passes the option text unchanged to ParamRemover and adds no behavior.
 */
package unnamed;

/** The removeparam option under the name NetworkRule and the rule cache use. */
public class PortRange extends ParamRemover {
    public PortRange(String text) {
        super(text);
    }
}
