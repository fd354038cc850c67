/*
 * Swing panel showing a project's model items in a JList, with a context menu to switch views and
 * to view, edit or duplicate the selected item's file. The constructor builds the list first and
 * then attaches the mouse handler. For editable projects only, it also attaches a copy-only drag
 * source; both steps need the list to exist. viewMode records the current layout and decides which
 * switch item the menu offers. Edit and duplicate rights come from file and directory write access
 * and the project's editable flag. Opening and duplicating read the file from disk and show it in
 * a text editor dialog.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class ModelListPanel extends JPanel {

    /**
     * Created in setupLayout; the other methods expect it to be set.
     */
    JList list;

    final ProjectModel project;

    private static final int LIST_MODE = 0;

    private static final int GRID_MODE = 1;

    private static final int CELL_SIZE = 80;

    /**
     * Starts in LIST_MODE and is changed here by useListLayout and useGridLayout.
     */
    int viewMode = LIST_MODE;

    public ModelListPanel(ProjectModel project) {
        this.project = project;
        setupLayout();
        addMouseHandler();
        setupDragSource();
    }

    private void setupDragSource() {
        if (!project.isEditable()) {
            return;
        }
        // Drags only ever copy the item, never move it.
        int actions = DnDConstants.ACTION_COPY;
        DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(this.list, actions, new ModelListDragGestureListener(this));
    }

    private void setupLayout() {

        list = createList();

        JScrollPane scrollPane = new JScrollPane(list);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        this.setLayout(new BorderLayout());
        this.add(scrollPane);
    }

    private JList createList() {
        JList ret;
        ret = new ModelItemList(this);
        return ret;
    }
    
    final void useListLayout() {
        viewMode = LIST_MODE;

        list.setLayoutOrientation(JList.HORIZONTAL_WRAP);
        // A visible row count of -1 with HORIZONTAL_WRAP lets each row hold as many cells as the
        // viewport width allows.
        list.setVisibleRowCount(-1);

        // The cast expects the list's renderer to be a ModelItemCellRenderer; it is told the mode
        // so cells are drawn to match.
        ModelItemCellRenderer modelItemCellRenderer = (ModelItemCellRenderer) list.getCellRenderer();
        modelItemCellRenderer.setViewMode(viewMode);
    }
    
    final void useGridLayout() {
        viewMode = GRID_MODE;

        list.setLayoutOrientation(JList.VERTICAL);
        // Four visible rows set the preferred height of the one-per-row layout.
        list.setVisibleRowCount(4);

        ModelItemCellRenderer modelItemCellRenderer = (ModelItemCellRenderer) list.getCellRenderer();
        modelItemCellRenderer.setViewMode(viewMode);
    }

    protected String getDisplayName(ItemInfo itemInfo) {
        Localizer localizer = Localizer.getInstance();
        String name = itemInfo.getName();
        // The item name is used as a localization key, and the translation is what gets displayed.
        return localizer.translate(name);
    }

    public void setItems(ModelItem2[] items) {

        // Null items install an empty DefaultListModel, which clears the list, instead of a sorted
        // model.
        if (items != null) {
            list.setModel(new SortedItemListModel(this, items));

        } else {
            list.setModel(new DefaultListModel());
        }

        // revalidate, updateUI and repaint run in that order so layout, look and painting all pick
        // up the new model.
        this.list.revalidate();
        this.list.updateUI();
        this.list.repaint();
    }

    public void addMouseHandler() {
        list.addMouseListener(new ModelListMouseHandler(this));
    }

    protected void showContextMenu(MouseEvent evt) {

        JPopupMenu contextMenu = new JPopupMenu();

        // A right-click on an unselected cell selects it first, so the menu's actions apply to the
        // cell under the pointer.
        int index = list.locationToIndex(evt.getPoint());
        if (index >= 0 && !list.isSelectedIndex(index)) {
            list.setSelectedIndex(index);
        }

        // The menu offers the other view: the list mode flows the cells across (a grid to the user),
        // so it shows "Switch to List View" (one a row, useGridLayout); the grid mode the reverse.
        if (viewMode == LIST_MODE) {
            contextMenu.add(createMenuItem("Switch to List View", new SwitchToListViewAction(this)));
        } else {
            contextMenu.add(createMenuItem("Switch to Grid View", new SwitchToGridViewAction(this)));
        }

        // Starts out editable and duplicable, then is narrowed below by the selection, the file's
        // access rights and the project state.
        boolean allowEdits = true;
        boolean isReadOnly = false;
        boolean canDuplicate = true;

        ModelItem2 sel = (ModelItem2) list.getSelectedValue();
        if (sel == null) {
            allowEdits = false;
            canDuplicate = false;
        } else {
            String path = sel.getItemInfo().getPath();
            File file = new File(path);

            // A missing file keeps the defaults, so Edit and Duplicate stay enabled for it;
            // openFile later reports "File does not exist."
            if (file.exists()) {
                boolean dirWriteAccess = file.getParentFile().canWrite();
                boolean fileWriteAccess = file.canWrite();

                // Duplicating creates a new file, so it depends only on write access to the
                // directory.
                canDuplicate = dirWriteAccess;

                // The file counts as read-only only when neither it nor its directory is writable;
                // a read-only file in a writable folder still allows editing.
                if (!fileWriteAccess && !dirWriteAccess) {
                    allowEdits = false;
                    isReadOnly = true;
                }
            }
        }

        // A non-editable project disables both items whatever the file rights, but does not turn
        // Edit into View.
        if (!project.isEditable()) {
            allowEdits = false;
            canDuplicate = false;
        }

        // Read-only files get a View item in place of Edit; Duplicate is always present but may be
        // disabled.
        if (isReadOnly) {
            contextMenu.add(createMenuItem("View...", new ViewFileAction(this)));
        } else {
            JMenuItem editMenu = createMenuItem("Edit...", new EditFileAction(this));
            contextMenu.add(editMenu);
            editMenu.setEnabled(allowEdits);
        }

        JMenuItem duplicateMenu = createMenuItem("Duplicate...", new DuplicateFileAction(this));
        contextMenu.add(duplicateMenu);
        duplicateMenu.setEnabled(canDuplicate);

        contextMenu.show((Component) evt.getSource(), evt.getX(), evt.getY());
    }

    private JMenuItem createMenuItem(String name, ActionListener listener) {
        JMenuItem menuItem = new JMenuItem(name);
        menuItem.addActionListener(listener);
        return menuItem;
    }

    /**
     * Nothing happens without a selection; the file opens with editing off, unlike
     * editSelectedFile.
     */
    final void openSelectedFile() {
        ModelItem2 sel = (ModelItem2)list.getSelectedValue();
        if (sel != null) {
            String path = sel.getItemInfo().getPath();
            openFile(path, false);
        }
    }

    final void editSelectedFile() {
        ModelItem2 sel = (ModelItem2)list.getSelectedValue();
        if (sel != null) {
            String path = sel.getItemInfo().getPath();
            openFile(path, true);
        }
    }
    
    /**
     * Checks that the file exists first, so a missing file shows a localized error instead of
     * reaching the reader. Read failures go to ErrorHandler, and the whole content is passed to
     * the dialog along with isEdit.
     */
    private void openFile(String path, boolean isEdit) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                Localizer localizer = Localizer.getInstance();
                showError(localizer.translate("File does not exist."));
                return;
            }

            String content = FileUtils.readFile(file);

            TextEditorRequest request = new TextEditorRequest(path, content, isEdit);
            DialogHelper.showDialog(SwingUtilities.getRoot(this), request);

        }
        catch (IOException e) {
            ErrorHandler.handle(e);
        }
    }

    final void duplicateSelected() {
        ModelItem2 sel = (ModelItem2)list.getSelectedValue();
        if (sel != null) {            
            try {
                ItemInfo info = sel.getItemInfo();

                DuplicateDialogModel dialogModel = new DuplicateDialogModel(info, project.getRepository());
                int ret = DialogHelper.showDialog(SwingUtilities.getRoot(this), dialogModel);

                // Only a dialog result of 0 continues; any other result leaves everything
                // unchanged.
                if (0 == ret) {
                    File origFile = new File(info.getPath());
                    File newFile = dialogModel.getTargetFile();
                    String name = dialogModel.getNewName();
                    String desc = dialogModel.getDescription();

                    // After a successful copy the new file is registered under the original item's
                    // id, opened with editing off, and then the project is refreshed. A false
                    // result shows "Copy xml failed."
                    if (new ModelFileCopier().copy(origFile, newFile, name, desc)) {

                        ItemInfoCollection col = project.getRepository().getItemInfos();
                        col.add(info.getId(), newFile);
                        openFile(newFile.getAbsolutePath(), false);

                        project.refresh();
                    } else {
                        Localizer localizer = Localizer.getInstance();
                        showError(localizer.translate("Copy xml failed."));
                    }
                }

            }
            catch (IOException e) {
                ErrorHandler.handle(e);
            }            
        }
    }

    /**
     * The message is expected to be translated already; only the title is translated here.
     */
    private void showError(String message) {
        Localizer localizer = Localizer.getInstance();
        DialogUtil.showMessageDialog(SwingUtilities.getRoot(this), message, localizer.translate("Error"), JOptionPane.ERROR_MESSAGE);
    }
}
