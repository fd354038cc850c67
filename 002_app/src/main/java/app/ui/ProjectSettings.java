package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The settings of a generation from a project: the project and which of its checks run.
 */
public class ProjectSettings {

    private final Project2 project;

    /**
     * The class name check runs until it is turned off.
     */
    private boolean classNameCheckEnabled = true;

    public ProjectSettings(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    /** The project's name (its file's name without the extension). */
    public String getName() {
        // The project must not be null; the constructor does not check it.
        return project.getName();
    }

    public boolean isClassNameCheckEnabled() {
        return classNameCheckEnabled;
    }

    public void setClassNameCheckEnabled(boolean classNameCheckEnabled) {
        this.classNameCheckEnabled = classNameCheckEnabled;
    }

    /** The classes of the project, in the order they joined its repository. */
    public ModelElement2[] getClassElements() {
        List list = new ArrayList();
        // A new array on each call, read from the repository at that moment.
        for (Iterator i = project.getModelRepository().iteratorFor("Class"); i.hasNext();) {
            list.add(i.next());
        }
        // Every element the iterator gives must be a ModelElement2, or toArray throws
        // ArrayStoreException.
        return (ModelElement2[]) list.toArray(new ModelElement2[list.size()]);
    }

    /** The elements the generation covers: the classes of the project. */
    public ModelElement2[] getElements() {
        return getClassElements();
    }

    /**
     * These objects are fixed for the settings' life; they are changed in place through their
     * getters.
     */
    private final CodeSettings codeSettings = new CodeSettings();
    private String encoding = "UTF-8";

    /** Where generated source files go. */
    public CodeSettings getCodeSettings() {
        return codeSettings;
    }

    /** The encoding generated files are written in ("UTF-8" until set). */
    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /** Java, as the generation's language numbers it. */
    public static final int LANGUAGE_JAVA = 5;
    /** C#. */
    public static final int LANGUAGE_CSHARP = 1;

    private int language = LANGUAGE_JAVA;
    private int javaCollectionKind;
    private boolean useGenerics;
    private final DotNetSettings dotNetSettings = new DotNetSettings();

    /** The language generated (Java until set). */
    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    /**
     * The Java type of an association end of many elements: 0 an array, 1 List, 2 Collection, 3 Set,
     * 4 Vector, else ArrayList.
     */
    public int getJavaCollectionKind() {
        return javaCollectionKind;
    }

    public void setJavaCollectionKind(int javaCollectionKind) {
        this.javaCollectionKind = javaCollectionKind;
    }

    /** Whether Java collections take their element type ("List<Order>"). */
    public boolean isUseGenerics() {
        return useGenerics;
    }

    public void setUseGenerics(boolean useGenerics) {
        this.useGenerics = useGenerics;
    }

    public DotNetSettings getDotNetSettings() {
        return dotNetSettings;
    }

    /** The version of the project format this modeler writes (a teamwork check-in reply is read in it). */
    public static final int FORMAT_VERSION = 1;

    public int getFormatVersion() {
        return FORMAT_VERSION;
    }

    // ---- ORM generation (OrmGeneratorBase) ----

    private ModelElement2[] modelElements;
    private boolean generateCode;
    private boolean generateDatabase;
    private boolean generateDdlFile = true;
    private boolean exportToDatabase;
    private boolean generateExtraSql;
    private boolean mappingGenerated;
    private int ddlMode;
    private int ddlOptions;
    private int quoteMode;
    private int copyMode;
    private int outputMode;
    private int setupMode;
    private int templateMode;
    /**
     * Counts from 1, so 1 is the first connection.
     */
    private int defaultConnectionIndex = 1;
    private String schemaName;
    private String catalogName;
    private String ddlHeader;
    /**
     * For example, a project named "Shop" gets the script file "Shop.ddl".
     */
    private String ddlFileSuffix = ".ddl";
    private String ddlQualifier;
    private boolean ddlFormatted;
    private String ddlDelimiter = ";";
    private String customPackage;
    private String defaultPackage;
    private String basePackage;
    private String projectRoot;
    /**
     * Both connections are fixed objects for the settings' life, changed in place through their
     * getters.
     */
    private final ConnectionConfig connectionConfig = new ConnectionConfig();
    private final NetConfig netConfig = new NetConfig();
    private final org.orm.cfg.JDBCConnectionSetting secondaryConnection = new org.orm.cfg.JDBCConnectionSetting();

    /** The kind of ORM generation: its language (5 Java with Hibernate, 1 .NET). */
    public int getType() {
        // The same value as getLanguage, so setLanguage changes both.
        return getLanguage();
    }

    /** The elements generated from: those set, else the classes of the project. */
    public ModelElement2[] getModelElements() {
        // A copy, so callers cannot change the stored array. Without one set, the classes are read
        // again on each call, so classes added later are included.
        return modelElements != null ? modelElements.clone() : getClassElements();
    }

    public void setModelElements(ModelElement2[] modelElements) {
        // The array is copied, but the elements in it are shared. Null goes back to using the
        // project's classes.
        this.modelElements = modelElements == null ? null : modelElements.clone();
    }

    public boolean isGenerateCode() {
        return generateCode;
    }

    public void setGenerateCode(boolean generateCode) {
        this.generateCode = generateCode;
    }

    public boolean isGenerateDatabase() {
        return generateDatabase;
    }

    public void setGenerateDatabase(boolean generateDatabase) {
        this.generateDatabase = generateDatabase;
    }

    /** Whether the database script is written to a file (true until set). */
    public boolean isGenerateDdlFile() {
        return generateDdlFile;
    }

    public void setGenerateDdlFile(boolean generateDdlFile) {
        this.generateDdlFile = generateDdlFile;
    }

    /** Whether the script runs on the database of the connection. */
    public boolean isExportToDatabase() {
        return exportToDatabase;
    }

    public void setExportToDatabase(boolean exportToDatabase) {
        this.exportToDatabase = exportToDatabase;
    }

    /** Whether the tables' data rows are inserted after the tables are made. */
    public boolean isGenerateExtraSql() {
        return generateExtraSql;
    }

    public void setGenerateExtraSql(boolean generateExtraSql) {
        this.generateExtraSql = generateExtraSql;
    }

    public boolean isMappingGenerated() {
        return mappingGenerated;
    }

    public void setMappingGenerated(boolean mappingGenerated) {
        this.mappingGenerated = mappingGenerated;
    }

    /** 0 create the database, 1 update it, 2 drop and create, 3 drop. */
    public int getDdlMode() {
        return ddlMode;
    }

    public void setDdlMode(int ddlMode) {
        this.ddlMode = ddlMode;
    }

    /** The DDLOptions flags. */
    public int getDdlOptions() {
        return ddlOptions;
    }

    public void setDdlOptions(int ddlOptions) {
        this.ddlOptions = ddlOptions;
    }

    /** How SQL names are quoted: 0 auto, 1 yes, 2 no. */
    public int getQuoteMode() {
        return quoteMode;
    }

    public void setQuoteMode(int quoteMode) {
        this.quoteMode = quoteMode;
    }

    /** 0 keeps the files of an earlier generation; otherwise the work folder is cleaned. */
    public int getCopyMode() {
        return copyMode;
    }

    public void setCopyMode(int copyMode) {
        this.copyMode = copyMode;
    }

    /** 4 writes no persistent code (only mapping and configuration). */
    public int getOutputMode() {
        return outputMode;
    }

    public void setOutputMode(int outputMode) {
        this.outputMode = outputMode;
    }

    /** 1 where the mapping is made by Hibernate itself, not generated. */
    public int getSetupMode() {
        return setupMode;
    }

    public void setSetupMode(int setupMode) {
        this.setupMode = setupMode;
    }

    /** 1 where the project's existing mapping files are written over by the generated ones. */
    public int getTemplateMode() {
        return templateMode;
    }

    public void setTemplateMode(int templateMode) {
        this.templateMode = templateMode;
    }

    /** The position (from 1) of the connection generated for. */
    public int getDefaultConnectionIndex() {
        return defaultConnectionIndex;
    }

    public void setDefaultConnectionIndex(int defaultConnectionIndex) {
        this.defaultConnectionIndex = defaultConnectionIndex;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    /** The text at the top of the script, with {date}, {time} and {author}; null for none. */
    public String getDdlHeader() {
        return ddlHeader;
    }

    public void setDdlHeader(String ddlHeader) {
        this.ddlHeader = ddlHeader;
    }

    /** What follows the project's name in the script's file name (".ddl" until set). */
    public String getDdlFileSuffix() {
        return ddlFileSuffix;
    }

    public void setDdlFileSuffix(String ddlFileSuffix) {
        this.ddlFileSuffix = ddlFileSuffix;
    }

    /** The schema the tables of the database are looked up in for an update; null for the connection's. */
    public String getDdlQualifier() {
        return ddlQualifier;
    }

    public void setDdlQualifier(String ddlQualifier) {
        this.ddlQualifier = ddlQualifier;
    }

    /** Whether the statements of the script are laid out on several lines. */
    public boolean getDdlOptionA() {
        // Set through setDdlFormatted.
        return ddlFormatted;
    }

    public void setDdlFormatted(boolean ddlFormatted) {
        this.ddlFormatted = ddlFormatted;
    }

    /** What ends each statement of the script (";" until set). */
    public String getDdlOptionB() {
        // Set through setDdlDelimiter.
        return ddlDelimiter;
    }

    public void setDdlDelimiter(String ddlDelimiter) {
        this.ddlDelimiter = ddlDelimiter;
    }

    /** The encoding of the script: the generation's encoding. */
    public String getDdlOptionC() {
        // Has no setter of its own; it follows setEncoding.
        return getEncoding();
    }

    public boolean hasCustomPackage() {
        // An empty string counts as no custom package.
        return customPackage != null && customPackage.length() > 0;
    }

    public String getCustomPackage() {
        return customPackage;
    }

    public void setCustomPackage(String customPackage) {
        this.customPackage = customPackage;
    }

    /** The package preferred for the code where no custom one is given; null for the first one found. */
    public String getDefaultPackage() {
        return defaultPackage;
    }

    public void setDefaultPackage(String defaultPackage) {
        this.defaultPackage = defaultPackage;
    }

    public String getBasePackage() {
        return basePackage;
    }

    public void setBasePackage(String basePackage) {
        this.basePackage = basePackage;
    }

    /** The folder the generated files go into, ending with a separator: the one set, else the project's folder. */
    public String getProjectRoot() {
        // For example, "/work/gen" becomes "/work/gen/" where the separator is "/". A root already
        // ending with the separator is kept as it is. The result is null where none is set and the
        // project has no root path. The separator is the running platform's, so on Windows a root
        // ending in "/" still gets "\" added.
        String root = projectRoot != null ? projectRoot : project.getRootPath();
        if (root == null) {
            return null;
        }
        return root.endsWith(java.io.File.separator) ? root : root + java.io.File.separator;
    }

    public void setProjectRoot(String projectRoot) {
        this.projectRoot = projectRoot;
    }

    /** The connection of the Java ORM. */
    public ConnectionConfig getConnectionConfig() {
        return connectionConfig;
    }

    public NetConfig getNetConfig() {
        return netConfig;
    }

    /** The connection of a generation for a second database. */
    public org.orm.cfg.JDBCConnectionSetting getSecondaryConnection() {
        return secondaryConnection;
    }
}
