/*
 * Connects a StencilManager library of stencil folders, categories and items to the StencilPanel
 * view and the EditorFrame host. Most actions follow the same path: ask the user through a
 * JOptionPane dialog, apply the change through the library, and only when the library reports
 * success update the tree model, the preview, the selection or the titles of open editor frames.
 * Stencil removals are run as RemoveStencilsTask commands on the host's executor. A suspend
 * counter, raised by suspend and lowered by resume, blocks reload and commit while it is above
 * zero.
 */
package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class StencilController
{
	/**
	 * Supplies the executor, the desktop of editor frames, the selected shape and, through its
	 * root, the parent for dialogs.
	 */
	private final EditorFrame host;

	private final StencilPanel view;

	/**
	 * Every data change goes through this store; isEditable and isLoaded report false when it is
	 * null.
	 */
	private StencilManager library;

	private boolean enabled = true;

	/**
	 * Nesting depth of suspend calls; above zero, reload returns early and isEditable is false, so
	 * commit also does nothing.
	 */
	private int suspendDepth;

	/**
	 * The view is given this controller before library is assigned.
	 */
	public StencilController(StencilManager library, StencilPanel view, EditorFrame host, boolean enabled)
	{
		this.view = view;
		this.host = host;
		this.enabled = enabled;
		this.view.setController(this);
		this.library = library;
	}

	public List getShapes()
	{
		return library.getStencilFolders();
	}

	/**
	 * On success the view is rebuilt and refreshed; on failure a warning dialog names the root
	 * path, and the view is left as it was.
	 */
	public void reload()
	{
		if (isSuspended()) {
			return;
		}
		commit();
		if (library.reload()) {
			view.rebuild();
			view.refresh();
		} else {
			JOptionPane.showMessageDialog(SwingUtilities.getRoot(view),
				new StringBuffer().append("Shape Directory \"")
					.append(library.getRootPath()).append("\" load failied.").toString(),
				"Load fail", JOptionPane.WARNING_MESSAGE);
		}
	}

	public boolean isEditable()
	{
		return library != null && !isSuspended() && library.hasFolders();
	}

	public boolean isLoaded()
	{
		return (library != null) ? library.isLoaded() : false;
	}

	/**
	 * Runs only when editable and when the save prompt returns 0 from the executor; then the
	 * library is cleared and the view reset.
	 */
	public void commit()
	{
		if (!isEditable()) {
			return;
		}
		if (!canProceed()) {
			return;
		}
		library.clear();
		view.reset();
		view.refresh();
	}

	public void runCommand(Stencil command)
	{
		host.getExecutor().execute(command);
	}

	/**
	 * Invalid stencil data sends the command through removeStencil, which asks for delete
	 * confirmation, and returns false. Otherwise the shape is saved and any component stored under
	 * "stencilComponent" is refreshed.
	 */
	public boolean attachStencil(Stencil command, DiagramShape2 stencil)
	{
		if (!stencil.getData().isValid()) {
			removeStencil(command);
			return false;
		}
		library.saveShape(command, stencil);
		StencilComponent componentPanel = (StencilComponent) command.getProperty((Object) "stencilComponent");
		if (componentPanel != null) {
			componentPanel.refresh();
		}
		return true;
	}

	private boolean canProceed()
	{
		return host.getExecutor().execute(new SaveChangesPrompt(this)) == 0;
	}

	// Runs the removal of the given stencils through the host's executor.
	private int executeBatch(List commands, boolean isBreak)
	{
		return host.getExecutor().execute(new RemoveStencilsTask(this, commands), isBreak);
	}

	public void refresh()
	{
		library.saveAll();
	}

	public void addStencilFrom(StencilItem item)
	{
		addStencil(item, false);
	}

	/**
	 * With promptName, a cancelled or blank name, or one that the item already has a stencil for,
	 * returns null before anything is placed; the duplicate case also shows a message.
	 */
	public Stencil addStencil(StencilItem item, boolean promptName)
	{
		String newName = null;
		if (promptName) {
			newName = promptName(item.getNextStencilName());
			if (newName == null || newName.trim().equals("")) {
				return null;
			}
			if (item.findStencil(newName) != null) {
				JOptionPane.showMessageDialog(host, "Stencil ready exist.");
				return null;
			}
		}
		Stencil stencil = library.placeShape(item);
		if (stencil != null) {
			// The stencil is run only if no name was asked for, the name already matches, or
			// rename succeeds; a failed rename is logged and null is returned.
			if (newName == null || newName.equals(stencil.getName()) || stencil.rename(newName)) {
				runCommand(stencil);
				view.getStencilArea().clearSelection();
				return stencil;
			}
			ConsoleLog.error("can not rename ");
			ConsoleLog.flush();
		}
		return null;
	}

	public void updateStencil(StencilItem item, Bounds bounds)
	{
		if (library.placeShapeAt(item, bounds) != null) {
			view.getStencilArea().clearSelection();
		}
	}

	/**
	 * Does nothing when the host has no selected shape.
	 */
	public void replaceStencilStyle(StencilItem item)
	{
		DiagramShape2 shape = getHost().getSelectedShape();
		if (shape != null) {
			if (library.placeShapeCopy(item, shape) != null) {
				view.getStencilArea().clearSelection();
			}
		}
	}

	public void updateCurrent(boolean promptName)
	{
		StencilItem current = getCurrentStencil();
		if (current != null) {
			addStencil(current, promptName);
		}
	}

	private StencilItem getCurrentStencil()
	{
		return view.getStencilArea().getSelectedItem();
	}

	public boolean hasCurrentStencil()
	{
		return getCurrentStencil() != null;
	}

	/**
	 * A one-element list makes the confirmation dialog name the stencil.
	 */
	public void removeStencil(Stencil command)
	{
		List commands = new ArrayList(1);
		commands.add(command);
		removeStencils(commands);
	}

	/**
	 * With exactly one command the dialog names it; with several it asks without a name. After OK
	 * the library is updated, the removal runs on the executor, and the commands leave the palette
	 * selection.
	 */
	public void removeStencils(List commands)
	{
		if (commands == null || commands.size() < 1) {
			return;
		}
		String name = null;
		if (commands.size() == 1) {
			name = ((Stencil) commands.get(0)).getName();
		}
		if (confirmDelete(name) != JOptionPane.OK_OPTION) {
			return;
		}
		library.updateShapes(commands);
		executeBatch(commands, true);
		view.getStencilArea().getPalette().getSelection().removeAll(commands);
		view.getStencilArea().clearSelection();
	}

	/**
	 * The prompt result goes to the library as it is, including null when the dialog is cancelled.
	 */
	public void renameStencil(Stencil command)
	{
		library.renameShape(command, promptName(command.getName()));
		focusStencil(command);
		updateStencilComponent(command);
	}

	private void focusStencil(Stencil command)
	{
		List commands = new ArrayList();
		commands.add(command);
		focusStencils(commands);
	}

	// Updates the title of the first open editor frame that shows one of the given stencils.
	private void focusStencils(List commands)
	{
		JInternalFrame[] frames = host.getDesktopPane().getAllFrames();
		for (int i = 0; i < frames.length; i++) {
			// Each internal frame is cast to ShapeEditorFrame, so any other kind of frame on the
			// desktop throws ClassCastException here.
			ShapeFactory shape = ((ShapeEditorFrame) frames[i]).getShapeFactory();
			Object command = shape.getProperty("stencil");
			if (commands.contains(command)) {
				shape.setTitle(Stencil.titleOf((Stencil) command));
				break;
			}
		}
	}

	private void updateStencilComponent(Stencil command)
	{
		Object component = command.getProperty((Object) "stencilComponent");
		if (component instanceof StencilComponent) {
			((StencilComponent) component).setTitle(command.getName());
		}
	}

	/**
	 * Returns null when the user cancels.
	 */
	protected String promptName(String oldName)
	{
		return JOptionPane.showInputDialog(getDialogParent(), "Input a new Name", oldName);
	}

	/**
	 * The YES button returns YES_OPTION, which has the same value (0) as OK_OPTION that callers
	 * compare against. For name "Box" the message reads: Are you sure want to delete "Box"?; for
	 * null it reads: Are you sure want to delete?
	 */
	protected int confirmDelete(String name)
	{
		String shapeName = ((name == null) ? "" : new StringBuffer().append(" \"")
			.append(name).append("\"").toString());
		return JOptionPane.showConfirmDialog(getDialogParent(),
			new StringBuffer().append("Are you sure want to delete").append(shapeName).append("?").toString(),
			"Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
	}

	private Component getDialogParent()
	{
		return SwingUtilities.getRoot(host);
	}

	/**
	 * The tree's model is expected to be a StencilTreeModel.
	 */
	private StencilTreeModel getListModel()
	{
		return ((StencilTreeModel) view.getTree().getModel());
	}

	public void selectFolder(StencilCategory group)
	{
		StencilItem item = library.detachItem(group);
		if (item != null) {
			getListModel().nodeAdded(item);
		}
	}

	/**
	 * After confirmation and a successful removeShape, all stencils of the item are removed
	 * through the executor, the node leaves the tree and the preview is cleared.
	 */
	public void deleteShape(StencilItem item)
	{
		if (item == null) {
			return;
		}
		if (confirmDelete(item.getName()) != JOptionPane.OK_OPTION) {
			return;
		}
		if (library.removeShape(item)) {
			executeBatch(item.getStencils(), true);
			getListModel().nodeRemoved(item);
			view.getNavigator().getPreview().show((StencilItem) null);
		}
	}

	public void renameShape(StencilItem item)
	{
		if (item == null) {
			return;
		}
		setShapeName(item, promptName(item.getName()));
	}

	public void setShapeName(StencilItem item, String newName)
	{
		if (item == null) {
			return;
		}
		if (library.renameItem(item, newName)) {
			focusStencils(item.getStencils());
			getListModel().nodeChanged(item);
		}
	}

	/**
	 * Only a cancelled prompt stops here; a blank name is passed on to createCategory, unlike
	 * renameFolder.
	 */
	public void insertGroup(StencilFolder shape)
	{
		String name = promptName(StencilCategory.getDefaultName());
		if (name == null) {
			return;
		}
		StencilCategory category = library.createCategory(shape, name);
		if (category != null) {
			getListModel().nodeAdded(category);
		}
	}

	public void renameFolder(StencilCategory group)
	{
		String newName = promptName(group.getName());
		if (newName == null || newName.trim().length() <= 0) {
			return;
		}
		setFolderName(group, newName);
	}

	public void setFolderName(StencilCategory group, String newName)
	{
		if (group == null) {
			return;
		}
		// After a successful rename, the editor frames of every item's stencils are retitled, and
		// the preview is cleared.
		if (library.renameCategory(group, newName)) {
			List shapes = group.getItems();
			for (int i = shapes.size() - 1; i >= 0; --i) {
				focusStencils(((StencilItem) shapes.get(i)).getStencils());
			}
			getListModel().nodeChanged(group);
			view.getNavigator().getPreview().show((StencilItem) null);
		}
	}

	/**
	 * Uses reloadCategory as the library step; on success each item's stencils are removed in
	 * their own batch before the node is removed.
	 */
	public void deleteFolder(StencilCategory category)
	{
		if (category == null) {
			return;
		}
		if (confirmDelete(category.getName()) != JOptionPane.OK_OPTION) {
			return;
		}
		if (library.reloadCategory(category)) {
			List shapes = category.getItems();
			for (int i = shapes.size() - 1; i >= 0; --i) {
				executeBatch(((StencilItem) shapes.get(i)).getStencils(), true);
			}
			getListModel().nodeRemoved(category);
		}
	}

	/**
	 * Numbering starts at 1: if folders named default name + "1" and default name + "2" exist,
	 * count reaches 3 and default name + "3" is used.
	 */
	public void addNewGroup()
	{
		List stencilFolders = getShapes();
		String name = StencilFolder.getDefaultName();
		int count = 0;
		String newName = null;
		boolean exists;
		// Pick the first numbered default name that no folder uses yet.
		do {
			exists = false;
			newName = new StringBuffer().append(name).append(++count).toString();
			for (int i = stencilFolders.size() - 1; i >= 0; i--) {
				StencilFolder group = ((StencilFolder) stencilFolders.get(i));
				if (group.getName().equals(newName)) {
					exists = true;
					break;
				}
			}
		} while (exists);
		StencilFolder group = library.createFolderDefault(newName);
		if (group != null) {
			getListModel().nodeAdded(group);
		}
	}

	public void removeGroup(StencilFolder shape)
	{
		if (shape == null) {
			return;
		}
		if (confirmDelete(shape.getName()) != JOptionPane.OK_OPTION) {
			return;
		}
		if (library.removeFolder(shape)) {
			getListModel().nodeRemoved(shape);
		}
	}

	public void renameGroup(StencilFolder shape)
	{
		if (shape == null) {
			return;
		}
		setGroupName(shape, promptName(shape.getName()));
	}

	public void setGroupName(StencilFolder shape, String newName)
	{
		if (library.renameFolder(shape, newName)) {
			getListModel().nodeChanged(shape);
		}
	}

	public EditorContext getHost()
	{
		return host;
	}

	/**
	 * Returns the library's result; the tree and frame titles are updated only when it is true.
	 */
	public boolean moveShape(StencilItem stencil, StencilCategory category)
	{
		boolean changed = library.moveItemToCategory(stencil, category);
		if (changed) {
			getListModel().nodeMoved(stencil, category);
			focusStencils(stencil.getStencils());
		}
		return changed;
	}

	public boolean moveFolder(StencilCategory category, StencilFolder shape)
	{
		boolean changed = library.moveCategoryToFolder(category, shape);
		if (changed) {
			getListModel().nodeMoved(category, shape);
		}
		return changed;
	}

	/**
	 * A cancelled chooser (null) or the same path does nothing; otherwise the root path is set
	 * even if reload then returns early while suspended.
	 */
	public void chooseDirectory()
	{
		String oldPath = library.getRootPath();
		String pathName = DirectoryChooser.choose(host, oldPath);
		boolean pathChanged = pathName != null && !pathName.equals(oldPath);
		if (pathChanged) {
			library.setRootPath(pathName);
			reload();
		}
	}

	public void setSelectionHandler(ShapeManager handler)
	{
		library.setShapeManager(handler);
	}

	public ShapeManager getSelectionHandler()
	{
		return library.getShapeManager();
	}

	/**
	 * A null locator is ignored; the library turns it into a tree path that the tree selector
	 * selects.
	 */
	public void paste(StencilLocator selectionPath)
	{
		if (selectionPath == null) {
			return;
		}
		Object[] path = library.findSelectionPath(selectionPath);
		view.getNavigator().getTreeSelector().select(path);
	}

	public void copyShape(StencilItem item)
	{
		Object[] path = library.getSelectionPath(item);
		view.getNavigator().getTreeSelector().select(path);
	}

	public void selectByName(String name)
	{
		Object[] path = library.parseSelectionPath(name);
		view.getNavigator().getTreeSelector().select(path);
	}

	public void selectAll()
	{
		Object[] path = library.getFirstItemPath();
		view.getNavigator().getTreeSelector().select(path);
	}

	public void clearIfSelected(StencilItem item)
	{
		StencilArea stencilArea = view.getStencilArea();
		StencilItem oldSelected = stencilArea.getSelectedItem();
		if (oldSelected != null && oldSelected.equals(item)) {
			stencilArea.clearSelection();
		}
	}

	/**
	 * Paths are sorted with DeleteOrderComparator before deleting, and each deletion asks its own
	 * confirmation.
	 */
	public void deleteItems(Object[] paths, String actionName)
	{
		if (paths == null || paths.length < 1) {
			return;
		}
		Arrays.sort(paths, new DeleteOrderComparator(this));

		for (Object object : paths) {
			if (object instanceof StencilFolder) {
				removeGroup((StencilFolder) object);
			} else if (object instanceof StencilCategory) {
				StencilCategory category = (StencilCategory) object;
				// A category or item is deleted only while it is still listed in its parent, so
				// entries no longer listed there after earlier deletions in this loop are skipped.
				if (category.getFolder().getCategories().contains(category)) {
					deleteFolder(category);
				}
			} else if (object instanceof StencilItem) {
				StencilItem stencil = (StencilItem) object;
				if (stencil.getCategory().getItems().contains(stencil)) {
					deleteShape(stencil);
				}
			}
		}
		view.getStencilArea().clearSelection();
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	public void suspend()
	{
		suspendDepth++;
	}

	/**
	 * Clamped at zero: two resumes after one suspend leave 0, so the next suspend still gives 1
	 * and suspends.
	 */
	public void resume()
	{
		suspendDepth--;
		if (suspendDepth < 0) {
			suspendDepth = 0;
		}
	}

	public boolean isSuspended()
	{
		return suspendDepth > 0;
	}

	public void disableView()
	{
		view.setEnabled(false);
	}

	public void enableView()
	{
		view.setEnabled(true);
	}

	public StencilPanel getView()
	{
		return view;
	}
}
