// Stand-in for App Inventor's YAIL runtime, written for this app: what the compiled screens call to set
// properties, call component methods and primitives with their arguments coerced, and reach the current form.
// The REPL members do the plain thing; the built app runs with $Stthis$Mnis$Mnthe$Mnrepl$St FALSE.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  private static final Object NOT_COERCIBLE = new Object();
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod(new runtime(), 1, "open-another-screen", 4097);

  // The module's definitions are its static fields: nothing more to run.
  @Override
  public void run() {}

  @Override
  public Object apply1(ModuleMethod method, Object screenName) throws Throwable {
    if (method.selector != 1) {
      return super.apply1(method, screenName);
    }
    Form.getActiveForm().switchForm(screenName.toString());
    return null;
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Environment formEnvironment() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
  }

  private static Environment globalVarEnvironment() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types)
      throws Throwable {
    Object component = formEnvironment().get((Symbol) componentName);
    Procedure method = (Procedure) GetNamedPart.getNamedPart.apply2(component, methodName);
    return method.applyN(coerceArgs(methodName, args, types));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) procedure).applyN(coerceArgs(name, args, types));
  }

  // Each argument coerced to its type (text, number, boolean or any); a value that can't be is an error.
  private static Object[] coerceArgs(Object operation, Object args, Object types) {
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], typeNames[i].toString());
      if (values[i] == NOT_COERCIBLE) {
        signalRuntimeError("The operation " + operation + " cannot accept the arguments: " + args,
            "Bad arguments to " + operation);
      }
    }
    return values;
  }

  /**
   * Types other than text, number and boolean pass through untouched, where App Inventor's runtime
   * also coerces list, component, instant-in-time and other argument types.
   */
  private static Object coerce(Object value, String type) {
    switch (type) {
      case "text":
        return value == null ? NOT_COERCIBLE : value.toString();
      case "number":
        try {
          return value instanceof Number ? value : Double.valueOf(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
          return NOT_COERCIBLE;
        }
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      default:
        return value;
    }
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment environment = globalVarEnvironment();
    return environment.isBound(name) ? environment.get(name) : defaultValue;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formEnvironment().put(name, value);
    return null;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    globalVarEnvironment().put(name, value);
    return null;
  }

  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object init)
      throws Throwable {
    Object component = Invoke.make.apply2(type, formEnvironment().get((Symbol) containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    return init == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(init);
  }

  /**
   * The data comes back unchanged, where App Inventor's runtime turns a Java collection into a
   * YAIL list before the blocks see it.
   */
  public static Object sanitizeComponentData(Object data) {
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }
}
