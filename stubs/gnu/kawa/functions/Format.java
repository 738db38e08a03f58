// Stand-in for Kawa's gnu.kawa.functions.Format, written for this app: each ~A takes the next argument's text.
package gnu.kawa.functions;

public class Format {
  /**
   * This stub handles only ~A and ignores column, where Kawa's Format knows many more directives.
   */
  public static String formatToString(int column, String format, Object... args) {
    String[] parts = format.split("~A", -1);
    StringBuilder text = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      text.append(args[i - 1]).append(parts[i]);
    }
    return text.toString();
  }
}
