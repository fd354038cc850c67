package v;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.jupiter.api.Test;

import app.ui.ActionLabels;
import app.ui.ModelElement2;
import app.ui.ModelRepository2;
import app.ui.Project2;

/**
 * PopupMenuFactory gives a use case shown in a diagram view the menu its type is registered to
 * (tzu), opened on the use case with Open Specification...; a data type gets no menu.
 */
class PopupMenuFactoryTest {

    @Test
    void aUseCaseGetsTheMenuOfItsTypeOpenedOnIt() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ModelElement2 useCase = repository.createElement("UseCase");
        DiagramView4 view = new DiagramView4();

        // No third argument is given for this menu.
        JPopupMenu menu = PopupMenuFactory.getInstance().createPopupMenu(view, useCase, null);

        // The exact class is compared, so a subclass of tzu would not pass.
        assertEquals(tzu.class, menu.getClass());
        // The menu's target is the element and its invoker is the view.
        assertSame(useCase, ((ModelMenu) menu).getTarget());
        assertSame(view, menu.getInvoker());
        // Item 0 is expected to be label 217 followed by "...".
        assertEquals(new ActionLabels().getLabel(217) + "...", ((JMenuItem) menu.getComponent(0)).getText());

        ModelElement2 dataType = repository.createElement("DataType");
        // This checks the type string the factory sees before the test relies on a null menu for
        // it.
        assertEquals("DataType", dataType.getModelType());
        assertNull(PopupMenuFactory.getInstance().createPopupMenu(view, dataType, null));
    }
}
