package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

import com.vp.plugin.action.VPContextActionController;

/**
 * The show ID options of a business process diagram (ProcessInfo), as its popup menu offers them
 * (DiagramPopupMenu): the Show ID Option submenu, whose items (ShowIdOptionAction) set how the
 * shapes show their IDs, and Configure Show ID Options..., which (ConfigureShowIdOptionsAction)
 * sets the pattern a customized ID is shown in. Each change is one undo step.
 */
public class ShowIdOptionsSupport {

    /** The labels of the option codes 0 to 3, in the order of the codes. */
    static final String[] OPTION_LABELS = {"Not Show", "Show Below Caption", "Show as Label", "Show as Customized"};

    private final ProcessInfo diagram;
    private final Component invoker;

    public ShowIdOptionsSupport(ProcessInfo diagram, Component invoker) {
        this.diagram = diagram;
        this.invoker = invoker;
    }

    /** Adds the submenu and the configure item to the menu. */
    public void addItems(JPopupMenu menu) {
        Localizer localizer = Localizer.getInstance();
        JMenu options = new JMenu(localizer.translate("Show ID Option"));
        ButtonGroup group = new ButtonGroup();
        for (int i = 0; i < OPTION_LABELS.length; i++) {
            JRadioButtonMenuItem item = new JRadioButtonMenuItem(localizer.translate(OPTION_LABELS[i]));
            item.setActionCommand(String.valueOf(i));
            item.setSelected(diagram.getShowIdOption() == i);
            item.setEnabled(diagram.canModify());
            item.addActionListener(listener(new ShowIdOptionAction(this)));
            group.add(item);
            options.add(item);
        }
        menu.add(options);
        JMenuItem configure = new JMenuItem(localizer.translate("Configure Show ID Options..."));
        configure.setEnabled(isConfigurable(this));
        configure.addActionListener(listener(new ConfigureShowIdOptionsAction(this, diagram)));
        menu.add(configure);
    }

    private static ActionListener listener(final VPContextActionController action) {
        return new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                action.performAction(null, null, event);
            }
        };
    }

    /** The diagram whose option the menu sets. */
    static ModelElement2 getTarget(ShowIdOptionsSupport support) {
        return support.diagram;
    }

    /** The diagram the configure step is named after. */
    static Object getSource(ShowIdOptionsSupport support) {
        return support.diagram;
    }

    /** The customized pattern is set on a diagram that may be changed and shows its IDs customized. */
    static boolean isConfigurable(ShowIdOptionsSupport support) {
        return support.diagram.canModify() && support.diagram.getShowIdOption() == ProcessInfo.CUSTOMIZED;
    }

    /**
     * Asks for the pattern a customized ID is shown in ({0} stands for the ID); the pattern in
     * force where the user cancels or gives none.
     */
    static String getShowIdOptions(ShowIdOptionsSupport support) {
        Object answer = JOptionPane.showInputDialog(support.invoker,
                Localizer.getInstance().translate("Show the ID as ({0} is the ID):"),
                Localizer.getInstance().translate("Configure Show ID Options"), JOptionPane.PLAIN_MESSAGE, null, null,
                support.diagram.getShowIdFormat());
        String pattern = answer == null ? "" : answer.toString().trim();
        return pattern.length() == 0 ? support.diagram.getShowIdFormat() : pattern;
    }

    /**
     * Gives the target's property the chosen value as one undo step named by the descriptor; the
     * old value is recorded first so that undo puts it back.
     */
    static void applyOption(ShowIdOptionsSupport support, MenuItemDescriptor descriptor, ShowIdOptionValue value,
            String key, Class type) {
        PropertyChange.setInt(getTarget(support), descriptor, key, type, value.getValue());
    }
}
