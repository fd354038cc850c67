/*
 * Drives one generation run from project settings: it gates on product features, builds the name
 * mapping and model, runs mapping and code generators, and writes ER model, configuration and
 * library files into the generation context. It then optionally creates or updates a database
 * schema and copies the generated output into the project tree. generateCode is the entry point
 * and assigns the shared context field, which every later helper reads, so compileSources and the
 * copy helpers must run after it. Subclasses supply the target-specific steps through the abstract
 * hooks, which generateCode calls in a fixed order.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JOptionPane;

import app.launcher.ProcessTask;
import org.hibernate.dialect.Dialect;
import org.orm.cfg.JDBCConnectionSetting;
import org.orm.ermodel.ERModel;
import org.orm.ermodel.handler.ERModelHandler;
import org.orm.ertodb.DDLOptions;
import org.orm.ertodb.DialectDBTypeMapper;
import org.orm.ertodb.JDBCUtil;

/**
 * Base for the ORM generators, with each abstract hook called from generateCode at a set point, so
 * a subclass only fills in target-specific work.
 */
public abstract class OrmGeneratorBase implements Generator
{
  /**
   * Holds every switch that generateCode branches on (type, modes, flags). Helpers also write back
   * into it, such as the base package and the mapping-generated flag.
   */
  protected final ProjectSettings settings;

  protected Vector srcFiles;

  protected Vector implFiles;

  /**
   * Receives one key per model element on each generateCode call that generates code; nothing in
   * this class clears it, so keys accumulate across runs on the same instance.
   */
  protected Vector elementKeys;

  /**
   * Used without null checks for logging, progress, project access and dialog ownership, so the
   * constructor must receive a non-null monitor.
   */
  protected ProgressMonitor monitor = null;

  /**
   * Assigned only by generateCode after the feature gates pass; before that it is null and every
   * helper that reads it would fail.
   */
  protected GenerationContext context;

  public OrmGeneratorBase(ProjectSettings settings, ProgressMonitor monitor)
  {
    this.settings = settings;
    this.monitor = monitor;
    this.srcFiles = new Vector();
    this.implFiles = new Vector();
    this.elementKeys = new Vector();
  }

  /**
   * Runs only when the context lists source files and the subclass returns a command; a null
   * command skips compilation silently.
   */
  protected void compileSources()
  {
    if (this.context.getSrcFiles().length > 0) {
      String[] command = getCompileCommand();
      if (command != null) {
        if (AppLogger.isDebugEnabled()) {
          StringBuffer buffer = new StringBuffer();
          buffer.append("Compile command: ");
          for (int i = 0; i < command.length; i++) {
            buffer.append(command[i]).append(" ");
          }
          AppLogger.debug(buffer.toString());
        }
        // The bin directory is created up front so the compiler has an existing output location
        // before the process starts.
        File binDir = new File(this.context.getBinDir());
        if (!binDir.exists())
          binDir.mkdirs();
        // The process runs in the context root directory, so relative source paths in the command
        // resolve against it.
        ProcessTask runner = ProcessFactory.get().create(command);
        runner.setInheritIO(false);
        runner.setWorkingDirectory(this.context.getRootDir());
        runner.execute(true);
      }
    }
  }

  public void generate(GenerationContext generationContext)
  {
    // Generates for every model element in the settings; callers wanting a subset call
    // generateCode directly.
    generateCode(generationContext, this.settings.getModelElements());
  }

