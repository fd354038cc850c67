/*
 * Modal dialog that lists projects by display name and lets the user tick which to save. Each row
 * is a ProjectListItem whose selected flag is flipped by a click, set or cleared for every row by
 * selectAll and deselectAll, and read back through getSelectedProjects and getUnselectedProjects.
 * The constructor fills the list model, builds the layout and shows the dialog, so it returns only
 * after the dialog is hidden.
 */
package app.ui;

import com.borland.primetime.node.Project;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

/**
 * Asks the user which of the given projects to save.
 */
public class ProjectSaveDialog extends JDialog
{

    /**
     * Stays -1 until closeWithAll or closeWithNone runs, so hiding the dialog any other way leaves
     * it at -1.
     */
    private int result = -1;   
    private JPanel buttonPanel = new JPanel();
    private JPanel listPanel = new JPanel();
    private JButton allButton = new JButton();
    private JButton noneButton = new JButton();
    private JButton noButton = new JButton();
    private JButton yesButton = new JButton();
    private BorderLayout listLayout = new BorderLayout();
    private JScrollPane listScrollPane = new JScrollPane();
    private Border listBorder;
    private Border buttonBorder;
    private JList projectList = null;
    private JPanel selectionPanel = new JPanel();
    private GridLayout buttonLayout = new GridLayout();
    private JPanel yesNoPanel = new JPanel();
    private FlowLayout selectionLayout = new FlowLayout();
    private FlowLayout yesNoLayout = new FlowLayout();

    private DefaultListModel projectModel = new DefaultListModel();
    public static final int RESULT_ALL = 0;
    public static final int RESULT_NONE = 1;

    public int getResult()
    {
        return result;
    }

    /**
     * Returns null, not an empty array, when every project is ticked or the list is empty. The
     * order follows the list.
     */
    public Project[] getUnselectedProjects()
    {
        Object items[] = projectModel.toArray();
        Vector unSelectedItems = new Vector();
        if(items != null)
        {
            for(int i = 0, n = items.length; i < n; i++)
            {
                ProjectListItem item = (ProjectListItem)items[i];
                if(!item.isSelected())
                    unSelectedItems.add(item.getProject());
            }

        }
        if(unSelectedItems.size() > 0)
        {
            Project selectedProjects[] = new Project[unSelectedItems.size()];
            for(int i = 0, n = selectedProjects.length; i < n; i++)
                selectedProjects[i] = (Project)unSelectedItems.elementAt(i);

            return selectedProjects;
        } else
        {
            return null;
        }
    }


    /**
     * Mirror of getUnselectedProjects: null when nothing is ticked, otherwise the ticked projects
     * in list order.
     */
    public Project[] getSelectedProjects()
    {
        Object items[] = projectModel.toArray();
        Vector selectedItems = new Vector();
        if(items != null)
        {
            for(int i = 0, n = items.length; i < n; i++)
            {
                ProjectListItem item = (ProjectListItem)items[i];
                if(item.isSelected())
                    selectedItems.add(item.getProject());
            }

        }
        if(selectedItems.size() > 0)
        {
            Project selectedProjects[] = new Project[selectedItems.size()];
            for(int i = 0, n = selectedProjects.length; i < n; i++)
                selectedProjects[i] = (Project)selectedItems.elementAt(i);

            return selectedProjects;
        } else
        {
            return null;
        }
    }

