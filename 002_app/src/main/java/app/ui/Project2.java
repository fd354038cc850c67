package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * A project: its model repository and the file it is kept in. The file is a zip archive:
 * <ul>
 * <li>{@code .projectHeader}: the date (yyyyMMdd) of the format; from 20090720 on, names in the
 * indices are UTF-8;</li>
 * <li>{@code .projectOptions}: the project's options (ProjectOptions) as properties;</li>
 * <li>{@code model/.modelIndices}: the index of the top-level models, in binary (an int 0, the
 * number of models, then for each its id, the path of its file under {@code model/}, its type and
 * its name, then the number of sub-indices and their id and path);</li>
 * <li>{@code model/<id>}: the model file of each top-level model (see ModelParser);</li>
 * <li>{@code diagram/.modelIndices}: the index of the diagram files, laid out the same way.</li>
 * </ul>
 */
public class Project2 extends ProjectModel implements v.IProject, com.vp.plugin.model.IProject {

    public static final String PROJECT_HEADER = ".projectHeader";
    public static final String MODEL_FOLDER = "model";
    public static final String DIAGRAM_FOLDER = "diagram";
    public static final String MODEL_INDICES = ".modelIndices";
    /** The project's options (ProjectOptions) as properties; older files have none. */
    public static final String PROJECT_OPTIONS = ".projectOptions";
    /** Headers from this date on mark archives written in UTF-8. */
    private static final String UTF8_HEADER = "20090720";

    private static final List<ProjectInitializer> INITIALIZERS = new ArrayList<ProjectInitializer>();

    private ModelRepository2 repository;
    private File file;
    private boolean dirty;
    private boolean closed;
    private final List<Object> components = new ArrayList<Object>();
    private ProjectContext projectContext;
    private boolean autoUpdating = true;
    private boolean updating;

    /** Every project made from now on is handed to the initializer. */
    public static void addInitializer(ProjectInitializer initializer) {
        synchronized (INITIALIZERS) {
            INITIALIZERS.add(initializer);
        }
    }

    /** A new, empty project with no file yet. */
    public Project2() {
        super(new ElementType2(ProjectModel.class, ModelRepository2.ROOT_TYPE));
        repository = new ModelRepository2(this);
        List<ProjectInitializer> initializers;
        synchronized (INITIALIZERS) {
            initializers = new ArrayList<ProjectInitializer>(INITIALIZERS);
        }
        for (ProjectInitializer initializer : initializers) {
            initializer.register(this);
        }
    }

    // ---- model ----

    /**
     * What the menus acting in the project open and select through: the main window's navigator
     * (DiagramNavigator); null while the main window is not shown.
     */
    public DiagramNavigator getController() {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        return frame == null ? null : new DiagramNavigator(frame, getRoot());
    }

    public ModelRepository2 getModelRepository() {
        return repository;
    }

    public ModelRepository2 getRepository() {
        return repository;
    }

    /** Where the project's elements are found by id (ModelElementBase2): its repository. */
    public ModelRepository2 getElementIndex() {
        return repository;
    }

    public ModelRepository2 repository() {
        return repository;
    }

    /** The object-relational mapping of the project (generating its database). */
    public OrmSupport getOrmSupport() {
        return new OrmSupport(this);
    }

    private ConnectionSettingsCollection connectionSettings;

    /** The project's database connection settings; made (empty) on first use where create is true. */
    public ConnectionSettingsCollection getConnectionSettings(boolean create) {
        if (connectionSettings == null && create) {
            connectionSettings = new ConnectionSettingsCollection();
        }
        return connectionSettings;
    }

    /** The project's object-relational mapping configuration (its database, a table's SQL). */
    public OrmConfig getOrmConfig() {
        return new OrmConfig(this);
    }

    /** The root of the model tree; the top-level models are its children. */
    public ModelElement2 getRoot() {
        return repository.getRoot();
    }

    public ModelElement2 getRootElement() {
        return getRoot();
    }

    /** The root of the model tree, which stands for the project in it. */
    public ProjectModel getModel() {
        return repository.getRoot();
    }

    /** The codec of the project's element addresses and model index. */
    public AddressCodec getAddressCodec() {
        return new AddressCodec(this);
    }