  public void generateCode(GenerationContext generationContext, ModelElement2[] elements)
  {
    // Each unsupported type returns before the monitor, context or any file is touched, leaving
    // earlier state unchanged. Only type 1 logs a warning; types 5, 6 and 7 return silently.
    if ((this.settings.getType() == 1) && (!ProductFeatures.netSupported)) {
      AppLogger.warn("Generate .NET code is not supported.");
      return;
    }
    if ((this.settings.getType() == 5) && (!ProductFeatures.hibernateSupported)) {
      return;
    }
    if ((this.settings.getType() == 6) && (!ProductFeatures.type6Supported)) {
      return;
    }
    if ((this.settings.getType() == 7) && (!ProductFeatures.type7Supported)) {
      return;
    }
    int progress = 0;
    this.monitor.setProgress(progress);

    this.context = generationContext;
    // The name mapping is built even when code generation is off, because exportSchema later
    // passes it to the extra SQL generator.
    NameMapping nameMapping = new DbScriptBuilder().buildScript(this.monitor.getProject());

    if (this.settings.isGenerateCode()) {
      ModelBuilder modelBuilder = new ModelBuilder(this.monitor.getProject(), this.settings, elements);

      // The generator is looked up from the settings and must be initialised and given the name
      // mapping before it is registered or used below.
      CodeGenerator codeGenerator = GeneratorRegistry.INSTANCE.findGenerator(this.settings);
      if (codeGenerator == null) {
        AppLogger.error("Can't create CodeGenerator!");
        return;
      }

      codeGenerator.init(this.settings);
      codeGenerator.setNameMapping(nameMapping);
      GeneratorRegistrar.register(codeGenerator);

      // Keys are collected before the model is built, in the same order as the elements array.
      for (int i = 0; i < elements.length; i++) {
        ModelElement2 element = elements[i];
        this.elementKeys.add(ElementKeys.keyOf(element));
      }

      ModelResult modelResult = modelBuilder.build();
      // Type 5 in setup mode 1 skips mapping generation entirely: it clears the schema cache and
      // only marks the mapping as generated.
      if ((this.settings.getType() == 5) && (this.settings.getSetupMode() == 1)) {
        SchemaCache.get().clear();
        this.settings.setMappingGenerated(true);
      } else {
        // For types other than 5 and 1 the generator is created and the message is logged, but no
        // generate call is made.
        MappingGenerator mappingGenerator = new MappingGenerator(this.settings.getType());
        this.monitor.log("Generating mapping...\n");
        showMessage("Generating mapping...\n", 2);
        // Type 5 passes the number of connection settings in the project, type 1 passes the
        // model-source template name; both pass whether the code generator is a Java or XML one.
        if (this.settings.getType() == 5) {
          mappingGenerator.generate(this.settings, modelResult, this.context, this.monitor, this.monitor.getProject().getConnectionSettings(true).getSize(), isSupportedGenerator(codeGenerator));
        } else if (this.settings.getType() == 1) {
          mappingGenerator.generate(this.settings, modelResult, this.context, this.monitor, this.settings.getNetConfig().getModelSource().getTemplateName(), isSupportedGenerator(codeGenerator));
        }
      }

      // Runs after the mapping step and reads the HBM file list from the context.
      copyTemplateFiles();

      String projectName = this.monitor.getProject().getName();
      if ((this.settings.getType() == 5) || (this.settings.getType() == 1)) {
        ERModel erModel = new ERModelConverter().convert(this.monitor.getProject());
        ERModelHandler erModelHandler = new ERModelHandler();
        // The project name is stripped of dots, hyphens, whitespace and punctuation, then
        // capitalised. For example "my-app.v2" becomes "myappv2" and then "Myappv2". A result of
        // "database" in any case becomes "database2".
        String name = projectName.replaceAll("\\.", "").replaceAll("-", "").replaceAll("[\\s||\\p{Punct}]+", "");
        if (name.equalsIgnoreCase("database")) {
          name = "database2";
        }
        // From here on projectName holds the sanitised form for types 5 and 1; for other types it
        // keeps the raw project name, and that is what writeConfigFile and the mapping hooks
        // receive.
        projectName = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        String erdPath = "ormmapping" + File.separator + projectName + ".erd.xml";
        File erdFile = new File(this.context.getOutputDir(), erdPath);
        // The ormmapping folder is created first so the handler can save the ERD file into it.
        if (erdFile.getParentFile().exists() == false)
          erdFile.getParentFile().mkdirs();
        erModelHandler.save(this.context.getOutputDir() + File.separator + erdPath, erModel);
        this.context.addMappingFile(erdPath);
      }

      // Output mode 4 skips base package resolution and code generation; libraries, configuration
      // and the later steps still run.
      if (this.settings.getOutputMode() != 4) {
        // A custom package wins; otherwise findPackageName picks one from the model. A trailing
        // dot is trimmed, so "com.acme." becomes "com.acme".
        String basePackage = this.settings.hasCustomPackage() ? this.settings.getCustomPackage() : findPackageName(modelResult, this.settings.getDefaultPackage());
        if ((basePackage != null) && (basePackage.endsWith("."))) {
          basePackage = basePackage.substring(0, basePackage.length() - 1);
        }
        codeGenerator.setBasePackage(basePackage);
        // The base package is stored on the settings before ProjectFileWriter runs with those same
        // settings.
        this.settings.setBasePackage(basePackage);
        new ProjectFileWriter(this.settings).write(this.monitor.getProject());

        this.monitor.log("Generating code...\n");
        showMessage("Generating code...\n", 2);
        codeGenerator.generate(this.settings, modelResult, this.context, this.monitor);
      }

      // Progress restarts from the monitor's current value. If the monitor is at 3, progress
      // becomes 4; the two setProgress(progress++) calls below report 4 and then 5, leaving
      // progress at 6.
      progress = this.monitor.getProgressValue() + 1;
      this.monitor.log("Copying libraries...\n");
      showMessage("Copying libraries...\n", 2);
      // A failed library copy is logged and reported, and generation continues.
      try {
        copyLibraries(this.settings, this.context, modelResult);
      } catch (IOException ex) {
        this.monitor.log(ex.toString());
        showMessage(ex.toString(), 4);
      }

      this.monitor.setProgress(progress++);

      this.monitor.log("Generating configuration file...\n");
      showMessage("Generating configuration file...\n", 2);
      writeConfigFile(this.settings, this.context, projectName);

      this.monitor.setProgress(progress++);

      // Type 5 always saves the connection settings as database.cfg.xml under ormmapping and
      // registers it as a mapping file.
      if (this.settings.getType() == 5) {
        this.settings.getConnectionConfig().getConnectionSettings().save(this.context.getOutputDir() + File.separator + "ormmapping" + File.separator + "database.cfg.xml");
        this.context.addMappingFile("ormmapping" + File.separator + "database.cfg.xml");
      }
      // At most one mapping branch runs: the type 5 flag first, then the type 1 flag, then, for
      // type 1 in extended mode, the subclass's own .NET mapping routine.
      if ((this.settings.getConnectionConfig().isGenerateMappings()) && (this.settings.getType() == 5)) {
        generateMappings(modelResult, projectName);
      }
      else if ((this.settings.getNetConfig().isGenerateMappings()) && (this.settings.getType() == 1)) {
        generateMappings(modelResult, projectName);
      }
      else if ((RuntimeContext.get().isExtendedMode()) && (this.settings.getType() == 1) && ((this instanceof ExtendedGenerator))) {
        ((ExtendedGenerator)this).generateNetMappings();
      }

      // For type 1, sources are compiled before generateSources runs.
      if ((this.settings.getNetConfig().isCompileEnabled()) && (this.settings.getType() == 1)) {
        compileSources();
        generateSources(modelResult, projectName);
      }
      if ((this.settings.getConnectionConfig().isGenerateSources()) && (this.settings.getType() == 5)) {
        generateSources(modelResult, projectName);
      }
      if ((this.settings.getConnectionConfig().isGenerateImplementations()) && (this.settings.getType() == 5)) {
        generateImplementations(modelResult, projectName);
      }

      if (this.settings.getCopyMode() != 0) {
        cleanOutput(this.context);
      }

      // Post-processing is skipped when running embedded; its IOException is logged and does not
      // stop the run.
      if (!RuntimeContext.get().isEmbedded()) {
        try {
          postProcess();
        } catch (IOException ex) {
          this.monitor.log(ex.toString());
          showMessage(ex.toString(), 4);
        }
      }
    }

    // exportSchema gets progress by value, so the increments it makes are lost here; progress is
    // re-read from the monitor right after.
    if (this.settings.isGenerateDatabase()) {
      exportSchema(nameMapping, progress);
      progress = this.monitor.getProgressValue() + 1;
    }
    if (this.settings.isGenerateCode()) {
      // The synchronizer's prepare step runs before its copy step, both on the current project.
      OutputSynchronizer synchronizer = new OutputSynchronizer(this.context);
      synchronizer.prepare(this.monitor.getProject());
      synchronizer.copy(this.monitor.getProject());
    }

    // Outside embedded mode, type 6 copies into the project root via copyBuildFiles and every
    // other type copies into its src folder via copyOutputFiles. An IOException is also shown in
    // an error dialog.
    if (!RuntimeContext.get().isEmbedded()) {
      try {
        if (this.settings.getType() == 6)
          progress = copyBuildFiles(progress);
        else
          progress = copyOutputFiles(progress);
      }
      catch (IOException ex)
      {
        this.monitor.log(ex.toString());
        showMessage(ex.toString(), 4);
        DialogUtil.showMessage(null, ex.getMessage(), "Generate code", JOptionPane.ERROR_MESSAGE);
      }

    }

    this.monitor.setProgress(progress++);
    AppLogger.debug("ORM Generate complete! [Src: " + this.context.getSrcFiles().length + ", Impl: " + this.context.getImplFiles().length + ", Lib: " + this.context.getLibFiles().length + ", HBM: " + this.context.getHbmFiles().length);

    AppLogger.debug("Delete Src: " + this.context.getDeleteSrcFiles().length + ", Delete HBM: " + this.context.getDeleteHbmFiles().length + "]");

    // A finish message is logged only when database generation ran; a code-only run ends without
    // one.
    if ((this.settings.isGenerateDatabase()) && (this.settings.isGenerateCode())) {
      this.monitor.log("Generate code finish...");
      showMessage("Generate code finish...", 2);
    }
    else if ((this.settings.isGenerateDatabase()) && (!this.settings.isGenerateCode())) {
      this.monitor.log("Generate database finish...");
      showMessage("Generate database finish...", 2);
    }
    // The monitor is completed and forced to its total whatever progress value was reached.
    this.monitor.setStatus("Finish");
    this.monitor.complete();
    this.monitor.setProgress(this.monitor.getTotal());
  }

