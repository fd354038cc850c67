/*
 * Re-reads the source file selected in the IDE's project view. It then saves that file through a
 * new Java file node built on the current project. getInstance creates one shared instance lazily,
 * though the public constructor still allows others. Every failure is logged and not rethrown.
 */
package app.ui;

import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.UrlNode;
import com.borland.primetime.vfs.Url;

public class JavaFileExporter {
	private ModelCache modelCache;
	private ViewCache viewCache;
	private FileCache fileCache;
	private static JavaFileExporter instance = null;
	public static JavaFileExporter getInstance() {
		if (instance == null) {
			instance = new JavaFileExporter();
		}
		return instance;
	}
	public JavaFileExporter(){
		this.modelCache = new ModelCache();
		this.viewCache = new ViewCache();
		this.fileCache = new FileCache();
	}
	public void exportSelectedFile() {
		Node selectedNode = Browser.getActiveBrowser().getProjectView().getSelectedNode();
		try {
			// Only URL-backed nodes carry a file location; any other selection, or none, does
			// nothing.
			if (selectedNode != null && selectedNode instanceof UrlNode) {
				Url url = ((UrlNode) selectedNode).getUrl();
				IdeContext.getInstance().getProject().getJotPackages().getSourceFile(url).reRead();
				new ModelRefresher();
				JavaFileNode modelProvider = null;
				try {
					modelProvider = new JavaFileNode(IdeContext.getInstance().getProject(), IdeContext.getInstance().getProject(), url);
					modelProvider.save();
				} catch (Exception e) {
					AppLog.logException(e);
				}

			}
		} catch (Exception e) {
			AppLog.logException(e);
		}
	}
}
