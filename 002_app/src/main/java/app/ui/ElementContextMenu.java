/*
 * Context menu for model elements. It adds an Open Test Plans entry when that product feature is
 * on. It can also open a property editor dialog for an element, with the edit wrapped in a
 * compound edit.
 */
package app.ui;

import com.vp.plugin.action.VPContextActionController;

import java.awt.Component;

import javax.swing.SwingUtilities;

public class ElementContextMenu extends ContextMenuBase {
    public ElementContextMenu(ContextMenuSettings settings) 
		throws Exception {
		super(settings);
	}
    
	protected boolean buildContextMenu(ContextMenuBuilder builder, 
        ModelElement2 context, DiagramElement diagramElement, 
        Localizer l10n) {
        // The base menu is built first, so the test plans item follows its entries; the base
        // result is ignored and true is always returned.
        super.buildContextMenu(builder, context, diagramElement, l10n);
        if (ProductFeatures.testPlans) {
            add(createItem("TestPlans", 
                null,
                l10n.getString("Open Test Plans..."),
                IconConstants.TEST_PLANS));
            // The item is found again by the TestPlans key it was just added under, so its action
            // can be attached.
            findItem("TestPlans").setAction(
                (VPContextActionController) new TestPlanAction(this, context));
        }
        return true;
	}
    
	protected final void editPropertyValues(final ModelElement2 element, final String title) {
		Component parent = SwingUtilities.getRoot(getInvoker());
        PropertyEditorFactory factory = 
            PropertyEditorFactory.getInstance();
        PropertyDialog dialog;
        // An element whose add-to-repository mode is 2 is edited against the model root of its
        // hidden repository instead of on its own.
        if (element.getAddToRepository() != 2) {
            dialog = factory.createDialog(element, null);
        } else {
            dialog = factory.createDialog(
                element.getHiddenModelRepository().getRootFolder().getModelRoot(), 
                element, null);
        }
        
		// A null dialog means there is nothing to edit, so no compound edit is recorded.
		if (dialog != null) {
			// The compound edit is opened before the dialog is shown and ended after showDialog
			// returns, so it brackets the editing.
			CompoundEdit edit = new CompoundEdit();
			edit.add(new MenuItemDescriptor(
                getContext(), "Edit Property Values",
                0));
			edit.setMode(0);
			dialog.getEditor().setContext(getContext());
            factory.showDialog(dialog, 
                parent, null, title, null, false);
			edit.end();
		}
	}

}
