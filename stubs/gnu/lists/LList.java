// Stand-in for Kawa 1.x's gnu.lists.LList: a Scheme list, either Empty or a chain of Pairs.
package gnu.lists;

public class LList {
  public static final LList Empty = new LList();

  public static LList list1(Object a) {
    return new Pair(a, Empty);
  }

  public static LList list2(Object a, Object b) {
    return new Pair(a, new Pair(b, Empty));
  }

  public static LList list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, new Pair(b, new Pair(c, new Pair(d, Empty))));
  }

  public static LList makeList(Object[] values, int offset) {
    LList result = Empty;
    for (int i = values.length; --i >= offset; )
      result = new Pair(values[i], result);
    return result;
  }

  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  public int size() {
    int n = 0;
    for (Object list = this; list != Empty; list = ((Pair) list).cdr)
      n++;
    return n;
  }

  public Object get(int index) {
    Object list = this;
    while (index-- > 0)
      list = ((Pair) list).cdr;
    return ((Pair) list).car;
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder("(");
    for (Object list = this; list instanceof Pair; list = ((Pair) list).cdr)
      text.append(text.length() > 1 ? " " : "").append(((Pair) list).car);
    return text.append(")").toString();
  }
}
