// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: make builds an object of a class named by a
// string (or given as a class) through the public constructor that takes the arguments.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
      Object[] rest = Arrays.copyOfRange(args, 1, args.length);
      // Takes the first public constructor, in reflection order, whose parameters accept the
      // arguments unchanged; Kawa's Invoke picks the most specific applicable one and converts
      // arguments such as its own number types.
      for (Constructor<?> constructor : type.getConstructors())
        if (fits(constructor.getParameterTypes(), rest))
          return unwrap(() -> constructor.newInstance(rest));
      throw new NoSuchMethodException(type.getName() + " has no public constructor for " + Arrays.toString(rest));
    }
  };

  // Calls the public method of that name whose parameters take the arguments.
  public static Object invokeMethod(Object target, String name, Object[] args) throws Throwable {
    for (Method method : target.getClass().getMethods())
      if (method.getName().equals(name) && fits(method.getParameterTypes(), args))
        return unwrap(() -> method.invoke(target, args));
    throw new NoSuchMethodException(target.getClass().getName() + "." + name);
  }

  private static boolean fits(Class<?>[] types, Object[] args) {
    if (types.length != args.length)
      return false;
    for (int i = 0; i < types.length; i++)
      if (args[i] == null ? types[i].isPrimitive() : !box(types[i]).isInstance(args[i]))
        return false;
    return true;
  }

  private static Class<?> box(Class<?> type) {
    if (!type.isPrimitive())
      return type;
    if (type == int.class)
      return Integer.class;
    if (type == boolean.class)
      return Boolean.class;
    if (type == long.class)
      return Long.class;
    if (type == double.class)
      return Double.class;
    if (type == float.class)
      return Float.class;
    return type == char.class ? Character.class : type == short.class ? Short.class : Byte.class;
  }

  private interface Call {
    Object run() throws ReflectiveOperationException;
  }

  private static Object unwrap(Call call) throws Throwable {
    try {
      return call.run();
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
