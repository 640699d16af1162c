// Stand-in for Kawa 1.x's gnu.mapping.WrongType: an argument of the wrong type.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
  public WrongType(ClassCastException cause, String procName, int argNo, Object arg) {
    super("argument " + argNo + " to '" + procName + "' has wrong type (" + (arg == null ? "null" : arg.getClass().getName()) + ")", cause);
  }
}