  /**
   * Applies only to template mode 1 and types other than 6. It overwrites mapping files that
   * already exist under the project's mapping root with the freshly generated ones; generated
   * files with no existing counterpart are not copied here.
   */
  private void copyTemplateFiles()
  {
    if ((this.settings.getTemplateMode() == 1) && (this.settings.getType() != 6)) {
      String[] hbmFiles = this.context.getHbmFiles();
      String mappingRoot;
      // In embedded mode the root is found by searching the workspace project's src folder first,
      // then the whole project; outside it, "src" is appended directly to the project root string.
      if (RuntimeContext.get().isEmbedded()) {
        String rootPath = AppContext.get().getWorkspace().getProject().getRootPath();
        mappingRoot = findOrmMappingDir(rootPath + File.separator + "src");
        if (mappingRoot == null) {
          mappingRoot = findOrmMappingDir(rootPath);
        }
      } else {
        mappingRoot = this.settings.getProjectRoot() + "src";
      }
      if (mappingRoot != null) {
        for (int i = 0; i < hbmFiles.length; i++) {
          File existingFile = new File(mappingRoot + File.separator + hbmFiles[i]);
          // Only files already present at the target are replaced, so this never adds new mapping
          // files to the project.
          if (existingFile.exists()) {
            FileCopyUtil.copy(new File(this.context.getOutputDir() + File.separator + hbmFiles[i]), existingFile);
          }
        }
      }
    }
  }

  /**
   * Returns the directory that contains an ormmapping subdirectory (name compared
   * case-insensitively), not the ormmapping directory itself. Each level checks its direct
   * children first and then descends depth-first in listing order. It returns null when nothing
   * matches or the path cannot be listed.
   */
  public static String findOrmMappingDir(String path)
  {
    File[] files = new File(path).listFiles();
    if (files != null) {
      for (int i = 0; i < files.length; i++) {
        if ((files[i].isDirectory()) && (files[i].getName().equalsIgnoreCase("ormmapping")))
          return path;
      }
      for (int i = 0; i < files.length; i++) {
        if (files[i].isDirectory()) {
          String found = findOrmMappingDir(files[i].getAbsolutePath());
          if (found != null) {
            return found;
          }
        }
      }
    }
    return null;
  }

  /**
   * Chooses between update and full DDL by DDL mode. Mode 1 alters the existing schema against a
   * live connection; every other mode goes through executeDdl.
   */
  protected void exportSchema(NameMapping nameMapping, int progress)
  {
    ERModelConverter converter = new ERModelConverter();

    Project2 project = this.monitor.getProject();
    ERModel erModel = converter.convert(project);
    if (this.settings.getDdlMode() == 1)
      updateDatabase(progress, erModel, project);
    else
      executeDdl(progress, erModel, nameMapping, project);
  }

