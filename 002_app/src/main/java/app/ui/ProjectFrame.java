package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.WindowConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The modeler's main window: the File and Help menus, the toolbar, and the model tree of the open
 * project beside the diagram tabs. Its commands are reached through getCommands().
 */
public class ProjectFrame extends JFrame {

    private final ActionLabels labels = new ActionLabels();

    private final ProjectCommands commands = new ProjectCommands(this);

    private final List toolbarActions = new ArrayList();

    private final JTree modelTree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));

    private final JTabbedPane diagramTabs = new JTabbedPane();

    public ProjectFrame() {
        super(ProductInfo.productName);
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new ExitOnClose());

        toolbarActions.add(new AboutAction());

        setJMenuBar(createMenuBar());
        getContentPane().add(createToolBar(), BorderLayout.NORTH);
        modelTree.setRootVisible(false);
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(modelTree), diagramTabs);
        split.setDividerLocation(240);
        getContentPane().add(split, BorderLayout.CENTER);
        setSize(new Dimension(1000, 700));
        setLocationRelativeTo(null);
        updateActions();
    }

    public static ProjectFrame getInstance() {
        return AppContext.getInstance().getMainFrame();
    }

    public ProjectCommands getCommands() {
        return commands;
    }

    /**
     * The label of an action id, as ActionLabels gives it.
     */
    String getLabel(int actionId) {
        return labels.getLabel(actionId);
    }

    public JTree getModelTree() {
        return modelTree;
    }

    public JTabbedPane getDiagramTabs() {
        return diagramTabs;
    }

    public Component getActiveComponent() {
        Component selected = diagramTabs.getSelectedComponent();
        return selected != null ? selected : getRootPane();
    }

    /**
     * Brings the enabled state of the toolbar and menu actions up to date.
     */
    public void updateActions() {
        for (Iterator i = toolbarActions.iterator(); i.hasNext();) {
            ((ToolbarAction) i.next()).update();
        }
        commands.updateActions();
    }

    private JMenuBar createMenuBar() {
        JMenuBar bar = new JMenuBar();
        Localizer localizer = Localizer.getInstance();

        JMenu file = new JMenu(localizer.getText("File"));
        file.setMnemonic('F');
        commands.addFileItems(file);
        bar.add(file);

        JMenu help = new JMenu(localizer.getText("Help"));
        help.setMnemonic('H');
        for (Iterator i = toolbarActions.iterator(); i.hasNext();) {
            ToolbarAction action = (ToolbarAction) i.next();
            if (action instanceof AboutAction) {
                help.add(new JMenuItem(action.getAction()));
            }
        }
        bar.add(help);

        MenuListener refresh = new MenuListener() {
            public void menuSelected(MenuEvent e) {
                updateActions();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        };
        file.addMenuListener(refresh);
        help.addMenuListener(refresh);
        return bar;
    }

    private JToolBar createToolBar() {
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        for (Iterator i = toolbarActions.iterator(); i.hasNext();) {
            // The icons are blank where their files are missing, so the labels show as well.
            toolBar.add(((ToolbarAction) i.next()).getAction()).setHideActionText(false);
        }
        return toolBar;
    }
}
