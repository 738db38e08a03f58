// Stand-in for Kawa's gnu.kawa.functions.IsEqual, written for this app: equal? (texts by their characters).
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
  public static boolean apply(Object a, Object b) {
    // Two lists compare by identity here, since LList has no equals, where Kawa's equal? compares
    // them element by element.
    return a instanceof CharSequence && b instanceof CharSequence ? a.toString().equals(b.toString()) : Objects.equals(a, b);
  }
}