    /** The project's services, made on first use when create is set; else null until then. */
    public ProjectContext getProjectContext(boolean create) {
        if (projectContext == null && create) {
            projectContext = new ProjectContext(this);
        }
        return projectContext;
    }

    public ProjectContext getContext(boolean create) {
        return getProjectContext(create);
    }

    private RequirementServices requirementServices;

    /** The project's requirement services (its requirement ids), made on first use when create is set. */
    public RequirementServices getServices(boolean create) {
        if (requirementServices == null && create) {
            requirementServices = new RequirementServices(this);
        }
        return requirementServices;
    }

    private ProjectDevelopment development;

    /** The UML version of the project's notation ("2.x", or "1.x" for the older one; its options). */
    public String getVersion() {
        return getOptions().getStateMachineVersion();
    }

    /** The project's business rule services (its business rule ids), made on first use when create is set. */
    public ProjectDevelopment getDevelopment(boolean create) {
        if (development == null && create) {
            development = new ProjectDevelopment(this);
        }
        return development;
    }

    private BpmnIdRepository idRepository;

    /** The project's business process ids (its BpidManager), made on first use when create is set. */
    public IdRepository getIdRepository(boolean create) {
        if (idRepository == null && create) {
            idRepository = new BpmnIdRepository(this);
        }
        return idRepository;
    }

    /** The project's business process ids (getIdRepository; BpmnElementWrapper). */
    public IdRepository getBpmnSupport(boolean create) {
        return getIdRepository(create);
    }

    /** The project's business process ids (getIdRepository; BpmnElementWrapper2). */
    public IdRepository getBpmnContext(boolean create) {
        return getIdRepository(create);
    }

    /** Whether business process ids are numbered in levels under their parents' (isSubLevelId). */
    public boolean isHierarchical() {
        return isSubLevelId();
    }

    private boolean subLevelId;

    /** Whether requirement ids are numbered in levels under their parents' ("1.2"); off by default. */
    public boolean isSubLevelId() {
        return subLevelId;
    }

    public void setSubLevelId(boolean subLevelId) {
        this.subLevelId = subLevelId;
    }

    /** The project's services (UseCaseIdManager), made on first use when create is set. */
    public ProjectContext extension(boolean create) {
        return getProjectContext(create);
    }

    /** Whether the model brings dependent elements up to date as it changes; an import turns it off. */
    public boolean isAutoUpdating() {
        return autoUpdating;
    }

    public void setAutoUpdating(boolean value) {
        autoUpdating = value;
    }

    /** True while the model is being updated as a whole (by an import). */
    public boolean isUpdating() {
        return updating;
    }

    public void setUpdating(boolean value) {
        updating = value;
    }

    /** The components the project's initializers added. */
    public List<Object> getComponents() {
        return components;
    }

    /** The handler of the project on the server that keeps it (TeamworkPlugin: the teamwork server's). */
    private TeamworkServerHandler serverHandler;

    public void setServerHandler(TeamworkServerHandler handler) {
        serverHandler = handler;
    }

    // ---- file ----

    /** The full path of the project's file; null while the project has none. */
    public String getPath() {
        return file == null ? null : file.getAbsolutePath();
    }

    public File getFile() {
        return file;
    }

    /** The folder that holds the project's file (relative paths of the project start there); null without a file. */
    public File getRootDirectory() {
        return file == null ? null : file.getAbsoluteFile().getParentFile();
    }

