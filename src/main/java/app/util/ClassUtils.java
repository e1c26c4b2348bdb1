/*
 * Tells whether a value of one class can be assigned to another, counting boxing and unboxing
 * between each of the eight primitives and its wrapper through a fixed primitive-to-wrapper table.
 */
package app.util;

import android.util.ArrayMap;

import java.util.Map;

public class ClassUtils {

  public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;

  static {
    PRIMITIVE_TO_WRAPPER = new ArrayMap<>();
    PRIMITIVE_TO_WRAPPER.put(boolean.class, Boolean.class);
    PRIMITIVE_TO_WRAPPER.put(byte.class, Byte.class);
    PRIMITIVE_TO_WRAPPER.put(char.class, Character.class);
    PRIMITIVE_TO_WRAPPER.put(double.class, Double.class);
    PRIMITIVE_TO_WRAPPER.put(float.class, Float.class);
    PRIMITIVE_TO_WRAPPER.put(int.class, Integer.class);
    PRIMITIVE_TO_WRAPPER.put(long.class, Long.class);
    PRIMITIVE_TO_WRAPPER.put(short.class, Short.class);
  }

  /**
   * Plain assignability is checked first, then boxing in either direction, with no widening: int
   * to Integer and Integer to int pass, while int to long and int to Object fail.
   */
  public static boolean isAssignableWithBoxing(Class<?> src, Class<?> dest) {
    if (dest.isAssignableFrom(src)) {
      return true;
    }
    if (src.isPrimitive()) {
      return isWrapperOf(dest, src);
    }
    if (dest.isPrimitive()) {
      return isWrapperOf(src, dest);
    }
    return false;
  }

  public static boolean isWrapperOf(Class<?> wrapper, Class<?> primitive) {
    // The isPrimitive check makes any non-primitive second argument return false.
    return primitive.isPrimitive() && PRIMITIVE_TO_WRAPPER.get(primitive) == wrapper;
  }
}
