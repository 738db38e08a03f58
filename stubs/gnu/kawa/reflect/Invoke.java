// Stand-in for Kawa's gnu.kawa.reflect.Invoke, written for this app: make creates the class that its first argument
// names through a public constructor taking the others.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] values = Arrays.copyOfRange(args, 1, args.length);
      // The first public constructor that fits wins, in getConstructors order, which Java leaves
      // unspecified; Kawa's make picks the most specific applicable one.
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
        Object[] fitted = fit(constructor.getParameterTypes(), values);
        if (fitted != null) {
          try {
            return constructor.newInstance(fitted);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException("new " + args[0] + " with " + values.length + " arguments");
    }
  };

  // The arguments converted to the parameter types (numbers to the primitive, texts to String), or null if they
  // don't fit.
  public static Object[] fit(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] values = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Class<?> type = types[i];
      Object value = args[i];
      if (value instanceof CharSequence && type == String.class) {
        value = value.toString();
      } else if (value instanceof Number number) {
        value = type == int.class ? (Object) number.intValue()
            : type == float.class ? (Object) number.floatValue()
            : type == double.class ? (Object) number.doubleValue() : number;
      }
      if (value == null ? type.isPrimitive() : !MethodType.methodType(type).wrap().returnType().isInstance(value)) {
        return null;
      }
      values[i] = value;
    }
    return values;
  }
}
