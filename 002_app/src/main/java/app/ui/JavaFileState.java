/*
 * Keeps one shared record of a Java source file's editing state: a normalised content snapshot,
 * the project history id last recorded, and pending and reparsed flags. Callers load a file to
 * take a snapshot and later ask whether the buffer or the history has moved on. Auto-save is read
 * and written straight through to the editor settings.
 */
package app.ui;

import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.node.Node;

public class JavaFileState {

	private static JavaFileState instance = null;
	
	private boolean reparsed = false;
	private boolean pending = false;
	private JavaFileNode fileNode = null;
	private String contentSnapshot = "";
	private Node node = null;
	/**
	 * Starting at -1 makes hasRevisionChanged report true until recordRevision runs, unless the
	 * history id is itself -1.
	 */
	private int lastRevision = -1;
	
	/**
	 * Compares the stored id with the history's current last id.
	 */
	public boolean hasRevisionChanged() {
		int lastHistoryId = AppContext.getInstance()
			.getProject().getHistory().getLastId();
		if (lastRevision != lastHistoryId) {
			return true;
		} else {
			return false;
		}
	}
	
	public void recordRevision() {
		int lastHistoryId = AppContext.getInstance()
			.getProject().getHistory().getLastId();
		lastRevision = lastHistoryId;
	}
	
	public void setNode(Node node) {
		this.node = node;
	}
	
	public Node getNode() {
		return node;
	}
	
	/**
	 * A null node leaves the old snapshot and file node unchanged; a node that is not a
	 * JavaFileNode throws ClassCastException, which is logged, keeping the old state too.
	 */
	public void loadFile(Node node) {
		try {
			if (node != null) {
				JavaFileNode jfNode = (JavaFileNode) node;
				String snapshot = new String(jfNode.getBuffer().getContent());
				snapshot = IOUtil.normalize(snapshot);
				contentSnapshot = snapshot;
				fileNode = jfNode;
			}
			
		} catch (Exception ex) {
			Log.logException(ex);
		}
	}
	
	public Node getFileNode() {
		return fileNode;
	}

	/**
	 * Compares snapshots of file contents
	 */
	public boolean isContentChanged() {
		try {
			if (fileNode == null) {
				return false;
			}
			String newSnapshot = new String(fileNode.getBuffer().getContent());
			newSnapshot = IOUtil.normalize(newSnapshot);
			// Both snapshots go through IOUtil.normalize, so any difference it removes does not
			// count as a change. False is returned when no file is loaded or reading fails.
			if (!newSnapshot.equals(contentSnapshot)) {
				return true;				
			} else {
				return false;
			}
		} catch (Exception e) {
			Log.logException(e);
			return false;
		}
	}
	
	public static JavaFileState getInstance() {
		if (instance == null) {
			instance = new JavaFileState();
		}
		return instance;
	}

	public boolean isPending() {
		return pending;
	}
	public void setPending(boolean pending) {
		this.pending = pending;
	}
	public boolean isReparsed() {
		return reparsed;
	}
	public void setReparsed(boolean reparsed) {
		this.reparsed = reparsed;
	}
	
	public boolean isAutoSave() {
		return AppContext.getInstance().getEditorSettings().isAutoSave();
	}
	
	public void setAutoSave(boolean autoSave) {
		AppContext.getInstance().getEditorSettings().setAutoSave(autoSave);
	}
}
