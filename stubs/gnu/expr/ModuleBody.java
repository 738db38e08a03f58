// Stand-in for Kawa's gnu.expr.ModuleBody, written for this app: a module whose ModuleMethods it applies.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[] {});
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] {arg1});
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2});
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
  }

  // Reached when the module has no such procedure for this many arguments.
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // This stub throws a plain IllegalArgumentException with its own message, where Kawa's
    // ModuleBody raises gnu.mapping.WrongArguments.
    throw new IllegalArgumentException("Wrong number of arguments (" + args.length + ") to " + method);
  }

  // Restores the consumer that a module body replaced, then rethrows its failure, if any.
  public static void runCleanup(CallContext context, Throwable failure, Consumer savedConsumer) {
    // Kawa's runCleanup first runs the context until done when there is no failure; this stub only
    // restores the consumer and rethrows.
    context.consumer = savedConsumer;
    if (failure != null) {
      ModuleBody.<RuntimeException>rethrow(failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable failure) throws T {
    throw (T) failure;
  }
}
