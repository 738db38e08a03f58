/*
 * Runs Screen1's procedures for Kawa: a call with N arguments reaches applyN, and each override
 * switches on method.selector to pick either a static Screen1 body or a member of the $main
 * instance. The same selector numbering covers all arities, so a number is listed only in the
 * method for its argument count, and unlisted numbers go to ModuleBody's own applyN. Arguments
 * arrive as Object; the helpers at the end cast them and turn a ClassCastException into Kawa's
 * WrongType, naming the procedure and the argument position. Results go back as Objects, with void
 * members returning null and booleans boxed as Boolean.TRUE or Boolean.FALSE.
 */
package valvadex.ai_cn_cerrato.SalaDialisi;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

// Applies Screen1's procedures: each ModuleMethod's selector names the Screen1 member that it runs.
public class Screen1$frame extends ModuleBody {
  /**
   * The instance that the instance cases act on; it is null until set, so those cases would throw
   * NullPointerException, while the static bodies run without it.
   */
  public Screen1 $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 18: return Screen1.nullValueThunkBody();
      // $define returns nothing, so the procedure's value is null.
      case 19: $main.$define(); return null;
      case 20: return Screen1.goToUrlReplBody();
      case 21: return Screen1.goToUrlBody();
      case 22: return Screen1.goToUrlProcedure();
      case 23: return Screen1.screenPropertiesBody();
      case 24: return $main.Screen1$Initialize();
      case 26: return Screen1.ha2PropertiesReplBody();
      case 27: return Screen1.ha2PropertiesBody();
      case 28: return Screen1.hsa1WidthReplBody();
      case 29: return Screen1.hsa1WidthBody();
      case 30: return Screen1.navigaTextReplBody();
      case 31: return Screen1.navigaTextBody();
      case 32: return $main.Naviga$Click();
      case 33: return Screen1.setupImageReplBody();
      case 34: return Screen1.setupImageBody();
      case 35: return $main.Setup$Click();
      case 36: return Screen1.label1PropertiesReplBody();
      case 37: return Screen1.label1PropertiesBody();
      case 38: return Screen1.btnInfoImageReplBody();
      case 39: return Screen1.btnInfoImageBody();
      case 40: return $main.BtnInfo$Click();
      case 41: return Screen1.webViewerPropertiesReplBody();
      case 42: return Screen1.webViewerPropertiesBody();
      case 43: return Screen1.myDbNameReplBody();
      case 44: return Screen1.myDbNameBody();
      // Selector 25 is absent here because OtherScreenClosed takes two arguments and is handled in
      // apply2.
      default: return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1: return $main.getSimpleName(arg1);
      case 2:
        Bundle savedInstanceState;
        try {
          // A null argument casts without error, so onCreate can receive a null Bundle, as on a
          // first start; only a non-Bundle object raises WrongType.
          savedInstanceState = (Bundle) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "onCreate", 1, arg1);
        }
        $main.onCreate(savedInstanceState);
        return null;
      case 3: $main.androidLogForm(arg1); return null;
      // Selector 5 appears again in apply2: the one-argument call goes to this overload and the
      // two-argument call to the one taking arg2.
      case 5: return $main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"));
      // Boxed to the canonical Boolean objects because Kawa's false is the Boolean.FALSE instance,
      // which apply4 also compares by identity.
      case 7: return $main.isBoundInFormEnvironment(symbol(arg1, "is-bound-in-form-environment")) ? Boolean.TRUE : Boolean.FALSE;
      case 12: $main.addToFormDoAfterCreation(arg1); return null;
      case 13: $main.sendError(arg1); return null;
      case 14: $main.processException(arg1); return null;
      default: return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 4: $main.addToFormEnvironment(symbol(arg1, "add-to-form-environment"), arg2); return null;
      case 5: return $main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"), arg2);
      case 8: $main.addToGlobalVarEnvironment(symbol(arg1, "add-to-global-var-environment"), arg2); return null;
      case 9: $main.addToEvents(arg1, arg2); return null;
      case 11: $main.addToGlobalVars(arg1, arg2); return null;
      case 17: return $main.lookupHandler(arg1, arg2);
      case 25: return $main.Screen1$OtherScreenClosed(arg1, arg2);
      default: return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 10: $main.addToComponents(arg1, arg2, arg3, arg4); return null;
      case 15:
        // Only the component and the argument array are checked; the two names go through text,
        // which never throws.
        return $main.dispatchEvent(component(arg1, "dispatchEvent"), text(arg2), text(arg3), arguments(arg4, "dispatchEvent"))
            ? Boolean.TRUE : Boolean.FALSE;
      case 16:
        // Only the Boolean.FALSE instance means false, as in Scheme; null or any other object,
        // even the number 0, passes true for notAlreadyHandled.
        $main.dispatchGenericEvent(component(arg1, "dispatchGenericEvent"), text(arg2), arg3 != Boolean.FALSE,
            arguments(arg4, "dispatchGenericEvent"));
        return null;
      default: return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * Each cast helper reports the given procedure name and the argument's position in it, 1 here
   * and 4 for the argument array.
   */
  static Symbol symbol(Object arg, String procedure) {
    try {
      return (Symbol) arg;
    } catch (ClassCastException e) {
      throw new WrongType(e, procedure, 1, arg);
    }
  }

  static Component component(Object arg, String procedure) {
    try {
      return (Component) arg;
    } catch (ClassCastException e) {
      throw new WrongType(e, procedure, 1, arg);
    }
  }

  static Object[] arguments(Object arg, String procedure) {
    try {
      return (Object[]) arg;
    } catch (ClassCastException e) {
      throw new WrongType(e, procedure, 4, arg);
    }
  }

  static String text(Object arg) {
    // Any object is accepted and turned into its toString form, so a non-String argument never
    // fails; null stays null.
    return (arg == null) ? null : arg.toString();
  }
}
