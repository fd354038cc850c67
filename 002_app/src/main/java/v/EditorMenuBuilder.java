package v;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import app.ui.DescriptionContext;
import app.ui.DescriptionPane;
import app.ui.ModelElement2;
import app.ui.ModelUtil;
import app.ui.RenderContext2;

/**
 * The row editor's own items of a description text's menu, and the showing of the elements its
 * items lead to, for the described element (the use case) in its editors' context.
 */
public class EditorMenuBuilder {

    private final DescriptionContext context;
    private final ModelElement2 model;
    private final boolean editable;
    private final RenderContext2 settings;

    public EditorMenuBuilder(DescriptionContext context, ModelElement2 model, boolean editable, RenderContext2 settings) {
        this.context = context;
        this.model = model;
        this.editable = editable;
        this.settings = settings;
    }

    /**
     * Adds the row's own item where it has one: for a "jump to" row whose target is found, Jump
     * to: N (the pane's jumpItem). True where an item was added.
     */
    public boolean addEditorItems(ModelTextArea textArea, int offset, JPopupMenu menu) {
        // Without a context there is no pane, and no item is added.
        DescriptionPane pane = context == null ? null : context.getPane();
        JMenuItem item = pane == null ? null : pane.jumpItem(textArea);
        // The other pane is asked only where the first gives no item.
        if (item == null && context != null && context.getOtherPane() != null) {
            item = context.getOtherPane().jumpItem(textArea);
        }
        if (item == null) {
            return false;
        }
        // The pane's item is added as it is, with its own action.
        menu.add(item);
        return true;
    }

    /** Shows the element (selected in the model tree); with flow, the details of the use case it is. */
    public void open(ModelElement2 element, boolean flow) {
        // With flow the use case's details open; without it the element is selected from the
        // described element.
        if (flow) {
            DescriptionPane.openDetails(element);
        } else {
            ModelUtil.navigateTo(model, element, true);
        }
    }
}
