/*
 * Toolbar action that is always enabled, is labelled with the product name formatted into a
 * localized About text, and shows the application's About dialog when performed.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class AboutAction extends ToolbarAction {
    
	public AboutAction() {
		super(Localizer.getInstance().format(
            "About {0}...", 
            new String[] {ProductInfo.productName}),
            IconLoader.getIcon("icons/toolbar/empty.gif"));
	}
    
    protected boolean isEnabled() {
        return true;
    }

	protected void performAction(ActionEvent e) {
		AppContext ctx = AppContext.getInstance();
        ctx.getApplication().getAboutDialog().show();
	}
}