  /**
   * Builds drop and/or create statements from the ER model by DDL mode: mode 3 only drops, mode 0
   * only creates, and mode 2 drops then creates. It then optionally writes them to a DDL file and
   * executes them on the database.
   */
  public void executeDdl(int progress, ERModel erModel, NameMapping nameMapping, Project2 project)
  {
    // An ER model without elements stops here. The dialog is shown only when the monitor is not
    // headless.
    if (!erModel.elementIterator().hasNext())
    {
      if (!this.monitor.isHeadless()) {
        DialogUtil.showMessage(null, "Failed to generate database due to table not found.");
      }
      return;
    }

    // The connection comes from the net config for type 1 and the secondary connection for type 6;
    // every other type uses resolveConnectionConfig. The builder mode follows the same choice: 1,
    // 2 or 0.
    ConnectionConfigFactory configFactory = new ConnectionConfigFactory();
    ConnectionConfig config;
    int builderMode;
    if (this.settings.getType() == 1) {
      config = configFactory.create(this.settings.getNetConfig());
      builderMode = 1;
    } else if (this.settings.getType() == 6) {
      config = configFactory.create(this.settings.getSecondaryConnection());
      builderMode = 2;
    } else {
      config = resolveConnectionConfig();
      builderMode = 0;
    }
    DdlBuilder ddlBuilder = new DdlBuilder(new DDLOptions(this.settings.getDdlOptions()), builderMode);
    ddlBuilder.setSchema(this.settings.getSchemaName());
    ddlBuilder.setCatalog(this.settings.getCatalogName());

    // Statements are kept in five groups so Statement2.create can order them by kind rather than
    // by the order they were generated in.
    ArrayList tableSql = new ArrayList(30);
    ArrayList foreignKeySql = new ArrayList(30);
    ArrayList sequenceSql = new ArrayList(30);
    ArrayList indexSql = new ArrayList(30);
    ArrayList extraSql = new ArrayList(30);

    // createDialect instantiates the dialect class named in the connection config, so that name
    // must be a Hibernate Dialect class.
    Dialect dialect = createDialect(config.getDialect());
    try
    {
      if ((this.settings.getDdlMode() == 3) || (this.settings.getDdlMode() == 2))
      {
        // In mode 2 the drop statements enter each list before the create statements, so within
        // each group drops precede creates.
        String[] dropTables = ddlBuilder.dropTables(erModel, dialect);
        for (int i = 0; i < dropTables.length; i++) {
          tableSql.add(dropTables[i]);
        }
        // Foreign-key and sequence drops are skipped for dialects that map to DB types 2, 256 or
        // 8; table and index drops are still generated.
        int dbType = DialectDBTypeMapper.instance().getDBType(config.getDialect());
        if ((dbType != 2) && (dbType != 256) && (dbType != 8))
        {
          String[] dropForeignKeys = ddlBuilder.dropForeignKeys(erModel, dialect);
          for (int i = 0; i < dropForeignKeys.length; i++) {
            foreignKeySql.add(dropForeignKeys[i]);
          }
          String[] dropSequences = ddlBuilder.dropSequences(erModel, dialect);
          for (int i = 0; i < dropSequences.length; i++) {
            sequenceSql.add(dropSequences[i]);
          }
        }
        String[] dropIndexes = ddlBuilder.dropIndexes(erModel, dialect);
        for (int i = 0; i < dropIndexes.length; i++) {
          indexSql.add(dropIndexes[i]);
        }
      }
      if ((this.settings.getDdlMode() == 0) || (this.settings.getDdlMode() == 2))
      {
        String[] createTables = ddlBuilder.createTables(erModel, dialect);
        for (int i = 0; i < createTables.length; i++) {
          tableSql.add(createTables[i]);
        }

        String[] createForeignKeys = ddlBuilder.createForeignKeys(erModel, dialect);
        for (int i = 0; i < createForeignKeys.length; i++) {
          foreignKeySql.add(createForeignKeys[i]);
        }
        String[] createSequences = ddlBuilder.createSequences(erModel, dialect);
        for (int i = 0; i < createSequences.length; i++) {
          sequenceSql.add(createSequences[i]);
        }
        String[] createIndexes = ddlBuilder.createIndexes(erModel, dialect);
        for (int i = 0; i < createIndexes.length; i++) {
          indexSql.add(createIndexes[i]);
        }

        // Extra SQL is generated only on the create path and only when enabled; it does not count
        // toward the empty check below.
        if (this.settings.isGenerateExtraSql()) {
          String[] extraStatements = new ExtraSqlGenerator().generate(nameMapping, this.settings, dialect);
          for (int i = 0; i < extraStatements.length; i++)
            extraSql.add(extraStatements[i]);
        }
      }
      // If the table, foreign-key, sequence and index lists are all empty, the run is treated as a
      // failure and sent into the catch below, which marks the monitor failed and returns.
      if ((tableSql.size() < 1) && (foreignKeySql.size() < 1) && (sequenceSql.size() < 1) && (indexSql.size() < 1))
      {
        throw new RuntimeException("no sql statement was generated");
      }
    }
    catch (Exception ex)
    {
      AppLogger.debug(ex);
      this.monitor.log("Error occured during generate DDL...\n");
      this.monitor.log(StackTraceFormatter.format(ex));
      this.monitor.setFailed(true);
      showMessage("Error occured during generate DDL...\n", 3);
      DialogUtil.showMessage(this.monitor.getOwner(), "Generate DDL failed!");
      return;
    }

    // The DDL mode is passed along with the groups, so the resulting statements follow the same
    // drop and create choice.
    Statement2[] statements = Statement2.create((String[])tableSql.toArray(new String[tableSql.size()]), (String[])foreignKeySql.toArray(new String[foreignKeySql.size()]), (String[])sequenceSql.toArray(new String[sequenceSql.size()]), (String[])indexSql.toArray(new String[indexSql.size()]), (String[])extraSql.toArray(new String[extraSql.size()]), this.settings.getDdlMode());

    if (this.settings.isGenerateDdlFile()) {
      this.monitor.log("Generating DDL...\n");
      showMessage("Generating DDL...\n", 2);
      String projectName = this.monitor.getProject().getName();
      // The DDL file name is the project name with whitespace and punctuation removed plus the
      // configured suffix; for example "My App" with suffix ".ddl" gives "MyApp.ddl".
      String baseName = projectName.replaceAll("[\\s||\\p{Punct}]+", "");
      String fileName = baseName + this.settings.getDdlFileSuffix();
      String[] ddlFiles = DdlExporter.forDialect(dialect).export(erModel, dialect, this.context.getWorkDir() + File.separator + fileName, buildDdlHeader(), this.settings.getDdlOptionA(), this.settings.getDdlOptionB(), statements, this.settings.getDdlOptionC());

      this.context.addDdlFiles(ddlFiles);
      this.monitor.setProgress(++progress);
    }

    // Export reuses the statements built above, so the DDL file and the executed SQL match.
    if (this.settings.isExportToDatabase()) {
      this.monitor.log("Exporting to database...\n");
      showMessage("Exporting to database...\n", 2);
      String driverFiles = config.getDriverFiles();

      // A driver-files value of the form <<name>> is replaced by the files the resolver finds for
      // the configured driver. Each file gets DRIVER_PREFIX and files are joined with ";", so
      // ["a.jar","b.jar"] becomes DRIVER_PREFIX+"a.jar;"+DRIVER_PREFIX+"b.jar". If the resolver
      // returns null, the value stays empty.
      if (isPlaceholder(driverFiles)) {
        DriverFileResolver resolver = new DriverFileResolverFactory().create();

        driverFiles = "";
        String[] resolvedFiles = resolver.resolve(DriverRegistry.get().find(config.getDriver()));

        if (resolvedFiles != null) {
          for (int i = 0; i < resolvedFiles.length; i++) {
            if (i != 0) {
              driverFiles = driverFiles + ";";
            }
            driverFiles = driverFiles + DRIVER_PREFIX + resolvedFiles[i];
          }
        }
      }
      // The URL is built from the project and settings around the configured URL, and is also used
      // later to choose the shutdown routine.
      String url = new ConnectionUrlBuilder().build(null, this.monitor.getProject(), this.settings, config.getDriver(), config.getUrl());

      Connection connection = null;
      StringBuffer errors = new StringBuffer();
      try
      {
        try {
          // A missing driver class is rethrown with its message so the outer catch reports it like
          // any other connection failure.
          connection = JDBCUtil.getConnection(driverFiles, config.getDriverClass(), url, config.getPassword(), config.getUserName());
        }
        catch (ClassNotFoundException ex)
        {
          throw new RuntimeException("Driver class not found :" + ex.getMessage());
        }

        // Pending work is committed and auto-commit is switched on, so each statement below takes
        // effect on its own even if a later one fails.
        if (!connection.getAutoCommit()) {
          connection.commit();
          connection.setAutoCommit(true);
        }

        Statement statement = connection.createStatement();
        try {
          for (int i = 0; i < statements.length; i++) {
            String sql = statements[i].getSql();
            // A failing statement is recorded and the loop moves on, so one bad statement does not
            // stop the rest; all errors are reported together afterwards.
            try {
              this.monitor.log("Executing SQL: " + sql + "\n");
              statement.executeUpdate(sql);
            }
            catch (Exception ex) {
              errors.append("Error '" + ex.getMessage() + "' when executing '" + sql + "'\n");
            }
          }
        }
        finally
        {
          statement.close();
        }

        if (errors.length() > 0) {
          this.monitor.setSuccess(false);
          this.monitor.log("Error occured during export to database...\n");
          showMessage("Error occured during export to database...\n", 4);
          this.monitor.log(errors.toString());
          showMessage(errors.toString(), 4);
          AppLogger.error(errors.toString());

          // When quoting is not set to mode 1, a hint about quoting identifiers is added to the
          // error output.
          if (this.settings.getQuoteMode() != 1) {
            this.monitor.log("Setting Quote SQL Identifier option to Auto or Yes may solve this problem.\n");

            showMessage("Setting Quote SQL Identifier option to Auto or Yes may solve this problem.\n", 4);
          }

          if (!this.monitor.isHeadless())
            ErrorDialog.show(this.monitor.getOwner(), "Error occured during export to database!\n" + errors.toString());
        }
      }
      catch (Exception ex)
      {
        this.monitor.setSuccess(false);
        this.monitor.log("Export to database failed...\n");
        showMessage("Export to database failed...\n", 4);
        this.monitor.log(ex.getClass().getName() + ": " + ex.getMessage());

        showMessage(ex.getClass().getName() + ": " + ex.getMessage(), 4);

        AppLogger.error(ex);
        if (!this.monitor.isHeadless()) {
          ErrorDialog.show(this.monitor.getOwner(), "Export to database failed!\n" + ex.getMessage());
        }
      }
      finally
      {
        // Embedded HSQL file databases and Derby are shut down before the connection is closed,
        // and each failure is only logged. Close is attempted in all cases through the inner
        // finally.
        if (connection != null) {
          try {
            if (url.startsWith("jdbc:hsqldb:file:"))
              JDBCUtil.shutdownHSQL(connection);
            else if (url.startsWith("jdbc:derby:")) {
              try {
                JDBCUtil.shutdownDerby(url, config.getPassword(), config.getUserName());
              }
              catch (Exception ex) {
                AppLogger.error(ex);
              }
            }
          } catch (Exception ex) {
            AppLogger.error(ex);
          } finally {
            try {
              connection.close();
            } catch (SQLException ex) {
              AppLogger.error(ex);
            }
          }
        }
      }

      // Progress advances once the export has been attempted, including after a failed connection.
      this.monitor.setProgress(++progress);
    }
  }

