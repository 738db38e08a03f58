// Stand-in for Kawa's kawa.lib.strings, written for this app: string-append and string=?.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
  public static final ModuleMethod string$Mnappend;
  public static final ModuleMethod string$Eq$Qu;

  static {
    strings module = new strings();
    string$Mnappend = new ModuleMethod(module, 1, "string-append", -4096);
    string$Eq$Qu = new ModuleMethod(module, 2, "string=?", 8194);
  }

  public static FString stringAppend(Object... values) {
    StringBuilder text = new StringBuilder();
    for (Object value : values) {
      // Any value is appended through its toString in this stub, whereas Kawa's string-append
      // accepts only strings.
      text.append(value);
    }
    return new FString(text.toString());
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    if (method.selector == 1) {
      return stringAppend(args);
    }
    if (method.selector == 2 && args.length == 2) {
      return args[0].toString().equals(args[1].toString()) ? Boolean.TRUE : Boolean.FALSE;
    }
    return super.applyN(method, args);
  }
}
