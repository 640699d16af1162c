// Stand-in for App Inventor's YAIL runtime module: the current form and its environments, coercion of block
// values by type, property setting, method calls and the primitives the screens use.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Random;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 1, "close-screen", 0);
  public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 2, "get-start-value", 0);
  public static final ModuleMethod random$Mninteger = new ModuleMethod($instance, 3, "random-integer", 8194);
  private static final Random random = new Random();

  // The module body: nothing to set up.
  @Override
  public void run() {
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
    case 1:
      ((Form) $Stthis$Mnform$St).finish();
      return Values.empty;
    case 2:
      return ((Form) $Stthis$Mnform$St).getStartValue();
    }
    return super.apply0(method);
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    if (method.selector == 3) {
      int lo = (Integer) coerce(arg1, "number"), hi = (Integer) coerce(arg2, "number");
      if (lo > hi) {
        int t = lo;
        lo = hi;
        hi = t;
      }
      return IntNum.make(lo + (long) random.nextInt(hi - lo + 1));
    }
    return super.apply2(method, arg1, arg2);
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    return lookup("form$Mnenvironment", name, Boolean.FALSE);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    environment("form$Mnenvironment").put(name, value);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    return lookup("global$Mnvar$Mnenvironment", name, defaultValue);
  }

  public static void addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    environment("global$Mnvar$Mnenvironment").put(name, value);
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return invoke(component(component), property.toString(), new Object[] {coerce(value, type)});
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
    return invoke(component(component), method.toString(), coerceAll(args, types));
  }

  /**
   * The name argument is ignored here; YAIL's own call-yail-primitive uses it to name the
   * operation in the error it signals when an argument cannot be coerced.
   */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) {
    try {
      return ((Procedure) procedure).applyN(coerceAll(args, types));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // The REPL's way: creates the component at once, binds it to the form's field and environment, runs its setter.
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initializer) {
    try {
      Object component = Invoke.make.apply2(type, component(containerName));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
      addToCurrentFormEnvironment((Symbol) componentName, component);
      if (initializer != Boolean.FALSE)
        ((Procedure) initializer).apply0();
      return Values.empty;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Coerces a block value to what its type symbol (number, boolean, text, any, component) names.
  static Object coerce(Object value, Object type) {
    switch (String.valueOf(type)) {
    case "number":
      // Numbers become Java ints here, so a fraction is cut off (2.9 gives 2) and text that is not
      // a number throws NumberFormatException; YAIL's own number coercion keeps fractional values.
      return value instanceof Number ? ((Number) value).intValue() : (int) Double.parseDouble(String.valueOf(value).trim());
    case "boolean":
      // Any text other than true, in any case, becomes false here; YAIL's coerce-to-boolean
      // accepts only booleans and reports any other value as not coercible.
      return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
    case "text":
      return value == null ? null : value.toString();
    case "component":
      return component(value);
    default:
      return value;
    }
  }

  private static Object[] coerceAll(Object args, Object types) {
    LList list = (LList) args, typeList = (LList) types;
    Object[] values = new Object[list.size()];
    for (int i = 0; i < values.length; i++)
      values[i] = coerce(list.get(i), i < typeList.size() ? typeList.get(i) : "any");
    return values;
  }

  // A symbol names a component of the current form; anything else is the component itself.
  private static Object component(Object component) {
    if (!(component instanceof Symbol))
      return component;
    Object found = lookupInCurrentFormEnvironment((Symbol) component);
    return found == Boolean.FALSE ? component : found;
  }

  // Calls the target's public method of that name and arity; a void method gives Values.empty.
  private static Object invoke(Object target, String name, Object[] args) {
    if (target != null) {
      for (Method method : target.getClass().getMethods()) {
        if (!method.getName().equals(name) || method.getParameterCount() != args.length)
          continue;
        try {
          Object result = method.invoke(target, args);
          return method.getReturnType() == void.class ? Values.empty : result;
        } catch (InvocationTargetException e) {
          throw rethrow(e.getCause());
        } catch (IllegalAccessException | IllegalArgumentException e) {
          // another overload may take these arguments
        }
      }
    }
    throw new YailRuntimeError("No method " + name + " with " + args.length + " argument(s) on " + target, "Runtime Error");
  }

  private static Environment environment(String field) {
    Object form = $Stthis$Mnform$St;
    try {
      return form == null ? null : (Environment) form.getClass().getField(field).get(form);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  private static Object lookup(String field, Symbol name, Object defaultValue) {
    Environment env = environment(field);
    return env != null && env.isBound(name) ? env.get(name) : defaultValue;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
