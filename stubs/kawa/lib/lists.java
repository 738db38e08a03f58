// Stand-in for Kawa's kawa.lib.lists, written for this app: cons, reverse and the car/cdr procedures.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

public class lists extends ModuleBody {
  private static final int CDR = 4;
  public static final ModuleMethod car;
  public static final ModuleMethod cadr;
  public static final ModuleMethod caddr;
  public static final ModuleMethod cadddr;
  public static final ModuleMethod cdr;

  static {
    lists module = new lists();
    // The selector of each car procedure counts the cdrs taken before it.
    car = new ModuleMethod(module, 0, "car", 4097);
    cadr = new ModuleMethod(module, 1, "cadr", 4097);
    caddr = new ModuleMethod(module, 2, "caddr", 4097);
    cadddr = new ModuleMethod(module, 3, "cadddr", 4097);
    cdr = new ModuleMethod(module, CDR, "cdr", 4097);
  }

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object node = list; node instanceof Pair pair; node = pair.getCdr()) {
      reversed = new Pair(pair.getCar(), reversed);
    }
    return reversed;
  }

  @Override
  public Object apply1(ModuleMethod method, Object list) throws Throwable {
    if (method.selector == CDR) {
      // A non-pair gives a ClassCastException here, where Kawa's car and cdr signal WrongType.
      return ((Pair) list).getCdr();
    }
    Object node = list;
    for (int i = 0; i < method.selector; i++) {
      node = ((Pair) node).getCdr();
    }
    return ((Pair) node).getCar();
  }
}
