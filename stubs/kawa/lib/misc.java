// Stand-in for Kawa 1.x's kawa.lib.misc: force, and symbols to strings and back.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc {
  public static Object force(Object value) throws Throwable {
    return value instanceof Promise ? ((Promise) value).force() : value;
  }

  public static SimpleSymbol string$To$Symbol(CharSequence name) {
    try {
      return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
    } catch (java.io.ObjectStreamException e) {
      throw new IllegalStateException(e);
    }
  }

  public static String symbol$To$String(Symbol symbol) {
    return symbol.getName();
  }
}
