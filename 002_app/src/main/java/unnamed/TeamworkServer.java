/*
 * Server entry point. It registers a class loaded by name with ClassRegistry, adds a
 * TeamworkPlugin so new projects are initialized with its components, and then starts the
 * workspace server on a directory relative to the working directory.
 */
package unnamed;

import app.ui.ClassRegistry;
import app.ui.Project2;
import app.ui.WorkspaceServer;

public class TeamworkServer {

	static Class serverClass;

	public static void main(String[] args) {

	    // The class is loaded once and cached in serverClass. If it is missing, loadClass throws
	    // NoClassDefFoundError before the plugin is added.
	    ClassRegistry.getInstance().register(serverClass == null ? (serverClass = loadClass("v.avvb")) : serverClass);
	    // Added before WorkspaceServer.start.
	    Project2.addInitializer( new TeamworkPlugin() );

        WorkspaceServer.start(new java.io.File( ".twworkspace" ));
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}

}