  /**
   * Hibernate's Dialect.getDialect reads the hibernate.dialect property and instantiates the class
   * it names.
   */
  private Dialect createDialect(String dialectClass) {
    Properties properties = new Properties();
    properties.put("hibernate.dialect", dialectClass);
    return Dialect.getDialect(properties);
  }

  /**
   * Computes ALTER statements by comparing the ER model with the live database, then optionally
   * writes them to a DDL file and executes them. Unlike executeDdl, it needs the connection before
   * any SQL exists.
   */
  public void updateDatabase(int progress, ERModel erModel, Project2 project)
  {
    ConnectionConfig config;
    int builderMode;
    // Types 5 and 7 use resolveConnectionConfig and type 1 the net config; any other type,
    // including 6, uses the secondary connection.
    if ((this.settings.getType() == 5) || (this.settings.getType() == 7)) {
      config = resolveConnectionConfig();
      builderMode = 0;
    } else if (this.settings.getType() == 1) {
      config = new ConnectionConfigFactory().create(this.settings.getNetConfig());
      builderMode = 1;
    } else {
      config = new ConnectionConfigFactory().create(this.settings.getSecondaryConnection());
      builderMode = 2;
    }
    String driverFiles = config.getDriverFiles();

    // Placeholder driver files are resolved exactly as in executeDdl.
    if (isPlaceholder(driverFiles)) {
      DriverFileResolver resolver = new DriverFileResolverFactory().create();

      driverFiles = "";
      String[] resolvedFiles = resolver.resolve(DriverRegistry.get().find(config.getDriver()));

      if (resolvedFiles != null) {
        for (int i = 0; i < resolvedFiles.length; i++) {
          if (i != 0)
            driverFiles = driverFiles + ";";
          driverFiles = driverFiles + DRIVER_PREFIX + resolvedFiles[i];
        }
      }
    }
    String url = new ConnectionUrlBuilder().build(null, this.monitor.getProject(), this.settings, config.getDriver(), config.getUrl());

    Connection connection = null;
    try
    {
      this.monitor.log("Connecting Database...\n");
      showMessage("Connecting Database...\n", 2);
      // Any failure from here on, including connecting, lands in the single catch below and marks
      // the monitor unsuccessful.
      connection = JDBCUtil.getConnection(driverFiles, config.getDriverClass(), url, config.getPassword(), config.getUserName());

      // Auto-commit is forced on for the same reason as in executeDdl: each ALTER commits on its
      // own.
      if (!connection.getAutoCommit()) {
        connection.commit();
        connection.setAutoCommit(true);
      }

      DdlBuilder ddlBuilder = new DdlBuilder(new DDLOptions(this.settings.getDdlOptions()), builderMode);
      ddlBuilder.setSchema(this.settings.getSchemaName());
      ddlBuilder.setCatalog(this.settings.getCatalogName());

      Dialect dialect = createDialect(config.getDialect());

      String[] tableSql = ddlBuilder.alterTables(erModel, connection, dialect, config.getPassword(), this.settings.getDdlQualifier(), erModel);

      String[] foreignKeySql = ddlBuilder.alterForeignKeys(erModel, connection, dialect);

      String[] sequenceSql = ddlBuilder.alterSequences(erModel, connection, dialect);

      String[] indexSql = ddlBuilder.alterIndexes(erModel, connection, dialect);

      // Mode 1 is passed and there are no extra statements, because this path only alters.
      Statement2[] statements = Statement2.create(tableSql, foreignKeySql, sequenceSql, indexSql, null, 1);

      if (this.settings.isGenerateDdlFile()) {
        this.monitor.log("Generating DDL...\n");
        showMessage("Generating DDL...\n", 2);
        // A failure writing the DDL file is only logged, and the export below still runs.
        try {
          String projectName = this.monitor.getProject().getName();
          String baseName = projectName.replaceAll("[\\s||\\p{Punct}]+", "");
          String fileName = baseName + this.settings.getDdlFileSuffix();
          String[] ddlFiles = DdlExporter.forDialect(dialect).export(erModel, dialect, this.context.getWorkDir() + File.separator + fileName, buildDdlHeader(), this.settings.getDdlOptionA(), this.settings.getDdlOptionB(), statements, this.settings.getDdlOptionC());

          this.context.addDdlFiles(ddlFiles);
        } catch (Exception ex) {
          AppLogger.error(ex);
        }

        this.monitor.setProgress(++progress);
      }

      if (this.settings.isExportToDatabase()) {
        this.monitor.log("Exporting to database...\n");
        showMessage("Exporting to database...\n", 2);
        // Statements run one at a time and failures are collected, as in executeDdl.
        Statement statement = connection.createStatement();
        StringBuffer errors = new StringBuffer();
        try {
          for (int i = 0; i < statements.length; i++) {
            String sql = statements[i].getSql();
            try {
              this.monitor.log("Executing SQL: " + sql + "\n");
              statement.executeUpdate(sql);
            } catch (Exception ex) {
              errors.append("Error '" + ex.getMessage() + "' when executing '" + sql + "'\n");
            }
          }
        }
        finally
        {
          statement.close();
        }

        this.monitor.setProgress(++progress);

        if (errors.length() > 0) {
          this.monitor.setSuccess(false);
          this.monitor.log("Error occured during export to database...\n");
          showMessage("Error occured during export to database...\n", 4);
          this.monitor.log(errors.toString());
          showMessage(errors.toString(), 4);
          AppLogger.error(errors.toString());
          ErrorDialog.show(this.monitor.getOwner(), "Error occured during export to database!\n" + errors.toString());
        }

      }

      // The "no updates" message is posted when the table, foreign-key and sequence results are
      // each null, empty, or a single blank string. Index statements are not part of this test.
      if (((tableSql == null) || (tableSql.length == 0) || ((tableSql.length == 1) && (tableSql[0].trim().equals("")))) && ((foreignKeySql == null) || (foreignKeySql.length == 0) || ((foreignKeySql.length == 1) && (foreignKeySql[0].trim().equals("")))) && ((sequenceSql == null) || (sequenceSql.length == 0) || ((sequenceSql.length == 1) && (sequenceSql[0].trim().equals(""))))) {
        StatusMessage message = new StatusMessage();
        message.setText("No updates to the database can be done.");
        message.setLevel(3);
        MessageBus.get().post(message);
      }
    }
    catch (Exception ex)
    {
      this.monitor.setSuccess(false);
      this.monitor.log("Export to database failed...\n");

      showMessage("Export to database failed...\n", 4);
      this.monitor.log(ex.getClass().getName() + ": " + ex.getMessage());

      showMessage(ex.getClass().getName() + ": " + ex.getMessage(), 4);

      AppLogger.error(ex);
      if (!this.monitor.isHeadless())
        ErrorDialog.show(this.monitor.getOwner(), "Export to database failed!\n" + ex.getMessage());
    }
    finally
    {
      // Shutdown and close follow the same rules as in executeDdl, but a shutdown failure other
      // than Derby's is also reported to the monitor and the user.
      if (connection != null)
        try {
          if (url.startsWith("jdbc:hsqldb:file:"))
            JDBCUtil.shutdownHSQL(connection);
          else if (url.startsWith("jdbc:derby:")) {
            try {
              JDBCUtil.shutdownDerby(url, config.getPassword(), config.getUserName());
            }
            catch (Exception ex) {
              AppLogger.error(ex);
            }
          }
        } catch (Exception ex) {
          this.monitor.setSuccess(false);
          this.monitor.log("Export to database failed...\n");
          showMessage("Export to database failed...\n", 4);
          this.monitor.log(ex.getClass().getName() + ": " + ex.getMessage());

          showMessage(ex.getClass().getName() + ": " + ex.getMessage(), 4);

          AppLogger.error(ex);
          if (!this.monitor.isHeadless())
            ErrorDialog.show(this.monitor.getOwner(), "Export to database failed!\n" + ex.getMessage());
        }
        finally {
          try {
            connection.close();
          }
          catch (SQLException ex) {
            AppLogger.error(ex);
          }
        }
    }
  }

