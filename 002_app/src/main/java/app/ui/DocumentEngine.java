package app.ui;

/**
 * The engine that generates documents from report templates: its node factory reads templates
 * into nodes, and its log keeps the generation's messages.
 */
public class DocumentEngine {

    /**
     * One engine, one node factory and one log, made when the class loads and shared by every
     * caller.
     */
    private static final DocumentEngine INSTANCE = new DocumentEngine();
    private static final TemplateNodeFactory NODE_FACTORY = new TemplateNodeFactory();
    private static final GenerationLog LOG = new GenerationLog();

    public static DocumentEngine getInstance() {
        return INSTANCE;
    }

    public static TemplateNodeFactory getNodeFactory() {
        return NODE_FACTORY;
    }

    public static GenerationLog getLog() {
        return LOG;
    }
}
