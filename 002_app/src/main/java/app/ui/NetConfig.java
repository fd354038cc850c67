package app.ui;

import org.orm.cfg.JDBCConnectionSetting;

/**
 * The .NET side of an ORM generation: its database connection, the template of its persistent
 * model, whether its mappings are written and its sources compiled.
 */
public class NetConfig {

    private final JDBCConnectionSetting connection = new JDBCConnectionSetting();
    private final ModelSource modelSource = new ModelSource();
    private boolean generateMappings = true;
    private boolean compileEnabled;

    public JDBCConnectionSetting getConnection() {
        return connection;
    }

    public ModelSource getModelSource() {
        return modelSource;
    }

    public boolean isGenerateMappings() {
        return generateMappings;
    }

    public void setGenerateMappings(boolean generateMappings) {
        this.generateMappings = generateMappings;
    }

    public boolean isCompileEnabled() {
        return compileEnabled;
    }

    public void setCompileEnabled(boolean compileEnabled) {
        this.compileEnabled = compileEnabled;
    }

    /** The template the .NET persistent model is written from. */
    public static class ModelSource {

        private String templateName;

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }
    }
}
