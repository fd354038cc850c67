package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings the NHibernate (C#) persistence code is written with: how the session is reached
 * (mode 1: through the session manager of the name; otherwise a local variable "session"), and the
 * table column each persistent attribute is mapped to.
 */
public class NHibernateCodeGenerator {

    /** The session is taken from the session manager. */
    public static final int SESSION_MANAGER_MODE = 1;

    /** The session is the local variable "session". */
    public static final int LOCAL_SESSION_MODE = 0;

    private final String sessionManagerName;

    private final int generationMode;

    private final Map columnNames = new HashMap();

    public NHibernateCodeGenerator(String sessionManagerName, int generationMode) {
        this.sessionManagerName = sessionManagerName;
        this.generationMode = generationMode;
    }

    public String getSessionManagerName() {
        return sessionManagerName;
    }

    public int getGenerationMode() {
        return generationMode;
    }

    /** Maps the attribute to the column of the table. */
    public void mapColumn(String attribute, String column) {
        columnNames.put(attribute, column);
    }

    /** The column the attribute is mapped to; an attribute not mapped is its own column. */
    public String getColumnName(String attribute) {
        String column = (String) columnNames.get(attribute);
        return column != null ? column : attribute;
    }
}
