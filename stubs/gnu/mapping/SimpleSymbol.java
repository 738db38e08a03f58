// Stand-in for Kawa's gnu.mapping.SimpleSymbol, written for this app: readResolve() interns the symbol by name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  // The one symbol of this name.
  public Object readResolve() {
    return interned.computeIfAbsent(getName(), name -> this);
  }
}
