// Stand-in for Kawa's gnu.expr.ModuleInfo, written for this app: the loaded module of each class.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo {
  private static final Map<String, Object> modules = new HashMap<>();

  public static void register(Object module) {
    modules.put(module.getClass().getName(), module);
  }

  // The registered module of that class, or null.
  public static Object find(String className) {
    return modules.get(className);
  }
}
