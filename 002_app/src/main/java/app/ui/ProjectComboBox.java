/*
 * Keeps a combo box in step with a project. Each rebuild fills a fresh model with a project entry,
 * one entry per link in the project's element list, an optional shared empty entry and an entry
 * for the file on top of a recent-files stack. Setting a project registers a change listener and
 * rebuilds, and refresh rebuilds while trying to keep the current selection. The static access
 * methods let other classes in the package reach private state, and updateUI is routed to the
 * event dispatch thread when it is called from elsewhere.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

/**
 * Combo box listing a project, its links, an optional empty entry and the most recent file.
 */
public class ProjectComboBox extends JComboBox
{
    /**
     * A single shared instance, so isEmptyItemSelected can test identity across rebuilds.
     */
    private static final Object emptyItem = new EmptyComboItem();

    private Project2 project;

    private boolean showEmptyItem;

    /**
     * Only the top of this stack is shown, so a push or pop changes what the next rebuild lists.
     */
    private Stack recentFiles = new Stack();

    private boolean ignoreChanges = false;

    private boolean uiInitialized = false;

    public void setProject(Project2 project)
    {
        setProjectAndRefresh(project, true);
    }

    /**
     * A non-null project gets a ProjectChangeListener bound to this box. A null project ends with
     * an empty model.
     */
    public void setProjectAndRefresh(Project2 project, boolean showEmptyItem)
    {
        this.project = project;
        this.showEmptyItem = showEmptyItem;
        if (this.project != null)
            this.project.addChangeListener(new ProjectChangeListener(this));
        rebuildModel(false, showEmptyItem);
    }

    public Project2 getProject()
    {
        return this.project;
    }

    private void refresh(boolean preserveSel)
    {
        rebuildModel(preserveSel, showEmptyItem);
    }

    private void rebuildModel(boolean preserveSel, boolean showEmptyItem)
    {
        Object sel = null;
        if (preserveSel)
            sel = this.getSelectedItem();
        List list = new ArrayList();
        // Without a project nothing is listed, not even the empty item or the recent file.
        if (this.project != null)
        {
            list.add(new ProjectComboItem(this.project));
            ElementList elementList = this.project.getElementList(false);
            if (elementList != null)
            {
                ProjectLink links[] = elementList.getLinks();
                if (links != null)
                    for (int i = 0, n = links.length; i < n; i++)
                        list.add(new LinkComboItem(this, links[i]));

            }
            if (showEmptyItem)
                list.add(emptyItem);
            if (!recentFiles.isEmpty())
                list.add(new FileComboItem((File)recentFiles.peek()));
        }
        // With an empty model (no project) nothing is selected.
        setModel(new DefaultComboBoxModel(list.toArray()));
        updateUI();
        // JComboBox matches the saved item against the new entries with equals, and a null
        // selection afterwards falls back to index 0. Example: a project with two links, the empty
        // item and a file gives five entries, and a lost selection lands on the project entry.
        if (preserveSel)
        {
            setSelectedItem(sel);
            if (getSelectedItem() == null && !list.isEmpty())
                setSelectedIndex(0);
        } else if (!list.isEmpty())
        {
            setSelectedIndex(0);
        }
    }

    private File getFileFor(Project2 project)
    {
        File ret = null;
        // The alternate file is used only when it is preferred and present; otherwise getFile is
        // used.
        if (AppContext.getInstance().preferAlternateFile())
        {
            ret = project.getAlternateFile();
        }
        if (ret == null)
            ret = project.getFile();
        return ret;
    }

    public boolean isProjectSelected()
    {
        return (getSelectedItem() instanceof ProjectComboItem);
    }

    public void selectProject()
    {
        // This selects only if the new item equals the project entry built in rebuildModel.
        setSelectedItem(new ProjectComboItem(this.getProject()));
    }

    public boolean isElementSelected()
    {
        return getSelectedItem() instanceof LinkComboItem;
    }

    public boolean isFileSelected()
    {
        return getSelectedItem() instanceof FileComboItem;
    }

    public File getSelectedFile()
    {
        Object selectedItem = getSelectedItem();
        if (selectedItem instanceof FileComboItem)
        {
            return ((FileComboItem) selectedItem).getFile();
        } else
        {
            return null;
        }
    }

    public ProjectLink getSelectedElement()
    {
        Object selectedItem = getSelectedItem();
        if (selectedItem instanceof LinkComboItem)
        {
            return ((LinkComboItem) selectedItem).getLink();
        } else
        {
            return null;
        }
    }

    public boolean isEmptyItemSelected()
    {
        return getSelectedItem() == emptyItem;
    }

    public void selectElement(ProjectLink link)
    {
        setSelectedItem(new LinkComboItem(this, link));
    }

    public File popRecentFile()
    {
        // Throws EmptyStackException when nothing has been pushed.
        return (File)recentFiles.pop();
    }

    public void pushRecentFile(File file)
    {
        recentFiles.push(file);
    }

    public boolean hasFileEntry()
    {
        // A file entry, if present, sits last in the model, so scanning from the end finds it
        // first.
        for (int i = this.getModel().getSize() - 1; i >= 0; i--)
        {
            if (this.getModel().getElementAt(i) instanceof FileComboItem)
                return true;
        }

        return false;
    }


    public void setIgnoreChanges(boolean ignore)
    {
        this.ignoreChanges = ignore;
    }

    /**
     * While uiInitialized is false, the flag is set and super.updateUI runs directly on the
     * calling thread. After that it runs directly on the event dispatch thread, and from other
     * threads an UpdateUiTask is queued with invokeLater. If queueing throws, the update runs
     * directly instead.
     */
    public final void updateUI()
    {
        if (!uiInitialized)
        {
            uiInitialized = true;
            super.updateUI();
        } else
        {
            if (SwingUtilities.isEventDispatchThread())
                super.updateUI();
            else
                try
                {
                    SwingUtilities.invokeLater(new UpdateUiTask(this));
                }
                catch (Exception e)
                {
                    super.updateUI();
                }
        }
    }

    static Project2 accessProject(ProjectComboBox box)
    {
        return box.project;
    }

    static File accessFileFor(ProjectComboBox box, Project2 project)
    {
        return box.getFileFor(project);
    }

    static Stack accessRecentFiles(ProjectComboBox box)
    {
        return box.recentFiles;
    }

    static boolean accessIgnoreChanges(ProjectComboBox box)
    {
        return box.ignoreChanges;
    }

    /**
     * Replaces the stack as a whole and returns the argument, so the call can be used as an
     * expression.
     */
    static Stack accessSetRecentFiles(ProjectComboBox box, Stack recentFiles)
    {
        box.recentFiles = recentFiles;
        return recentFiles;
    }

    static void accessRefresh(ProjectComboBox box, boolean preserveSel)
    {
        box.refresh(preserveSel);
    }

    static boolean accessSetIgnoreChanges(ProjectComboBox box, boolean ignore)
    {
        box.ignoreChanges = ignore;
        return ignore;
    }

}
