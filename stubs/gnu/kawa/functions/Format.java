// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: only the ~A directive, each taking the next argument.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int arg, Object format, Object... args) {
    // Unlike Kawa, ~S and ~D stay literal.
    String[] parts = format.toString().split("~A", -1);
    StringBuilder text = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++)
      text.append(i <= args.length ? args[i - 1] : "").append(parts[i]);
    return text.toString();
  }
}
