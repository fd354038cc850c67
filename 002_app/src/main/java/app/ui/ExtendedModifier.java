/*
 * Adds static tests for modifier bits beyond those in java.lang.reflect.Modifier; each method
 * masks the given int with one bit and reports whether it is set.
 */
package app.ui;

import java.lang.reflect.Modifier;

public class ExtendedModifier extends Modifier implements BitFlags {
  public static boolean isSynthetic(int modifiers) {
    return (modifiers & 0x1000) != 0;
  }

  public static boolean isAnnotation(int modifiers) {
    return (modifiers & 0x2000) != 0;
  }

  public static boolean isEnum(int modifiers) {
    return (modifiers & 0x4000) != 0;
  }

  /**
   * Tests the same 0x4000 bit as isEnum, so the two always agree.
   */
  public static boolean isEnumFlag(int modifiers) {
    return (modifiers & 0x4000) != 0;
  }

  public static boolean isMandated(int modifiers) {
    return (modifiers & 0x8000) != 0;
  }

  public static boolean isFlag17(int modifiers) {
    return (modifiers & 0x10000) != 0;
  }

  public static boolean isFlag18(int modifiers) {
    return (modifiers & 0x20000) != 0;
  }
}
