package app.ui;

import org.orm.cfg.JDBCConnectionSetting;
import org.orm.cfg.JDBCConnectionSettings;

/**
 * The database connection an ORM generation uses (JDBCConnectionSetting's fields), the project's
 * connections it was chosen from, and which parts of the persistent code are written.
 */
public class ConnectionConfig extends JDBCConnectionSetting {

    /**
     * The connections the one in use was chosen from; ConnectionConfigFactory adds the setting it
     * copied from.
     */
    private final JDBCConnectionSettings connectionSettings = new JDBCConnectionSettings();
    /**
     * Mappings and sources are written unless turned off; implementations only when turned on.
     */
    private boolean generateMappings = true;
    private boolean generateSources = true;
    private boolean generateImplementations;

    public JDBCConnectionSettings getConnectionSettings() {
        return connectionSettings;
    }

    /**
     * The url is JDBCConnectionSetting's connection URL under another name, not a separate field.
     */
    public void setUrl(String url) {
        setConnectionURL(url);
    }

    public String getUrl() {
        return getConnectionURL();
    }

    public boolean isGenerateMappings() {
        return generateMappings;
    }

    public void setGenerateMappings(boolean generateMappings) {
        this.generateMappings = generateMappings;
    }

    public boolean isGenerateSources() {
        return generateSources;
    }

    public void setGenerateSources(boolean generateSources) {
        this.generateSources = generateSources;
    }

    public boolean isGenerateImplementations() {
        return generateImplementations;
    }

    public void setGenerateImplementations(boolean generateImplementations) {
        this.generateImplementations = generateImplementations;
    }
}
