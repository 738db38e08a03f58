// Stand-in for Kawa's kawa.standard.require, written for this app: find gives the module of a class, loading it once.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  public static Object find(String className) throws Exception {
    Object module = ModuleInfo.find(className);
    if (module == null) {
      module = Class.forName(className).getConstructor().newInstance();
      ModuleInfo.register(module);
    }
    return module;
  }
}