    /** The project's name: its file name without the extension, or null without a file. */
    public String getName() {
        if (file == null) {
            return null;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public String getProjectName() {
        return getName();
    }

    public String getDisplayName() {
        return getName();
    }

    /**
     * Whether the project is linked into another project. A project here is always opened on its
     * own, so it never is.
     */
    public boolean isLinked() {
        return false;
    }

    /** The kind of a project that is linked into another (isLinked), whose values are not edited. */
    public static final char LINKED_KIND = '\u0001';

    /** The project's kind: LINKED_KIND where it is linked into another, else 0 (ValueEditorDialog). */
    public char getKind() {
        return isLinked() ? LINKED_KIND : '\u0000';
    }

    /** True when the model changed since the project was opened or saved. */
    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        boolean changed = dirty && !this.dirty;
        this.dirty = dirty;
        if (changed) {
            for (ProjectAdapter listener : projectListeners()) {
                listener.projectChanged(this);
            }
        }
    }

    /** Whether the project changed since it was opened or saved (NativeCommAdapter). */
    public boolean isModified() {
        return isDirty();
    }

    /** Forgets that the project changed, as a save does. */
    public void clearModified() {
        setDirty(false);
    }

    /**
     * Reads the project from the file, replacing what the project held; the file is the one save
     * writes to. A file that is not a project, or a damaged one, fails with LoadException and
     * leaves the project as it was.
     */
    public void open(File file, boolean readOnly, FeedbackMonitor monitor) throws LoadException {
        checkOpen();
        ModelRepository2 loaded = new ModelRepository2(this);
        FileStore files = new FileStore(this);
        java.util.Properties saved = new java.util.Properties();
        ZipFile zip;
        try {
            zip = new ZipFile(file);
        } catch (ZipException e) {
            throw new LoadException(file + " is not a project file: " + e.getMessage(), e);
        } catch (IOException e) {
            throw new LoadException("cannot open " + file + ": " + e.getMessage(), e);
        }
        try {
            String header = readText(zip, PROJECT_HEADER);
            String encoding = UTF8_HEADER.compareTo(header.trim()) <= 0 ? "UTF-8" : "ISO-8859-1";
            String[][] models = readIndex(zip, MODEL_FOLDER + "/" + MODEL_INDICES, encoding);
            if (zip.getEntry(PROJECT_OPTIONS) != null) {
                saved.load(openEntry(zip, PROJECT_OPTIONS));
            }
            ModelNode[] nodes = new ModelNode[models.length];
            for (int i = 0; i < models.length; i++) {
                InputStream in = openEntry(zip, MODEL_FOLDER + "/" + models[i][1]);
                try {
                    nodes[i] = new ModelParser(in, "UTF-8").parse();
                } finally {
                    in.close();
                }
                if (!models[i][0].equals(nodes[i].getId())) {
                    throw new LoadException("the index lists " + models[i][0] + " but its file holds " + nodes[i].getId());
                }
            }
            loaded.load(nodes, monitor);
            for (java.util.Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
                ZipEntry entry = e.nextElement();
                if (isStoredFile(entry.getName())) {
                    files.load(entry.getName(), readBytes(zip.getInputStream(entry)));
                }
            }
            options = ProjectOptions.of(saved); // last: a value that does not parse leaves the project as it was
        } catch (IOException | NumberFormatException e) {
            throw new LoadException("cannot read " + file + ": " + e.getMessage(), e);
        } finally {
            try {
                zip.close();
            } catch (IOException e) {
                // the entries are read already
            }
        }
        ModelRepository2 previous = repository;
        repository = loaded;
        fileStore = files;
        this.file = file;
        dirty = false;
        for (ProjectAdapter listener : projectListeners()) {
            listener.repositoryChanged(this, previous);
        }
        for (ProjectAdapter listener : projectListeners()) {
            listener.projectOpened(this);
        }
    }

    /** Reads the project again from its file, dropping the changes made since. */
    public void reload() throws LoadException {
        if (file != null) {
            open(file, false, null);
        }
    }

    /** Writes the project to its file. */
    public void save() throws IOException {
        if (file == null) {
            throw new IOException("the project has no file yet");
        }
        File tmp = new File(file.getPath() + ".tmp");
        writeTo(tmp, null);
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot replace " + file);
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("cannot rename " + tmp + " to " + file);
        }
        dirty = false;
    }