    private void initComponents() throws Exception
    {
        /*  Set up the project/model list */
        projectList = new JList(projectModel);
        projectList.setEnabled(true);
        projectList.setCellRenderer(new ProjectListCellRenderer());
        // Plain clicks, not JList selection, drive the tick state.
        projectList.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                int index = projectList.locationToIndex(e.getPoint());
                // locationToIndex returns the nearest row even for a click below the last one, and
                // the bounds check keeps such clicks from toggling that row.
                if(index >= 0 && projectList.getCellBounds(index, index).contains(e.getPoint()))
                {
                    ProjectListItem item = (ProjectListItem)projectModel.getElementAt(index);
                    item.setSelected(!item.isSelected());
                    // The item changed in place with no model event, so the list must repaint to
                    // show it.
                    projectList.repaint();
                }
            }
        });
        listBorder = BorderFactory.createEmptyBorder(5, 5, 5, 5);
        buttonBorder = BorderFactory.createEmptyBorder(5, 5, 5, 5);
        allButton.setText("All");
        noneButton.setText("None");
        noButton.setText("No");
        yesButton.setText("Yes");
        listPanel.setLayout(listLayout);
        listPanel.setBorder(listBorder);
        buttonPanel.setBorder(buttonBorder);
        buttonPanel.setLayout(buttonLayout);
        selectionPanel.setLayout(selectionLayout);
        yesNoPanel.setLayout(yesNoLayout);
        // Yes and No sit at the right edge.
        yesNoLayout.setAlignment(FlowLayout.RIGHT);
        // All and None sit at the left edge.
        selectionLayout.setAlignment(FlowLayout.LEFT);
        // The button row goes south and the scrolling list fills the center.
        this.getContentPane().add(buttonPanel, "South");
        buttonPanel.add(selectionPanel, null);
        selectionPanel.add(allButton, null);
        selectionPanel.add(noneButton, null);
        buttonPanel.add(yesNoPanel, null);
        yesNoPanel.add(yesButton, null);
        yesNoPanel.add(noButton, null);
        ButtonWidthGroup groupManager = new ButtonWidthGroup();
        groupManager.addButton(yesButton);
        groupManager.addButton(noButton);
        groupManager.addButton(allButton);
        groupManager.addButton(noneButton);
        groupManager.setWidth(75);
        allButton.addActionListener(
            new AllButtonListener(this));
        noneButton.addActionListener(
            new NoneButtonListener(this));
        yesButton.addActionListener(
            new YesButtonListener(this));
        noButton.addActionListener(
            new NoButtonListener(this));
        this.getContentPane().add(listPanel, "Center");
        listPanel.add(listScrollPane, "Center");
        listScrollPane.getViewport().add(projectList, null);
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        try
        {
            // Makes Enter trigger Yes, and a failure here is only logged so the dialog still
            // opens.
            getRootPane().setDefaultButton(yesButton);
        }
        catch(Throwable t)
        {
            AppLog.log(t);
        }
        // Centers a 450 by 300 box. On a 1920 by 1080 screen the origin is (960-225, 540-150) =
        // (735, 390).
        setBounds((int)(dim.getWidth() / 2D - 225D), (int)(dim.getHeight() / 2D - 150D), 450, 300);
        // show on a modal dialog blocks until it is hidden, so everything after this call,
        // including pack in the constructor, runs after the user closes it.
        show();
    }


    protected void selectAll()
    {
        Object items[] = projectModel.toArray();
        if(items != null)
        {
            for(Object item : items)
            {
                ProjectListItem projM = (ProjectListItem)item;
                projM.setSelected(true);
            }

        }
        // Repaint is needed for the same reason as after a click.
        projectList.repaint();
    }

    protected void deselectAll()
    {
        Object items[] = projectModel.toArray();
        if(items != null)
        {
            for(Object item : items)
            {
                ProjectListItem projM = (ProjectListItem)item;
                projM.setSelected(false);
            }

        }
        projectList.repaint();
    }

    protected void closeWithAll()
    {
        // The result is set before hiding, so code resuming after show sees it.
        result = RESULT_ALL;
        setVisible(false);
    }

    protected void closeWithNone()
    {
        result = RESULT_NONE;
        setVisible(false);
    }

    public ProjectSaveDialog(Frame frame, Project projectList[])
    {
        // The title is ProductInfo.NAME plus a fixed suffix, and true makes the dialog modal.
        super(frame, (new StringBuffer()).append(ProductInfo.NAME).append(" Project Save Dialog").toString(), true);
        try
        {
            if(projectList != null)
            {
                // A null array gives an empty list, and each item pairs a project with its display
                // name.
                for(int i = 0, n = projectList.length; i < n; i++)
                    projectModel.addElement(new ProjectListItem(projectList[i].getDisplayName(), projectList[i]));

            }
            initComponents();
            pack();
        }
        catch(Exception ex)
        {
            // Setup errors are only printed, leaving the dialog as far as it got.
            ex.printStackTrace();
        }
    }

}
