package app.ui;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * The SWT images of the Eclipse plug-in's tool items. The product's images are not in the
 * program's resources, so each is a blank placeholder of the tool item size.
 */
public final class IconRegistry {

    private IconRegistry() {
    }

    public static final Image refreshImage = placeholder();

    public static final Image startImage = placeholder();

    public static final Image newDiagramImage = placeholder();

    private static Image placeholder() {
        // Made when the class is first used, on the default display; 16x16 is the tool item size.
        return new Image(Display.getDefault(), 16, 16);
    }
}
