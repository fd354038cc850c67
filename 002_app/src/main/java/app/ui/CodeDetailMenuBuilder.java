/*
 * Adds a localized Code Detail submenu holding one final menu item, which is checked when the
 * operation's code detail reports final.
 */
package app.ui;

import javax.swing.JComponent;
import javax.swing.JMenu;

public class CodeDetailMenuBuilder extends ActionMenuBuilder {
    void addCodeDetailMenu(JComponent item, Localizer l10n, ModelElement2 context, MenuContext ctx) {
        JMenu itemsMenu = new LocalizedMenu(l10n.getString("Code Detail"));
        itemsMenu.setIcon(IconLoader.getIcon("icons/toolbar/empty.gif"));
        boolean isFinal = false;
        // The context must be an OperationRef or the cast throws; with no code detail the item
        // shows unchecked.
        CodeDetail codeDetail = ((OperationRef)context).getCodeDetail();
        if (codeDetail != null) {
            isFinal = codeDetail.isFinal();
        }
        itemsMenu.add(createMenuItem("final",
            l10n,
            isFinal,
            false,
            "ActionScriptOperationCodeDetail",
            "actionScriptCodeDetail",
            "final",
            context,
            ctx));
        item.add(itemsMenu);
    }
}
