/*
 * Maps a server type name, compared ignoring case, to a new adapter instance, and returns null for
 * a null or unrecognized name.
 */
package app.ui;

public class AppServerFactory {

	public static AppServer getServerAdapter(String typeName) {

		if (typeName != null) {

			if (typeName.equalsIgnoreCase("JBoss"))
				return new JBossServer();
			if (typeName.equalsIgnoreCase("WebLogic"))
				return new WebLogicServer();
			if (typeName.equalsIgnoreCase("WebSphere"))
				return new WebSphereServer();
			if (typeName.equalsIgnoreCase("Oracle AS"))
				return new OracleAsServer();
			if (typeName.equalsIgnoreCase("JOnAS"))
				return new JOnASServer();

		}

		return null;
	}

}
