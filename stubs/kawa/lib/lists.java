// Stand-in for Kawa 1.x's kawa.lib.lists: cons, reverse and the car/cdr procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = nth(0, false);
  public static final Procedure cdr = nth(0, true);
  public static final Procedure cadr = nth(1, false);
  public static final Procedure caddr = nth(2, false);
  public static final Procedure cadddr = nth(3, false);

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  public static LList reverse(Object list) {
    LList result = LList.Empty;
    for (; list != LList.Empty; list = ((Pair) list).getCdr())
      result = Pair.make(((Pair) list).getCar(), result);
    return result;
  }

  // The procedure taking `skip` cdrs of its argument, then its car (or, with rest, its cdr).
  private static Procedure nth(int skip, boolean rest) {
    return new Procedure() {
      @Override
      public Object apply1(Object list) {
        for (int i = 0; i < skip; i++)
          list = ((Pair) list).getCdr();
        return rest ? ((Pair) list).getCdr() : ((Pair) list).getCar();
      }
    };
  }
}
