// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart, written for this app: object and method name give a
// procedure that calls that public method of the object.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object target = args[0];
      String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] values) throws Throwable {
          for (Method method : target.getClass().getMethods()) {
            Object[] fitted = method.getName().equals(name) ? Invoke.fit(method.getParameterTypes(), values) : null;
            if (fitted != null) {
              try {
                return method.invoke(target, fitted);
              } catch (InvocationTargetException e) {
                throw e.getCause();
              }
            }
          }
          throw new NoSuchMethodException(target.getClass().getSimpleName() + "." + name + " with " + values.length + " arguments");
        }
      };
    }
  };
}
