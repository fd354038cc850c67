/*
 * Provides model and project services to a refactoring tool. It copies plain files and
 * project-store resources, formats diagrams, diagram elements and model items as short strings,
 * and finds diagrams, elements, model items, views and parsed model nodes. Each lookup runs
 * against the active project, a given project, or the project named by the project part of an id.
 * Membership tests compare finders and repositories by object identity. Cross-project searches
 * walk listProjects, which follows project links outward from the current project. sortItems keeps
 * a key-to-position cache, taken from getCache(), between calls.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

public class ModelHelper extends AbstractRefactoring
{
    
    
    public static final byte TYPE_ZERO = 0;
    public static final byte TYPE_ONE = 1;
    public static final byte TYPE_TWO = 2;
    public static final byte TYPE_THREE = 3;
    public static final byte TYPE_FOUR = 4;
    public static final String[] PM_PROPERTY_NAMES =
            { "pmDifficulty", "pmDiscipline", "pmIteration",
            "pmPhase", "pmPriority", "pmStatus", "pmVersion" };

    
    
    public ModelHelper(ToolContext context)
    {
        super(context);
    }

    @Override
    protected void initialize(ToolContext context)
    {
        super.initialize(context);
    }

    /**
     * Creates the target when it is missing, then copies the whole source in one transferFrom call
     * starting at position 0 for inChannel.size() bytes. Opening the FileOutputStream truncates
     * any old target content, so the result is a copy and not a merge. The finally block closes
     * both channels whether or not the transfer throws.
     */
    public void copyFile(File source, File target) throws IOException
    {
        if (!target.exists()) {
            target.createNewFile();
        }
        
        FileChannel inChannel = null;
        FileChannel outChannel = null;

        try {
            inChannel = new FileInputStream(source).getChannel();
            outChannel = new FileOutputStream(target).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }
    
    /**
     * Copies a named file from the given project's store into the active project's store, possibly
     * under a different name. If the source file is missing, nothing happens and the target store
     * is left untouched. A missing target file is created first.
     */
    public void copyResource(Project2 source, String sourceFileName,
                String targetFileName) throws Exception
    {
        Project2 target = getActiveProject();

    	ProjectStore sourceStore = source.getStore();
    	ProjectStore targetStore = target.getStore();
    	
        ProjectFile sourceFile = sourceStore.find(sourceFileName);
        ProjectFile targetFile = targetStore.find(targetFileName);
        
        if (sourceFile != null) {
            if (targetFile == null) {
                targetFile = targetStore.create(targetFileName);
            }
            
            InputStream in = sourceFile.openInput();
            OutputStream out = targetFile.openOutput();

            // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop
            // because the test is count > 0.
            byte[] buffer = new byte[1024];
            int count = in.read(buffer);
            
            while (count > 0) {
                out.write(buffer, 0, count);
                count = in.read(buffer);
            }
            
            out.close();
            in.close();
        }
    }
    
    /**
     * Finds or creates the named file in the project's store, then replaces its content with the
     * whole byte array in a single write.
     */
    public void writeResource(Project2 target, String fileName,
                byte[] content) throws Exception
    {
        ProjectStore store = target.getStore();
        ProjectFile file = store.find(fileName);
        
        if (file == null) {
            file = store.create(fileName);
        }
        
        OutputStream out = file.openOutput();
        
        out.write(content);
        out.close();
    }
    

    /**
     * The result has the form type:name (id); for example, type Class, name Order and id 42 give
     * "Class:Order (42)".
     */
    public String describeElement(Diagram2 diagram)
    {
        return diagram.getType() + ":" + diagram.getName() +
                    " (" + diagram.getId() + ")";
    }
    
    public String describeNode(DiagramElement node)
    {
        return node.getType() + ":" + node.getName() +
                    " (" + node.getId() + ")";
    }
    
    /**
     * Unlike the two methods above, the name comes first here, followed by the model type and then
     * the address rather than an id.
     */
    public String describeModelItem(ModelElement2 item)
    {
        return item.getName() + ":" + item.getModelType() +
                " (" + item.getAddress() + ")";
    }
    
    /**
     * Gathers every project reachable by links from getCurrentProject(), keyed by name. The
     * array's order follows the Hashtable's own iteration order, not the order in which projects
     * were found.
     */
    @Override
    public Project2[] listProjects()
    {
        Project2 project = getCurrentProject();
        Hashtable available = new Hashtable();
        
        collectProjects(project, available);
        
        Project2[] projects = new Project2[available.size()];
        
        available.values().toArray(projects);
        return projects;
    }
     
    /**
     * put returns null only for a name not seen before, and only then are the project's links
     * followed. This stops cycles between linked projects. A repeated name still replaces the
     * stored object, but the links of that object are not walked.
     */
    private void collectProjects(Project2 project, Hashtable result)
    {
        if (result.put(project.getName(), project) == null) {
        	ElementList links = project.getElementList(false);

            if (links != null) {
            	ProjectLink[] entries = links.toArray();
                
                if (entries != null && entries.length > 0) {
                    for (int index = 0; index < entries.length; index++) {
                        collectProjects(entries[index].getTarget(project,
                                    true), result);
                    }
                }
            }
        }
    }
    
    /**
     * Looks the name up in the registry; returns null both when there is no entry and when the
     * entry holds no project.
     */
    private Project2 resolveProject(String name)
    {
        ProjectEntry entry = getRegistry().find(name);

        if (entry != null) {
        	Project2 project = entry.getProject();
            if (project != null) {
                return project;
            }
        }
        return null;
    }
    
    /**
     * Returns the first project, in listProjects order, whose diagram finder is the diagram's
     * finder; returns null when none is.
     */
    public Project2 findProjectOfElement(Diagram2 diagram)
    {
        Project2[] projects = listProjects();

        for (int i = 0; i < projects.length; i++) {
            if (ownsElement(projects[i], diagram)) {
                return projects[i];
            }
        }
        return null;
    }
    
    /**
     * Like findProjectOfElement, but ownership goes through the node's model element, so mirror
     * sources also count.
     */
    public Project2 findProjectOfNode(DiagramElement node)
    {
    	Project2[] projects = listProjects();
        
        for (int i = 0; i < projects.length; i++) {
            if (ownsNode(projects[i], node)) {
                return projects[i];
            }
        }
        return null;
    }
    
    /**
     * Tests plain repository membership only, including the hidden repository; unlike ownsItem,
     * mirror sources are not considered.
     */
    public Project2 findProjectOfItem(ModelElement2 item)
    {
    	Project2[] projects = listProjects();
        
        for (int index = 0; index < projects.length; index++) {
            if (isInRepository(projects[index], item)) {
                return projects[index];
            }
        }
        return null;
    }
    
    public ModelNode loadDocument(MetaModelClass metaclass, String docName)
    {
        return loadDocumentIn(getActiveProject(), metaclass, docName);
    }
    
    /**
     * Returns null when metaclass or docName is null, when the store has no such file, when no
     * stream can be opened, or when parsing throws. Exceptions are logged and not rethrown. The
     * file is parsed as UTF-8. The stream is closed in finally, and a failure to close is only
     * logged, so a document already parsed is still returned.
     */
    public ModelNode loadDocumentIn(Project2 project, MetaModelClass metaclass,
    			String docName)
    {
        InputStream in = null;
        ModelNode document = null;
        
        try {
            if (metaclass != null && docName != null) {
            	ProjectFile findFile = project.getStore().find(docName);
                
                if (findFile != null) {
                    in = findFile.openInput();
                    
                    if (in != null) {
                        ModelParser parser = new ModelParser(in, "UTF-8");
                        
                        document = parser.parse();
                    }
                }
            }
        } catch (Exception exception) {
            getLogger().error("Failed to retrieve data: ", exception);
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException exception) {
                    getLogger().error("Failed to retrieve data: ", exception);
                }
            }
        }
        return document;
    }
    
    public ModelNode resolveObject(FileLocator locator)
    {
        return resolveObjectIn(getActiveProject(), locator);
    }
    
    /**
     * Works only when the locator's address cannot be parsed or names this project; otherwise it
     * returns null. It first asks ModelFinder directly. Failing that, it resolves the parent
     * address recursively and looks for a child node with the locator's name. The recursion ends
     * once AddressCodec.parentAddress returns null.
     */
    public ModelNode resolveObjectIn(Project2 project, FileLocator locator)
    {
        ParsedAddress address = new AddressResolver().resolve(
        			locator.getAddress());
        
        if (address == null
        || equalStrings(address.getProjectName(), project.getName())) {
            ModelNode model = new ModelFinder(project).findModelOf(locator);
            
            if (model != null) {
                return model;
            }
            
            // Not found directly: look among the children of the parent node
            String parentAddress = AddressCodec.parentAddress(locator.getAddress());

            if (parentAddress != null) {
                ModelNode parent = resolveObjectIn(project,
                            new FileLocator(parentAddress));
                if (parent != null) {
                    // Direct values are searched before properties, so a name match there wins
                    // over one held in a property.
                    Object[] values = parent.getValues();
                    
                    if (values != null) {
                        for (int i = 0; i < values.length; i++) {
                            if (values[i] instanceof ModelNode) {
                                ModelNode child = (ModelNode)values[i];
                                if (child.getName().equals(locator.getName())) {
                                    return child;
                                }
                            }
                        }
                    }
                    
                    ModelProperty[] properties = parent.getProperties();
                    
                    if (properties != null) {
                        for (int i = 0; i < properties.length; i++) {
                            Object value = properties[i].getValue();
                            
                            // A property value may be an array, where each ModelNode element is
                            // checked, or a single ModelNode; other value types are ignored.
                            if (value instanceof Object[]) {
                                Object[] list = (Object[])value;
                                
                                for (int j = 0; j < list.length; j++) {
                                    if (list[j] instanceof ModelNode) {
                                        ModelNode child = (ModelNode)list[j];
                                        if (child.getName().equals(locator.getName())) {
                                            return child;
                                        }
                                    }
                                }
                            }
                            else if (value instanceof ModelNode) {
                                ModelNode child = (ModelNode)value;
                                
                                if (child.getName().equals(locator.getName())) {
                                    return child;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    
    /**
     * The project is chosen from the project part of the id. When no registered project matches,
     * resolveProject yields null and the result is null.
     */
    public ModelElement2 findModelItem(String id)
    {
        if (id != null) {
            Project2 project = resolveProject(AddressCodec.projectOf(id));
            
            return findModelItemIn(project, id);
        }
        return null;
    }

    public ModelElement2 findCurrentModelItem(String id)

    {
        return findModelItemIn(getActiveProject(), id);
    }
    
    /**
     * Needs both a project and an id; the lookup itself is done by the project's model repository.
     */
    public ModelElement2 findModelItemIn(Project2 project, String id)
    {
        if (project != null && id != null) {
            ModelRepository2 repository = project.getModelRepository();
            
            return repository.findItem(id);
        }
        return null;
    }
    
    public ModelView findModelView(String id)
    {
        if (id != null) {
            Project2 project = resolveProject(AddressCodec.projectOf(id));
            
            return findModelViewIn(project, id);
        }
        return null;
    }
    
    public ModelView findCurrentModelView(String id)
    {
        return findModelViewIn(getActiveProject(), id);
    }
    
    /**
     * Splits the id into a view label and an owning model id through NameUtil, finds that model
     * item in the project, and returns its first view whose name equals the label. Because
     * equalStrings is used, a null label matches only a view whose name is also null.
     */
    public ModelView findModelViewIn(Project2 project, String id)
    {
        if (project != null && id != null) {
            String label = NameUtil.getViewName(id);
            String parentId = NameUtil.getModelName(id);
            
            if (parentId != null) {
            	ModelElement2 parent = findModelItemIn(project, parentId);
                
                if (parent != null) {
                	ModelView[] views = parent.toModelViewArray();
                    
                    if (views != null) {
                        for (int i = 0; i < views.length; i++) {
                            if (equalStrings(label, views[i].getName())) {
                                return views[i];
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Like findModelItem, the project part is first extracted from the id with
     * AddressCodec.projectOf and passed to resolveProject as the project name.
     */
    public DiagramElement findNode(String id)
    {
        return id == null ? null : findNodeIn(resolveProject(AddressCodec.projectOf(id)), id);
    }
    
    public DiagramElement findCurrentNode(String id)
    {
        return findNodeIn(getActiveProject(), id);
    }
    
    /**
     * Diagram elements and diagrams are both found through the project's DiagramFinder; this
     * method uses findDiagramElement, and findElementIn uses findDiagram.
     */
    public DiagramElement findNodeIn(Project2 project, String id)
    {
        if (project != null && id != null) {
        	DiagramFinder finder = project.getDiagramFinder();
            
            return finder.findDiagramElement(id);
        }
        return null;
    }

    
    public Diagram2 findElement(String id)
    {
        return id == null ? null : findElementIn(resolveProject(AddressCodec.projectOf(id)), id);
    }
    
    public Diagram2 findCurrentElement(String id)
    {
        return findElementIn(getActiveProject(), id);
    }
    
    public Diagram2 findElementIn(Project2 project, String id)
    {
        if (project != null && id != null) {
            DiagramFinder finder = project.getDiagramFinder();
            
            return finder.findDiagram(id);
        }
        return null;
    }

    
    /**
     * A null argument is never external. Otherwise "external" means not belonging to the active
     * project under the matching ownership test.
     */
    public boolean isExternalElement(Diagram2 diagram)
    {
        return diagram != null && !isInCurrentProject(diagram);
    }
    
    public boolean isExternalNode(DiagramElement node)
    {
        return node != null && !isInActiveProjectNode(node);
    }
    
    public boolean isExternalModel(ModelElement2 item)
    {
        return item != null && !isOwnedModel(item);
    }
    
    
    public boolean isReferencedElement(Diagram2 diagram)
    {
        return isExternalElement(diagram);
    }
    
    public boolean isReferencedNode(DiagramElement node)
    {
        return isExternalNode(node);
    }
    
    /**
     * True only for an external item for which the repository index gives no top-level model.
     */
    public boolean isUnhiddenExternalModel(ModelElement2 item)
    {
        return isExternalModel(item) && getTopLevelModel(item) == null;
    }
    
    
    public boolean isInCurrentProject(Diagram2 diagram)
    {
    	return ownsElement(getActiveProject(), diagram);
    }

    /**
     * A diagram belongs to a project exactly when both share the same DiagramFinder object; equal
     * but distinct finders do not count. A null diagram belongs to none.
     */
    public boolean ownsElement(Project2 project, Diagram2 diagram)
    {
        if (diagram != null) {
            if (project.getDiagramFinder()==diagram.getFinder()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Uses getCurrentProject(), while isInActiveProjectNode below uses getActiveProject().
     */
    public boolean isInCurrentProjectNode(DiagramElement node)
    {
        return ownsNode(getCurrentProject(), node);
    }
    
    public boolean isInActiveProjectNode(DiagramElement node)
    {
        return ownsNode(getActiveProject(), node);
    }
    
    /**
     * A node is owned when its model element is owned under ownsItem, including through a mirror
     * source.
     */
    private boolean ownsNode(Project2 project, DiagramElement node)
    {
        if (node != null) {
            ModelElement2 item = node.getModelElement();
            
            if (ownsItem(project, item)) {
                return true;
            }
        }
        return false;
    }
    
    public boolean isInActiveRepository(ModelElement2 item)
    {
        return isInRepository(getActiveProject(), item);
    }
    
    /**
     * Four checks are tried in turn, and any one of them is enough. They are membership in the
     * project's repository, the item's own repository being that same object, membership in its
     * hidden repository, and the item's hidden repository being that same object. A null item is
     * never in one.
     */
    private boolean isInRepository(Project2 project, ModelElement2 item)
    {
        if (item != null) {
            ModelRepository2 owner = project.getModelRepository();
            
            if (owner.contains(item)) {
                return true;
            }
            
            if (item.getModelRepository() == owner) {
                return true;
            }
            
            HiddenModelRepository hidden = owner.getHiddenRepository();
            
            if (hidden.contains(item)) {
                return true;
            }
            
            if (item.getHiddenModelRepository() == hidden) {
                return true;
            }
        }
        return false;
    }
    
    public boolean isInCurrentProjectModel(ModelElement2 item)
    {
        return isMirrorInRepository(getActiveProject(), item);
    }
    
    
    /**
     * Applies only to mirror-mode elements, which are judged by their mirror source; every other
     * item gives false.
     */
    private boolean isMirrorInRepository(Project2 project,
                ModelElement2 item)
    {
        if (item != null && item.isMirrorModeElement()) {
            return isInRepository(project, item.getMirrorSource());
        }
        return false;
    }
    
    
    public boolean isOwnedModel(ModelElement2 item)
    {
        return ownsItem(getActiveProject(), item);
    }
    
    /**
     * An item is owned either directly through isInRepository or, for a mirror-mode element,
     * through its mirror source.
     */
    public boolean ownsItem(Project2 project, ModelElement2 item)
    {
        if (isInRepository(project, item)) {
            return true;
        }
        
        if (isMirrorInRepository(project, item)) {
            return true;
        }
        return false;
    }

    
    /**
     * The type tests run in a fixed order, and the first one that matches decides. A ModelNode
     * reports its name as its id. Anything unmatched, including null, gives null.
     */
    public String getIdOf(Object object)
    {
        if (object instanceof ModelNode) {
            return ((ModelNode)object).getName();
        }
        if (object instanceof Diagram2) {
            return ((Diagram2)object).getId();
        }
        if (object instanceof DiagramElement) {
            return ((DiagramElement)object).getId();
        }
        if (object instanceof ModelElement2) {
            return ((ModelElement2)object).getId();
        }
        if (object instanceof IdHolder) {
            return ((IdHolder)object).getIdValue();
        }
        return null;
    }
    
    /**
     * Keeps the ends whose kind is one of the thirteen letters 'a' through 'm', in their input
     * order. A null array gives an empty result.
     */
    public ShapeEnd[] filterShapeEnds(ShapeEnd[] all)
    {
        Vector vector = new Vector();
        
        if (all != null) {
            for (int i = 0; i < all.length; i++) {
                char c = all[i].getKind();
                
                if ('k' == c
                || 'a' == c
                || 'e' == c
                || 'f' == c
                || 'b' == c
                || 'c' == c
                || 'd' == c
                || 'g' == c
                || 'h' == c
                || 'i' == c
                || 'j' == c
                || 'l' == c
                || 'm' == c) {
                    vector.add(all[i]);
                }
            }
        }
        ShapeEnd[] result = new ShapeEnd[vector.size()];
        
        vector.toArray(result);
        return result;
    }
    
    /**
     * Same as filterShapeEnds, but only kinds 'a' through 'k' are kept here, so 'l' and 'm' are
     * dropped.
     */
    public ConnectorEnd2[] filterConnectorEnds(ConnectorEnd2[] all)

    {
        Vector vector = new Vector();
        
        if (all != null) {
            for (int i = 0; i < all.length; i++) {
                char c = all[i].getKind();
                
                if ('k' == c
                || 'a' == c
                || 'e' == c
                || 'f' == c
                || 'b' == c
                || 'c' == c
                || 'd' == c
                || 'g' == c
                || 'h' == c
                || 'i' == c
                || 'j' == c) {
                    vector.add(all[i]);
                }
            }
        }
        ConnectorEnd2[] result = new ConnectorEnd2[vector.size()];
        
        vector.toArray(result);
        return result;
    }
    
    
    public ListEntry[] asListEntries(ListEntry[] entries)
    {
        return entries;
    }
    
    /**
     * Compares the id against each project's name; through equalStrings, a null id matches a
     * project whose name is null.
     */
    public Project2 findProjectById(String id)
    {
        Project2[] projects = listProjects();
        
        for (int index = 0; index < projects.length; index++) {
            if (equalStrings(id, projects[index].getName())) {
                return projects[index];
            }
        }
        return null;
    }
    
    /**
     * Sorts the caller's array in place by cached positions. If any key is absent, the scan stops
     * early and the cache is rebuilt. Rebuilding sorts all items from getAllItems() with
     * ItemKeyComparator and stores positions 0, 1, 2 and so on as Doubles. For example, five items
     * give 0.0 through 4.0. Clearing first drops keys of items that no longer exist.
     */
    public void sortItems(TreeNode[] all)
    {
        Hashtable map = getCache().getMap();
        boolean scan = false;
        
        // Rebuild the cached positions as soon as one item is missing from them
        for (int i = 0; !scan && i < all.length; i++) {
        	Object key = all[i].getKey();
            
            if (!map.containsKey(key)) {
                scan = true;
            }
        }
        
        if (scan) {
            TreeNode[] snapshot = getAllItems();
            Arrays.sort(snapshot, new ItemKeyComparator(this));
            
            map.clear();
            
            for (int i = 0; i < snapshot.length; i++) {
                map.put(snapshot[i].getKey(), new Double(i));
            }
        }
        
        Arrays.sort(all, new ItemPositionComparator(this, map));
    }
    
    /**
     * Goes through the repository index entry for the item, so the result depends on that index
     * being current.
     */
    public ModelElement2 getTopLevelModel(ModelElement2 item)
    {
        return getRepositoryIndex().lookup(item).getModel();
    }
    
    /**
     * Drops one leading underscore, then upper-cases the first character, so "_name" becomes
     * "Name". At least one character must remain after the underscore, or charAt(0) throws.
     */
    private String capitalize(String text)
    {
        if (text.startsWith("_")) {
            text = text.substring(1);
        }
        
        if (Character.isLowerCase(text.charAt(0))) {
            text = Character.toUpperCase(text.charAt(0)) +
                        text.substring(1);
        }
        return text;
    }
    
    /**
     * The two listed names map straight to the localized "Id". Otherwise a space goes before each
     * capital that does not follow a word start, so "pmDifficulty" becomes "Pm Difficulty" while
     * runs of capitals stay joined. A '.' becomes a space, and '#' becomes "SHARP" plus a space,
     * so "a#b" gives "ASHARP b". The result is then passed through the Localizer.
     */
    public String toLabel(String name)
    {
        if (name.equals("bpmnId") || name.equals("dfId")) {
            return Localizer.getInstance().localize("Id");
        }
        
        String copy = capitalize(name);
        StringBuffer output = new StringBuffer(24);
        char[] chars = copy.toCharArray();
        
        if (chars != null) {
            boolean begin = true;

            for (int i = 0; i < chars.length; i++) {
                char c = chars[i];
                
                if (Character.isUpperCase(c)) {
                    if (!begin) {
                        output.append(' ');
                    }
                    begin = true;
                }
                else if (c == ' ') {
                    begin = true;
                }
                else {
                    begin = false;
                }
                
                if (c == '.') {
                    c = ' ';
                }
                else if (c == '#') {
                    output.append("SHARP");
                    c = ' ';
                }
                output.append(c);
            }
        }
        return Localizer.getInstance().localize(output.toString());
    }
    
    
    /**
     * Two nulls are equal; a null and a non-null value are not.
     */
    public boolean equalStrings(String a, String b)
    {
        return a == b || a != null && a.equals(b);
    }

    // ---- what a refactoring's collection follows (ElementCollector) ----

    /** The ends whose values refer to diagrams or model elements (kind 'x'); none for null. */
    public ShapeEnd[] resolveObject(ShapeEnd[] all)
    {
        Vector vector = new Vector();

        for (int i = 0; all != null && i < all.length; i++) {
            if (all[i].getKind() == 'x') {
                vector.add(all[i]);
            }
        }
        ShapeEnd[] result = new ShapeEnd[vector.size()];

        vector.toArray(result);
        return result;
    }

    /** The ends that hold element ids (kind 'x'); none for null. */
    public ConnectorEnd2[] resolveConnectorEnds(ConnectorEnd2[] all)
    {
        Vector vector = new Vector();

        for (int i = 0; all != null && i < all.length; i++) {
            if (all[i].getKind() == 'x') {
                vector.add(all[i]);
            }
        }
        ConnectorEnd2[] result = new ConnectorEnd2[vector.size()];

        vector.toArray(result);
        return result;
    }

    /** The properties that hold a value; none for null. */
    public ModelProperty[] resolveProperties(ModelProperty[] all)
    {
        Vector vector = new Vector();

        for (int i = 0; all != null && i < all.length; i++) {
            if (all[i] != null && all[i].getValue() != null) {
                vector.add(all[i]);
            }
        }
        ModelProperty[] result = new ModelProperty[vector.size()];

        vector.toArray(result);
        return result;
    }
}