  /**
   * Returns the configured header with {date}, {time} and {author} filled in, or null when no
   * header is set.
   */
  private String buildDdlHeader()
  {
    String header = this.settings.getDdlHeader();
    if (header != null) {
      // Date uses day/month/year and time uses a 12-hour clock with an AM/PM marker, both taken
      // from the current moment.
      header = header.replaceAll("\\{date}", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));

      header = header.replaceAll("\\{time}", new SimpleDateFormat("hh:mm:ss aa").format(new Date()));

      String author = this.monitor.getProject().getMetadata().getAuthor();
      // A missing author becomes an empty string so the placeholder is removed rather than left in
      // the header.
      if (author == null)
        author = "";
      header = header.replaceAll("\\{author}", author);
    }

    return header;
  }

  /**
   * Copy step used for type 6: files go from the work directory into the project root itself
   * rather than a src folder. Returns the progress value after one increment.
   */
  private int copyBuildFiles(int progress)
    throws IOException
  {
    if (this.settings.isGenerateCode()) {
      // Root files are copied only when they exist as regular files in the work directory.
      String[] rootFiles = this.context.getRootFiles();
      for (int i = 0; i < rootFiles.length; i++) {
        if (new File(this.context.getWorkDir() + File.separator + rootFiles[i]).isFile()) {
          FileCopier.copyFile(this.context.getWorkDir() + File.separator + rootFiles[i], this.settings.getProjectRoot() + File.separator + rootFiles[i]);
        }

      }

      String[] implFiles = this.context.getImplFiles();
      for (int i = 0; i < implFiles.length; i++) {
        boolean shouldCopy = true;
        File targetFile = new File(this.settings.getProjectRoot() + File.separator + implFiles[i]);
        // An implementation file whose target exists and is reported up to date by FileUtil is
        // left untouched; otherwise it is copied with the extra true flag.
        if ((targetFile.exists()) && (new FileUtil(targetFile).isUpToDate())) {
          shouldCopy = false;
        }
        if (shouldCopy) {
          File sourceFile = new File(this.context.getWorkDir() + File.separator + implFiles[i]);
          new FileUtil(sourceFile).delete();
          FileCopier.copyFile(this.context.getWorkDir() + File.separator + implFiles[i], this.settings.getProjectRoot() + File.separator + implFiles[i], true);
        }
      }

      this.monitor.setProgress(progress++);

      if (this.context.getSingleFile() != null) {
        FileCopier.copyFile(this.context.getWorkDir() + File.separator + this.context.getSingleFile(), this.settings.getProjectRoot() + File.separator + this.context.getSingleFile());
      }

      copyExtras(this.context);
    }

    // DDL extra files are copied only when both database generation and DDL file output are on.
    // Their target path appends the name directly to the project root string.
    if ((this.settings.isGenerateDatabase()) && (this.settings.isGenerateDdlFile())) {
      String[] extraFiles = this.context.getExtraFiles();
      if (extraFiles != null) {
        for (int i = 0; i < extraFiles.length; i++) {
          FileCopier.copyFile(this.context.getWorkDir() + File.separator + extraFiles[i], this.settings.getProjectRoot() + extraFiles[i]);
        }
      }
    }
    return progress;
  }

  /**
   * Copy step for every type except 6. It removes files the context marks for deletion, then
   * copies sources, implementations, HBM files, the single file, extras, DDL extras and root files
   * into the project. Returns progress after one increment.
   */
  protected int copyOutputFiles(int progress)
    throws IOException
  {
    if (this.settings.isGenerateCode()) {
      // "src" is appended directly to the project root string, so a root of "/work/p/" gives
      // "/work/p/src".
      File srcDir = new File(this.settings.getProjectRoot() + "src");

      // Deletions run before copying, so a file listed for both deletion and copying ends up
      // present.
      String[] deleteSrcFiles = this.context.getDeleteSrcFiles();
      for (int i = 0; i < deleteSrcFiles.length; i++) {
        new File(srcDir, deleteSrcFiles[i]).delete();
      }
      String[] deleteHbmFiles = this.context.getDeleteHbmFiles();
      for (int i = 0; i < deleteHbmFiles.length; i++) {
        new File(srcDir, deleteHbmFiles[i]).delete();
      }
      String[] deleteRootFiles = this.context.getDeleteRootFiles();
      for (int i = 0; i < deleteRootFiles.length; i++) {
        new File(this.settings.getProjectRoot(), deleteRootFiles[i]).delete();
      }
      // Sources and implementations are read relative to the context root directory, HBM files
      // relative to the output directory, and the single file and extras relative to the work
      // directory.
      String rootDir = this.context.getRootDir() + File.separator;
      String[] sources = this.context.getSrcFiles();
      // The src directory is created only when there is at least one source file; failing to
      // create it aborts the copy with an IOException.
      if ((sources.length > 0) && (!srcDir.exists()) && (!srcDir.mkdirs())) {
        throw new IOException("Failed to create directory " + srcDir.getAbsolutePath());
      }
      for (int i = 0; i < sources.length; i++) {
        FileCopier.copyFile(rootDir + sources[i], this.settings.getProjectRoot() + "src" + File.separator + sources[i]);
      }

      // Implementations follow the same up-to-date skip rule as in copyBuildFiles.
      String[] implementations = this.context.getImplFiles();
      for (int i = 0; i < implementations.length; i++) {
        boolean shouldCopy = true;
        File targetFile = new File(this.settings.getProjectRoot() + "src" + File.separator + implementations[i]);
        if ((targetFile.exists()) && (new FileUtil(targetFile).isUpToDate())) {
          shouldCopy = false;
        }
        if (shouldCopy) {
          File sourceFile = new File(rootDir + implementations[i]);
          new FileUtil(sourceFile).delete();
          FileCopier.copyFile(rootDir + implementations[i], this.settings.getProjectRoot() + "src" + File.separator + implementations[i], true);
        }
      }
      String outputDir = this.context.getOutputDir() + File.separator;
      String[] hbmFiles = this.context.getHbmFiles();
      for (int i = 0; i < hbmFiles.length; i++) {
        FileCopier.copyFile(outputDir + hbmFiles[i], this.settings.getProjectRoot() + "src" + File.separator + hbmFiles[i]);
      }
      this.monitor.setProgress(progress++);

      if (this.context.getSingleFile() != null) {
        FileCopier.copyFile(this.context.getWorkDir() + File.separator + this.context.getSingleFile(), this.settings.getProjectRoot() + "src" + File.separator + this.context.getSingleFile());
      }

      copyExtras(this.context);
    }

    if ((this.settings.isGenerateDatabase()) && (this.settings.isGenerateDdlFile())) {
      String[] extraFiles = this.context.getExtraFiles();
      if (extraFiles != null) {
        for (int i = 0; i < extraFiles.length; i++) {
          FileCopier.copyFile(this.context.getWorkDir() + File.separator + extraFiles[i], this.settings.getProjectRoot() + extraFiles[i]);
        }
      }
    }

    // Root files are copied even when code generation is off, as long as the context lists them.
    String[] rootFiles = this.context.getRootFiles();
    if (rootFiles != null) {
      for (int i = 0; i < rootFiles.length; i++) {
        FileCopier.copyFile(this.context.getWorkDir() + File.separator + rootFiles[i], this.settings.getProjectRoot() + rootFiles[i]);
      }
    }
    return progress;
  }

  /**
   * Returns the first non-null item name that equals preferredName, or the first non-null name
   * when preferredName is null or empty. Otherwise it returns the last non-null name seen. For
   * example, with names ["x","y"] and preferred "com.a" it returns "y". With no named items it
   * returns null.
   */
  private String findPackageName(ModelResult modelResult, String preferredName)
  {
    ModelItem[] items = modelResult.getItems();
    String found = null;
    if (items != null) {
      for (int i = 0; i < items.length; i++) {
        ModelItem item = items[i];

        if ((item instanceof NamedItem)) {
          String name = ((NamedItem)item).getName();

          if (name != null) {
            if ((preferredName == null) || (preferredName.length() == 0) || (name.equals(preferredName)))
            {
              found = name;
              break;
            }
            found = name;
          }
        }
      }
    }
    return found;
  }

  /**
   * Always reports support; the feature gates live in generateCode instead.
   */
  public boolean isSupported()
  {
    return true;
  }

  /**
   * Its result is passed to the mapping generator for types 5 and 1.
   */
  public boolean isSupportedGenerator(CodeGenerator codeGenerator) {
    return ((codeGenerator instanceof JavaCodeGenerator)) || ((codeGenerator instanceof XmlCodeGenerator));
  }

  // Driver files written as <<name>> are resolved through the driver registry.
  private boolean isPlaceholder(String value)
  {
    // Only the first ">>" is checked, so "<<mysql>>" (length 9, ">>" at 7) matches while
    // "<<a>>b>>" does not.
    if ((value.indexOf("<<") == 0) && (value.indexOf(">>") == value.length() - 2)) {
      return true;
    }
    return false;
  }

  /**
   * Posts a status message at the given level to the message bus; callers pair it with monitor.log
   * so both outputs receive the same text.
   */
  public void showMessage(String text, int level) {
    StatusMessage message = new StatusMessage();
    message.setLevel(level);
    message.setText(text);
    MessageBus.get().post(message);
  }

  /**
   * True when every source path other than App.config contains a file separator, meaning it sits
   * inside a subfolder; an empty source list gives true.
   */
  protected boolean allSourcesInSubfolders()
  {
    String[] sources = this.context.getSrcFiles();
    for (int i = 0; i < sources.length; i++) {
      String source = sources[i];
      if ((!source.equals("App.config")) && (source.lastIndexOf(File.separator) == -1))
        return false;
    }
    return true;
  }

  /**
   * Starts from the settings' connection config and, when a non-default connection applies,
   * overwrites its fields with that JDBC setting.
   */
  private ConnectionConfig resolveConnectionConfig() {
    ConnectionConfig config = this.settings.getConnectionConfig();

    if (this.settings.getType() == 5) {
      ConnectionSettingsCollection connectionSettings = this.monitor.getProject().getConnectionSettings(true);

      // For type 5 the override applies only when the project has more than one connection
      // setting; the count itself is passed as the setting selector.
      if (connectionSettings.getSize() > 1) {
        JDBCConnectionSetting setting = this.settings.getConnectionConfig().getConnectionSettings().getDefaultJDBCConnectionSetting(connectionSettings.getSize());

        applyConnectionSetting(setting, config);
      }
    } else if (this.settings.getType() == 7) {
      int connectionIndex = this.settings.getDefaultConnectionIndex();

      // For type 7 the override applies only when the default connection index is above 1.
      if (connectionIndex > 1) {
        JDBCConnectionSetting setting = this.settings.getConnectionConfig().getConnectionSettings().getDefaultJDBCConnectionSetting(connectionIndex);

        applyConnectionSetting(setting, config);
      }

    }

    return config;
  }

  /**
   * Copies URL, dialect, driver files, driver class, driver, user name and password from the JDBC
   * setting into the given config object in place.
   */
  private void applyConnectionSetting(JDBCConnectionSetting setting, ConnectionConfig config) {
    config.setUrl(setting.getConnectionURL());
    config.setDialect(setting.getDialect());
    config.setDriverFiles(setting.getDriverFiles());
    config.setDriverClass(setting.getDriverClass());
    config.setDriver(setting.getDriver());
    config.setUserName(setting.getUserName());
    config.setPassword(setting.getPassword());
  }

  /**
   * Called once per code-generating run, after libraries are copied, with the sanitised project
   * name for types 5 and 1 and the raw name otherwise.
   */
  protected abstract void writeConfigFile(ProjectSettings projectSettings, GenerationContext generationContext, String projectName);

  /**
   * Called before the configuration file is written; an IOException is logged and generation
   * continues.
   */
  protected abstract void copyLibraries(ProjectSettings projectSettings, GenerationContext generationContext, ModelResult modelResult)
    throws IOException;

  /**
   * Called at the end of copyBuildFiles or copyOutputFiles, only when code generation is on.
   */
  protected abstract void copyExtras(GenerationContext generationContext)
    throws IOException;

  /**
   * Called near the end of code generation, only outside embedded mode; an IOException is logged
   * and reported.
   */
  protected abstract void postProcess()
    throws IOException;

  /**
   * Called when mapping generation is enabled for type 5 in the connection config or for type 1 in
   * the net config.
   */
  protected abstract void generateMappings(ModelResult modelResult, String projectName);

  /**
   * Returning null makes compileSources skip compilation.
   */
  protected abstract String[] getCompileCommand();

  /**
   * Called after compilation for type 1 when compiling is enabled, and for type 5 when source
   * generation is enabled.
   */
  protected abstract void generateSources(ModelResult modelResult, String projectName);

  /**
   * Called only for type 5 when implementation generation is enabled in the connection config.
   */
  protected abstract void generateImplementations(ModelResult modelResult, String projectName);

  /**
   * Called when the copy mode is non-zero, before post-processing and before output is copied into
   * the project.
   */
  protected abstract void cleanOutput(GenerationContext generationContext);
}
