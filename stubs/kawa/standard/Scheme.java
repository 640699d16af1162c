// Stand-in for Kawa 1.x's kawa.standard.Scheme: the language, with its apply and applyToArgs.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme INSTANCE = new Scheme();

  // (apply proc args): the procedure applied to the elements of a list.
  public static final Procedure apply = new Procedure() {
    @Override
    public Object apply2(Object proc, Object args) throws Throwable {
      LList list = (LList) args;
      Object[] array = new Object[list.size()];
      for (int i = 0; i < array.length; i++)
        array[i] = list.get(i);
      return ((Procedure) proc).applyN(array);
    }
  };

  // (proc arg ...): the first argument applied to the rest.
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return INSTANCE;
  }
}
