/*
 * Decides right-to-left orientation once, at class load, from whether a marker file exists under
 * the user's home directory; applyOrientation then flips the given component tree or does nothing.
 */
package app.ui.components;

import java.awt.ComponentOrientation;
import java.io.File;

import javax.swing.JComponent;

public class OrientationUtils {
  private static boolean rightToLeft =
      new File(System.getProperty("user.home"), "exampleapp/textRightToLeft.option").exists();

  public static void applyOrientation(JComponent component) {
    if (rightToLeft) {
      component.applyComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
    }
  }
}