    /**
     * Writes the project to the file, which becomes the project's file; with copy, it does not. A
     * failed write is thrown as an UncheckedIOException (the report writer saves from a Runnable's
     * run(), which cannot throw IOException).
     */
    public void saveAs(File target, boolean copy) {
        try {
            if (copy) {
                writeTo(target, null);
            } else {
                File old = file;
                file = target;
                try {
                    save();
                } catch (IOException e) {
                    file = old;
                    throw e;
                }
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The project's settings (its name, its class elements). */
    public ProjectSettings getSettings() {
        return new ProjectSettings(this);
    }

    /** Writes the project into the file as a project archive; the project keeps its own file. */
    public void writeTo(File target, FeedbackMonitor monitor) throws IOException {
        checkOpen();
        for (ProjectAdapter listener : projectListeners()) {
            listener.projectSaving(this);
        }
        ModelNode[] nodes = repository.write(new PersistenceFormat(this));
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(target));
        try {
            zip.putNextEntry(new ZipEntry(PROJECT_HEADER));
            zip.write(new SimpleDateFormat("yyyyMMdd").format(new Date()).getBytes("UTF-8"));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry(PROJECT_OPTIONS));
            options.toProperties().store(new EntryStream(zip), null);
            zip.closeEntry();
            String[][] models = new String[nodes.length][];
            for (int i = 0; i < nodes.length; i++) {
                models[i] = new String[] {nodes[i].getId(), nodes[i].getId(), nodes[i].getType(), nodes[i].getName()};
                zip.putNextEntry(new ZipEntry(MODEL_FOLDER + "/" + models[i][1]));
                ModelParser.write(nodes[i], new EntryStream(zip));
                zip.closeEntry();
                if (monitor != null) {
                    monitor.worked(1);
                }
            }
            writeIndex(zip, MODEL_FOLDER + "/" + MODEL_INDICES, models);
            writeIndex(zip, DIAGRAM_FOLDER + "/" + MODEL_INDICES, new String[0][]);
            for (ProjectFile kept : fileStore.files()) {
                zip.putNextEntry(new ZipEntry(kept.getPath()));
                zip.write(kept.getBytes());
                zip.closeEntry();
            }
        } finally {
            zip.close();
        }
    }

    /** Lets go of the model; the project cannot be used afterwards. */
    public void close() {
        closed = true;
        ModelRepository2 previous = repository;
        repository = new ModelRepository2(this);
        fileStore = new FileStore(this);
        file = null;
        dirty = false;
        for (ProjectAdapter listener : projectListeners()) {
            listener.repositoryChanged(this, previous);
        }
        for (ProjectAdapter listener : projectListeners()) {
            listener.projectClosed(this);
        }
    }

    /** False once the project is closed. */
    public boolean isOpen() {
        return !closed;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("the project is closed");
        }
    }

    // ---- archive entries ----

    private static InputStream openEntry(ZipFile zip, String name) throws IOException {
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) {
            throw new LoadException(zip.getName() + " has no entry " + name);
        }
        return zip.getInputStream(entry);
    }

    private static String readText(ZipFile zip, String name) throws IOException {
        return new String(readBytes(openEntry(zip, name)), "UTF-8");
    }

    /** The stream's whole content; the stream is closed. */
    static byte[] readBytes(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int count = in.read(buffer); count >= 0; count = in.read(buffer)) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
        }
    }

    /** The models an index lists: id, path, type and name of each. */
    private static String[][] readIndex(ZipFile zip, String name, String encoding) throws IOException {
        return readIndex(openEntry(zip, name), name, encoding);
    }

    /** The models an index file read from the stream lists (ModelLoader.load reads sub-indices so). */
    static String[][] readIndex(java.io.InputStream stream, String name, String encoding) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        try {
            in.readInt();
            int count = in.readInt();
            if (count < 0) {
                throw new LoadException(name + " is damaged");
            }
            String[][] models = new String[count][];
            for (int i = 0; i < count; i++) {
                String id = readString(in, in.readUnsignedByte(), encoding);
                String path = readString(in, in.readUnsignedShort(), encoding);
                String type = readString(in, in.readByte(), encoding);
                int length = in.readShort();
                String modelName = length > -1 ? readString(in, length, encoding) : null;
                models[i] = new String[] {id, path, type, modelName};
            }
            return models;
        } catch (java.io.EOFException e) {
            throw new LoadException(name + " is cut short", e);
        } finally {
            in.close();
        }
    }

    private static String readString(DataInputStream in, int length, String encoding) throws IOException {
        if (length < 0) {
            throw new LoadException("a negative length in a model index");
        }
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return new String(bytes, encoding);
    }

    private static void writeIndex(ZipOutputStream zip, String name, String[][] models) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        DataOutputStream out = new DataOutputStream(new EntryStream(zip));
        out.writeInt(0);
        out.writeInt(models.length);
        for (int i = 0; i < models.length; i++) {
            writeString(out, models[i][0], 0xff, false);
            writeString(out, models[i][1], 0xffff, true);
            writeString(out, models[i][2], 0x7f, false);
            if (models[i][3] == null) {
                out.writeShort(-1);
            } else {
                writeString(out, models[i][3], 0x7fff, true);
            }
        }
        out.writeInt(0);
        out.flush();
        zip.closeEntry();
    }

    private static void writeString(DataOutputStream out, String value, int maxLength, boolean shortLength)
            throws IOException {
        byte[] bytes = value.getBytes("UTF-8");
        if (bytes.length > maxLength) {
            throw new IOException("too long for a model index: " + value);
        }
        if (shortLength) {
            out.writeShort(bytes.length);
        } else {
            out.writeByte(bytes.length);
        }
        out.write(bytes);
    }

    /** Lets a writer close what it writes without closing the archive. */
    private static final class EntryStream extends java.io.FilterOutputStream {
        EntryStream(OutputStream out) {
            super(out);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
        }

        @Override
        public void close() throws IOException {
            flush();
        }
    }

    /**
     * Adds the models (read from an exported XML file) to the project's own ones; a model whose id
     * the project holds already fails with LoadException and leaves the project as it was.
     */
    public void addModels(ModelNode[] added) throws IOException, LoadException {
        checkOpen();
        ModelNode[] own = repository.write(new PersistenceFormat(this));
        java.util.Set<String> ids = new java.util.HashSet<String>();
        for (int i = 0; i < own.length; i++) {
            ids.add(own[i].getId());
        }
        ModelNode[] all = new ModelNode[own.length + added.length];
        System.arraycopy(own, 0, all, 0, own.length);
        for (int i = 0; i < added.length; i++) {
            if (!ids.add(added[i].getId())) {
                throw new LoadException("the project holds the model " + added[i].getId() + " already");
            }
            all[own.length + i] = added[i];
        }
        ModelRepository2 loaded = new ModelRepository2(this);
        loaded.load(all, null);
        ModelRepository2 previous = repository;
        repository = loaded;
        setDirty(true);
        for (ProjectAdapter listener : projectListeners()) {
            listener.repositoryChanged(this, previous);
        }
    }

    // ---- diagrams ----

    /** The number of the project's elements of the type (StateMachineMenuPopulator). */
    public int countModelElements(String type) {
        return getModelRepository().countOf(type);
    }

    /** The project's elements of the type. */
    public java.util.Iterator modelElementIterator(String type) {
        return getModelRepository().iteratorFor(type);
    }

    /** A new element of the type: a top-level model, or else one to go into another element. */
    public ModelElement2 createModelElement(String type, boolean topLevel) {
        return getModelRepository().createElement(type, topLevel);
    }

    public DiagramRegistry getDiagramRegistry() {
        return new DiagramRegistry(this);
    }

    // ---- options ----

    private ProjectOptions options = new ProjectOptions();

    /** The options of the project. */
    public ProjectOptions getOptions() {
        return options;
    }

    private StyleRegistry styleRegistry;

    /** The style classes the project's shapes are given. */
    public StyleRegistry getStyleRegistry() {
        if (styleRegistry == null) {
            styleRegistry = new StyleRegistry();
        }
        return styleRegistry;
    }

    /** The project itself (where a project is asked for by those holding it, ExportXpdlDialog). */
    public Project2 getProject() {
        return this;
    }

    /** The shape groups of the project's diagrams. */
    public GroupManager getGroupManager() {
        return new GroupManager(this);
    }

    /** The project's diagrams, wherever they are in the model tree. */
    private DiagramSet diagramSet;

    /** The project's diagrams as one set, made the first time it is asked for. */
    public synchronized DiagramSet getDiagramSet() {
        if (diagramSet == null) {
            diagramSet = new DiagramSet(this);
        }
        return diagramSet;
    }

    public Diagram2[] getDiagrams() {
        java.util.List<Diagram2> diagrams = new java.util.ArrayList<Diagram2>();
        ModelElement2[] elements = getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof Diagram2 && !elements[i].isDeleted()) {
                diagrams.add((Diagram2) elements[i]);
            }
        }
        return diagrams.toArray(new Diagram2[diagrams.size()]);
    }

    // ---- the project as the plug-in API shows it ----

    /** The project's id for plug-ins: its name. */
    public String getId() {
        return getName();
    }

    public File getProjectFile() {
        return getFile();
    }

    /** The files the project uses (icons, for one), found beside its file (ResourceStore). */
    public ResourceStore getResourceStore() {
        return new ResourceStore(this);
    }

    /** The project's diagrams, as IDiagramUIModel. */
    public java.util.Iterator diagramIterator() {
        List<Object> diagrams = new ArrayList<Object>();
        for (Diagram2 diagram : getDiagrams()) {
            diagrams.add(DiagramUIModelAdapter.of(diagram));
        }
        return diagrams.iterator();
    }

    /** The project's elements of the type, at every level, as the plug-in API shows them. */
    public com.vp.plugin.model.IModelElement[] toAllLevelModelElementArray(String modelType) {
        List<Object> found = new ArrayList<Object>();
        if (repository != null) {
            ModelElement2[] elements = repository.toElementArray();
            for (int i = 0; i < elements.length; i++) {
                if (modelType.equals(elements[i].getModelType()) && !elements[i].isDeleted()) {
                    found.add(PluginReportElement.of(elements[i]));
                }
            }
        }
        return found.toArray(new com.vp.plugin.model.IModelElement[found.size()]);
    }

    /** The shape or connector of one of the project's diagrams with the id, as the plug-in API shows it; null for none. */
    public com.vp.plugin.diagram.IDiagramElement getDiagramElementById(String id) {
        ModelElement2 element = repository == null || id == null ? null : repository.findElementById(id);
        return element instanceof DiagramElement ? DiagramElementUIModel.of((DiagramElement) element) : null;
    }

    /** The project's model element with the address, as the report sections read it; null for none. */
    public com.vp.plugin.model.IModelElement getModelElementByAddress(String address) {
        ModelElement2[] elements = repository == null || address == null ? new ModelElement2[0] : repository.toElementArray();
        for (int i = 0; i < elements.length; i++) {
            if (address.equals(elements[i].getAddress())) {
                return PluginReportElement.of(elements[i]);
            }
        }
        return null;
    }

    /** Finds the project's diagrams, shapes and connectors by id. */
    public ProjectLoader getLoader() {
        return new ProjectLoader(this);
    }

    private DiagramManager diagramManager;

    /** The project's diagrams as the modeler's main window shows them. */
    public DiagramManager getDiagramManager() {
        if (diagramManager == null) {
            diagramManager = new DiagramManager(this);
            for (ProjectAdapter listener : projectListeners()) {
                listener.diagramManagerChanged(this, diagramManager);
            }
        }
        return diagramManager;
    }

    private final ProjectHistory history = new ProjectHistory();

    /** The history of the changes made to the project. */
    public ProjectHistory getHistory() {
        return history;
    }

    /**
     * The projects this one refers to; none, as a project here is always opened on its own
     * (isLinked). With load, referred projects would be opened.
     */
    public ProjectLinkList getReferences(boolean load) {
        return new ProjectLinkList();
    }

    /** The files of the project's archive on disk (none before it is saved). */
    public ProjectResources getResources() {
        return new ProjectResources(getFile());
    }

    private final List<ProjectAdapter> projectListeners = new ArrayList<ProjectAdapter>();

    /** Tells the listener what happens to the project (see ProjectAdapter). */
    public void addProjectListener(ProjectAdapter listener) {
        synchronized (projectListeners) {
            projectListeners.add(listener);
        }
    }

    public void removeProjectListener(ProjectAdapter listener) {
        synchronized (projectListeners) {
            projectListeners.remove(listener);
        }
    }

    private List<ProjectAdapter> projectListeners() {
        synchronized (projectListeners) {
            return new ArrayList<ProjectAdapter>(projectListeners);
        }
    }

    /** Whether names may be edited in place (EditableLabel): not in a linked project. */
    public boolean isInlineEditEnabled() {
        return !isLinked();
    }

    /** Marks the project changed by an edit made in place. */
    public void commitChanges() {
        setDirty(true);
    }

    private FileStore fileStore = new FileStore(this);

    /** The files the project keeps in its archive beside its models (FileStore). */
    public FileStore getFileStore() {
        return fileStore;
    }

    /** The archive entries that are neither models nor diagrams nor the header or options: the kept files. */
    private static boolean isStoredFile(String name) {
        return !name.endsWith("/") && !name.equals(PROJECT_HEADER) && !name.equals(PROJECT_OPTIONS)
                && !name.startsWith(MODEL_FOLDER + "/")
                && !name.startsWith(DIAGRAM_FOLDER + "/");
    }

    /** The revision the project's file holds (its root's "revision" property); 0 where none. */
    public RevisionInfo getVersionInfo() {
        String revision = getRoot() == null ? null : getRoot().getModelPropertyAsString("revision");
        int number = 0;
        if (revision != null) {
            try {
                number = Integer.parseInt(revision.trim());
            } catch (NumberFormatException e) {
                number = 0;
            }
        }
        return new RevisionInfo(number);
    }

    /** Tells the listener of the project's changes (ProjectComboBox), as addProjectListener does. */
    public void addChangeListener(ProjectAdapter listener) {
        addProjectListener(listener);
    }

    /** The projects this one refers to, as listed for choosing (ProjectComboBox, ModelHelper): getProjectLinks. */
    public ElementList getElementList(boolean load) {
        return getProjectLinks(load);
    }

    /**
     * The other file the project may be shown by (ProjectComboBox, where preferred); none, as a
     * project here is saved to its own file only (auto-save too).
     */
    public File getAlternateFile() {
        return null;
    }

    /** The project's diagrams by type. */
    public ProjectDiagramIndex getDiagramIndex() {
        return new ProjectDiagramIndex(this);
    }

    // ---- the model files by index (NameUtil) ----

    private NameUtil nameUtil;

    /**
     * The lookup of the project's model files by index, over the project's saved archive; made
     * anew when the project holds another repository (opened again, closed).
     */
    public NameUtil getNameUtil() {
        if (nameUtil == null || nameUtil.getRepository2() != repository) {
            nameUtil = new NameUtil(this, new ElementResolver3(this), getProjectName());
            // The top-level models here have the project's root as their parent: their files are
            // listed in the model index.
            nameUtil.registerIndex(repository.getRoot().getId(), nameUtil.getModelIndex());
        }
        return nameUtil;
    }

    private ModelStore modelStore;

    /** The project's stored model files (over getNameUtil's files), to be read by path. */
    public ModelStore getModelStore() {
        ElementResolver3 files = getNameUtil().getRepository();
        if (modelStore == null || modelStore.getResolver() != files) {
            modelStore = new ModelStore(files);
        }
        return modelStore;
    }

    /** The project's model as a whole: its elements (ModelAddressLoader). */
    public ProjectRootModel getRootModel() {
        return new ProjectRootModel(this);
    }

    /** The projects this one refers to, as NameUtil looks for a linked project's elements: getReferences. */
    public ElementList getProjectLinks(boolean load) {
        final ProjectLinkList links = getReferences(load);
        return new ElementList() {
            @Override
            public ProjectLink getLink(String projectId) {
                return links.getLink(projectId);
            }

            @Override
            public ProjectLink[] getLinks() {
                return links.getLinks();
            }
        };
    }

    public DiagramStore getDiagramStore() {
        return new DiagramStore(repository);
    }

    /** Lets go of a linked project opened for a load (NameUtil.endBatch): it is closed. */
    public void release() {
        close();
    }

    /** The diagrams of the project. */
    public java.util.List getAllDiagrams() {
        java.util.List<Diagram2> list = new java.util.ArrayList<Diagram2>();
        ModelElement2[] elements = getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof Diagram2) {
                list.add((Diagram2) elements[i]);
            }
        }
        return list;
    }

    /** The model elements of the project that are neither diagrams nor shapes on them. */
    public java.util.List getAllElements() {
        java.util.List<ModelElement2> list = new java.util.ArrayList<ModelElement2>();
        ModelElement2[] elements = getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            if (!(elements[i] instanceof Diagram2) && !(elements[i] instanceof DiagramElement)) {
                list.add(elements[i]);
            }
        }
        return list;
    }

    /** The project's diagrams by id. */
    public DiagramRepository getDiagramRepository() {
        return new DiagramRepository(getModelRepository());
    }

    /** The files the project keeps beside its models, by path. */
    public FileStore getFiles() {
        return getFileStore();
    }

    /** The files the project keeps beside its models (ModelHelper copies them between projects). */
    public ProjectStore getStore() {
        return getFileStore();
    }

    private DiagramFinder diagramFinder;

    /** The finder of the project's diagrams; the same one each time. */
    public DiagramFinder getDiagramFinder() {
        if (diagramFinder == null) {
            diagramFinder = new DiagramFinder(this);
        }
        return diagramFinder;
    }

    /** The project's business process ids (ElementNameSynchronizer; getIdRepository). */
    public IdRepository getProcessIdSupport(boolean create) {
        return getIdRepository(create);
    }

    /** The project's requirement ids (ElementNameSynchronizer; getServices). */
    public RequirementServices getRequirementIdSupport(boolean create) {
        return getServices(create);
    }

    /** The project's requirement services (UniqueIdDialog; getServices). */
    public RequirementServices getRequirementServices(boolean create) {
        return getServices(create);
    }

    /** The project's business rule ids (UniqueIdDialog; getDevelopment), or null. */
    public ProjectExtension getProjectExtension(boolean create) {
        ProjectDevelopment development = getDevelopment(create);
        return development == null ? null : new ProjectExtension(development);
    }

    private final ProjectInfo projectInfo = new ProjectInfo();

    /** The project's teamwork state: its id and version on the server (TeamworkCommitter). */
    public ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    /** The project's description for the server: its root's documentation; null where it has none. */
    public ProjectDescription getProjectDescription() {
        String documentation = getRoot() == null ? null : getRoot().getDocumentation();
        return documentation == null || documentation.length() == 0 ? null : new ProjectDescription(documentation);
    }

    /** The project's elements by id (TeamworkCommitter). */
    public ModelRepository2 getElementStore() {
        return getModelRepository();
    }

    // ---- a refactoring in this project (ElementCollector, v.ModelNode) ----

    private ModelContext modelContext;
    private ResourceFilter resourceFilter;

    /** The model context of the project's repository. */
    public ModelContext getModelContext() {
        if (modelContext == null || modelContext.getRepository() != repository) {
            modelContext = new ModelContext(getModelRepository());
        }
        return modelContext;
    }

    /** The filter of the refactoring that works in the project; an empty one where none runs. */
    public ResourceFilter getResourceFilter() {
        if (resourceFilter == null) {
            resourceFilter = new ResourceFilter();
        }
        return resourceFilter;
    }

    public void setResourceFilter(ResourceFilter filter) {
        resourceFilter = filter;
    }

    /** The path of the folder that holds the project's file; null without a file. */
    public String getRootPath() {
        File folder = getRootDirectory();
        return folder == null ? null : folder.getPath();
    }

    /** Who works on the project's model (its author: the user running the program). */
    public ModelMetadata getMetadata() {
        return ModelMetadata.getInstance();
    }

    // ---- as Export XML reads a project (ExportXmlPanel) ----

    private final NicknameSettings nicknameSettings = new NicknameSettings();

    /** The nickname sets of the project and its default one. */
    public NicknameSettings getNicknameSettings() {
        return nicknameSettings;
    }

    /** The files the project keeps beside its models (getFileStore). */
    public ProjectStorage getStorage() {
        return getFileStore();
    }

    /** The project's model elements (not its diagrams, nor what is on them); with nested, those inside others too. */
    public ElementList findElements(boolean nested) {
        ElementList list = new ElementList();
        addElements(getRoot(), nested, list);
        return list;
    }

    private static void addElements(ModelElement2 owner, boolean nested, ElementList list) {
        ModelElement2[] children = owner == null ? new ModelElement2[0] : owner.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof Diagram2 || children[i] instanceof DiagramElement) {
                continue;
            }
            list.add(children[i]);
            if (nested) {
                addElements(children[i], true, list);
            }
        }
    }
}
