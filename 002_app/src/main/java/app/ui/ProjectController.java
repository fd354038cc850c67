/*
 * Holds one open archive-backed project for a main window and routes opening, copying, saving,
 * entry display and model-address resolution through it. openProject and closeProject set and
 * clear the shared fields archive, projectFile and project together, while getProject builds
 * project lazily from projectFile. displayEntry renders index files as a table and other non-text
 * entries as raw text, then selects the matching node in one of the window's two trees.
 * resolveModel walks index files segment by segment, caching parsed indices in a caller-supplied
 * map, then parses the target model file and builds a chain of parent paths. The entry and model
 * lookups dereference archive, so openProject must have run first.
 */
package app.ui;

import java.awt.Component;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipException;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class ProjectController {
	
	/**
	 * Receives every title, refresh and panel call made by this controller.
	 */
	final MainWindow window;
	/**
	 * Set together with archive by openProject and cleared by closeProject; getProject opens its
	 * project from this file.
	 */
	private File projectFile;
	private Archive archive;
	/**
	 * Created lazily by getProject and reset to null on close, so the next getProject call reopens
	 * from the current file.
	 */
	private Project2 project;

	public ProjectController(MainWindow window){
		this.window = window;
	}
	
	/**
	 * Closes the previous project first so its archive and project are released before the fields
	 * are overwritten. The header entry is read fully and its text selects the encoding on the
	 * shared ModelIndexReader singleton, which affects every later index read. If the archive has
	 * no header entry, the encoding set by an earlier open stays in force.
	 */
	public void openProject(File file, boolean readOnly) throws NullPointerException, FileNotFoundException, ZipException, IOException {
		closeProject(readOnly);
		projectFile = file;
		archive = new Archive(file);
		InputStream input = archive.openStream(".projectHeader");
		if (input != null){
			try{
				StringBuffer sb = new StringBuffer();
				byte[] buffer = new byte[1024]; 
				// Reads until read returns -1 or 0; each chunk is decoded with the platform
				// default charset.
				for (int count = input.read(buffer); count > 0; count = input.read(buffer)){
					sb.append(new String(buffer, 0, count));
				}
				// compareTo works lexically: a header equal to the fixed string, or sorting after
				// it character by character, selects UTF-8, and one sorting before it passes null.
				if ("20090720".compareTo(sb.toString()) <= 0){
					ModelIndexReader.getInstance().setEncoding("UTF-8");
				}
				else {
					ModelIndexReader.getInstance().setEncoding(null);
				}
			}
			finally{
				input.close();
			}
		}
		window.setTitle("Model Validator" + " - " + file.getAbsolutePath());
		window.refresh(readOnly);
	}

	/**
	 * Archive and project are closed only when non-null, so this can be called when nothing is
	 * open; the title and refresh are reset either way.
	 */
	public void closeProject(boolean readOnly) throws IOException {
		if (archive != null){
			archive.close();
		}
		if (project != null){
			project.close();
		}
		projectFile = null;
		archive = null;
		project = null;
		window.setTitle("Model Validator");
		window.refresh(readOnly);
	}

	/**
	 * Copies every entry of the open archive into a new file, then reopens that file writable, so
	 * afterwards the controller works on the copy. Text entries take their content from the
	 * window, encoded as UTF-8, so what the window currently shows is what gets written. All other
	 * entries are copied as raw bytes.
	 */
	public void saveCopy(File file) throws NullPointerException, IOException {
		ArchiveWriter writer = new ArchiveWriter(new FileOutputStream(file));
		try{
			Enumeration entries = archive.entries();
			while(entries.hasMoreElements()){
				ArchiveEntry entry = (ArchiveEntry)entries.nextElement();
				ArchiveEntry copy = new ArchiveEntry(entry);
				// Index files are copied byte for byte even when the window treats them as text,
				// since their binary layout is read by displayEntry and ModelIndexReader.
				if (!entry.getName().endsWith(".modelIndices") && window.isTextEntry(entry)){
					String text = window.getTextOf(entry);
					writer.putEntry(copy);
					writer.write(text.getBytes("UTF-8"));
				}
				else {
					// The extra true argument on both putEntry and openStream marks the raw-copy
					// path, used for everything that is not rewritten from window text.
					writer.putEntry(copy, true);
					InputStream content = archive.openStream(entry, true);
					byte[] buffer = new byte[8192];
					for (int count = content.read(buffer); count > 0; count = content.read(buffer)){
						writer.write(buffer, 0, count);
					}
					content.close();
				}
				writer.closeEntry();
			}
		}
		finally{
			// The writer is closed even when copying throws; openProject is then not reached and
			// the old archive stays open.
			writer.close();
		}
		openProject(file, false);
	}
	
	public Archive getArchive(){
		return archive;
	}

	public File getProjectFile() {
		return projectFile;
	}

	public Project2 getProject() {
		if (project == null){
			project = new Project2();
			project.open(projectFile, false, null);
		}
		return project;
	}
	
	/** Save this project to the disk.
	 * @return back-up file.
	 */
	public File saveProject(boolean updateTree) throws IOException {
		// Writes the project to a temporary file beside it, closes everything, then swaps files by
		// renaming: original to a backup name, temporary to the original name. The backup stays on
		// disk and is returned.
		Project2 p = getProject();
		
		File file = p.getFile();
		String folder = file.getParent();
		File tmp = new File(folder, "modelvalidator" + ".vpp.tmp");
		// Picks the first unused temporary name: modelvalidator.vpp.tmp, then
		// modelvalidator2.vpp.tmp, modelvalidator3.vpp.tmp and so on.
		for (int i = 2; tmp.exists(); i++){
			tmp = new File(folder, "modelvalidator" + i + ".vpp.tmp");
		}

		// p.save runs only on this branch, after every element ticket has been refreshed; writeTo
		// runs in both cases.
		if (updateTree){
			ModelElement2[] elements = p.getRoot().getChildren();
			for (int i = 0, iN = elements == null ? 0 : elements.length; i < iN; i++){
				updateTree(elements[i]);
			}
			p.save();
		}
		p.writeTo(tmp, null);
		
		// Closing before the renames releases the archive and project that still refer to the file
		// being moved.
		closeProject(false);

		try{
			// For a file named a.vpp this tries a.vpp.bak, then a.vpp2.bak, a.vpp3.bak and so on
			// until a free name is found.
			File bak = new File(folder, file.getName() + ".bak");
			for (int i = 2; bak.exists(); i++){
				bak = new File(folder, file.getName() + i + ".bak");
			}
			// A failed rename is reported as an IOException instead of returning the backup file.
			if (!file.renameTo(bak)){
				throw new IOException("Cannot rename " + file + " to " + bak);
			}
			if (!tmp.renameTo(file)){
				// Moves the backup back to the original name before reporting the failure, so the
				// original path again holds the earlier content.
				bak.renameTo(file);
				throw new IOException("Cannot rename " + tmp + " to " + file);
			}
			return bak;
		}
		finally{
			// Reopens the original path on success and on failure, so the window always ends with
			// a project loaded from that path after this method.
			openProject(file, false);
		}
	}
	
	/**
	 * Depth-first, pre-order: an element's ticket is refreshed before its children are visited; a
	 * null children array counts as empty.
	 */
	private void updateTree(ModelElement2 element){
		element.r_updateTicketFromProject();
		ModelElement2[] elements = element.toChildrenArray();
		for (int i = 0, iN = elements == null ? 0 : elements.length; i < iN; i++){
			updateTree(elements[i]);
		}
	}

	/**
	 * Needs an open archive; a missing path gives false.
	 */
	public boolean hasEntry(String path){
		return archive.findEntry(path) != null;
	}
	
	public void openEntry(String path){
		displayEntry(archive.findEntry(path));
	}
	
	public void openEntry(String path, boolean binary){
		displayEntry(archive.findEntry(path), binary);
	}

	public void displayEntry(ArchiveEntry entry){
		displayEntry(entry, false);
	}
	
	/**
	 * Binary or non-text entries are read here and shown in the text area returned by showText;
	 * text entries are handed to showText alone. Only the read branch calls selectInTree, and only
	 * when reading succeeds. IO failures are reported, not thrown.
	 */
	public void displayEntry(ArchiveEntry entry, boolean binary){
		if (binary || !window.isTextEntry(entry)){
			JTextArea area = window.showText(entry);
			try{
				BufferedInputStream is = new BufferedInputStream(archive.openStream(entry));
				try{
					// The index layout decoded here is: one skipped int, a model count, then per
					// model an id (unsigned byte length), path (unsigned short length), type
					// (signed byte length) and name (signed short length); after that an index
					// count and per index an id and a path with the same length widths.
					if (entry.getName().endsWith(".modelIndices")){
						StringBuffer sb = new StringBuffer();
						sb.append("Models:\r\n");
						DataInputStream dis = new DataInputStream(is);
						dis.readInt();
						int modelCount = dis.readInt();
						for (int i = 0; i < modelCount; i++){
							int length = dis.readUnsignedByte();
							String id = readString(dis, length);
							length = dis.readUnsignedShort();
							String path = readString(dis, length);
							length = dis.readByte();
							String type = readString(dis, length);
							length = dis.readShort();
							String name = null;
							// Any negative name length marks an absent name, shown as the padded
							// word NULL.
							if (length > -1){
								name = readString(dis, length);
							}
							if (name != null){
								// Pads names to 20 characters and types to 15 so the tab-separated
								// columns line up; longer values are left untouched.
								while (name.length() < 20){
									name += " ";
								};
							}
							else {
								name = "NULL                ";
							}
							while (type.length() < 15){
								type += " ";
							};
							
							sb.append("ID=" + id + "\t" + "Name=" + name + "\t" + "Type=" + type + "\t" + "Path=" + path + "\r\n");
						}
						sb.append("\r\nIndices:\r\n");
						int indexCount = dis.readInt();
						for (int i = 0; i < indexCount; i++){
							int length = dis.readUnsignedByte();
							String id = readString(dis, length);
							length = dis.readUnsignedShort();
							String path = readString(dis, length);
							sb.append("ID=" + id + "\t" + "Path=" + path + "\r\n");
						}
						
						area.setText(sb.toString());
					}
					else {
						ByteArrayOutputStream fw = new ByteArrayOutputStream();
						byte[] buffer = new byte[1024]; 
						for (int count = is.read(buffer); count > 0; count = is.read(buffer)){
							fw.write(buffer, 0, count);
						}
						// Bytes are decoded with the platform default charset.
						area.setText(new String(fw.toByteArray()));
					}
				}
				finally{
					is.close();
				}
				
				selectInTree(entry);
			}
			catch(IOException ex){
				ErrorReporter.report(ex);
			}
		}
		else {
			window.showText(entry);
		}
	}
	
	/**
	 * Searches the model tree first and falls back to the source tree; the tree that holds the
	 * entry is selected, scrolled and revealed. Nothing changes if neither tree holds it.
	 */
	public void selectInTree(ArchiveEntry entry){
		JTree tree = window.getModelTree();
		TreePath path = findTreePath((TreeNode)tree.getModel().getRoot(), entry);
		if (path == null){
			tree = window.getSourceTree();
			path = findTreePath((TreeNode)tree.getModel().getRoot(), entry);
		}
		if (path != null){
			tree.setSelectionPath(path);
			tree.scrollPathToVisible(path);
			window.revealTree(tree);
		}
	}
	
	/**
	 * Depth-first search returning the first match; only leaves that are EntryTreeNode instances
	 * can match, compared with equals on their entry, while inner nodes are only recursed into.
	 */
	private TreePath findTreePath(TreeNode node, ArchiveEntry entry) {
		if (node.getChildCount() >= 0) {
			for (Enumeration e = node.children(); e.hasMoreElements();) {
				TreeNode n = (TreeNode)e.nextElement();
				if (n.isLeaf()){
					if (n instanceof EntryTreeNode){
						EntryTreeNode entryNode = (EntryTreeNode)n; 
						if (entry.equals(entryNode.getEntry())){
							return new TreePath(entryNode.getPath());
						}
					}
				}
				else {
					TreePath path = findTreePath(n, entry);
					if (path != null) {
						return path;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Queues an OpenEntryTask on the Swing event thread, so it runs after the current event,
	 * including any displayEntry call made just before.
	 */
	public void openEntryLater(ArchiveEntry entry, String typeLabel){
		SwingUtilities.invokeLater(new OpenEntryTask(this, entry, typeLabel));
	}
	
	/**
	 * The model views differ in the boolean passed to the factory and the window slot used;
	 * openModelView passes true, openModelViewReadOnly false.
	 */
	public void openModelView(String typeLabel){
		Component panel = ModelViewFactory.create(this, archive, typeLabel, true);
		window.showPanelR(panel);
	}
	public void openModelViewReadOnly(String typeLabel){
		Component panel = ModelViewFactory.create(this, archive, typeLabel, false);
		window.showPanelS(panel);
	}
	public void openDiagramView(String typeLabel){
		Component panel = DiagramViewFactory.create(this, archive, typeLabel, true);
		window.showPanelT(panel);
	}
	
	public void openPanelD() {
		Component panel = PanelFactoryD.create(this, archive);
		window.showPanelN(panel);
	}
	
	public void openPanelE(){
		Component panel = PanelFactoryE.create(this, archive);
		window.showPanelO(panel);
	}
	
	public void openPanelF(){
		Component panel = PanelFactoryF.create(this, archive);
		window.showPanelP(panel);
	}
	
	public void openPanelG(){
		Component panel = PanelFactoryG.create(this, archive);
		window.showPanelQ(panel);
	}
	
	public void openPanelH(){
		// Unlike the other panel openers this factory gets the Project2, so calling it triggers
		// the lazy project open.
		Component panel = PanelFactoryH.create(this.getProject(), this);
		window.showPanelA(panel);
	}
	
	public void openPanelI(){
		Component panel = PanelFactoryI.create(this, archive);
		window.showPanelB(panel);
	}

	public void openPanelJ(){
		Component panel = PanelFactoryJ.create(this, archive);
		window.showPanelC(panel);
	}
	
	public void openPanelK() {
		Component panel = PanelFactoryK.create(this, archive);
		window.showPanelD(panel);
	}
	
	public void openPanelL() {
		Component panel = PanelFactoryL.create(this, archive);
		window.showPanelE(panel);
	}
	
	public void openPanelM() {
		Component panel = PanelFactoryM.create(this, archive);
		window.showPanelF(panel);
	}
	
	public void openPanelN() {
		Component panel = PanelFactoryN.create(this, archive);
		window.showPanelG(panel);
	}
	
	public void openPanelO() {
		Component panel = PanelFactoryO.create(this, archive);
		window.showPanelH(panel);
	}
	
	public void openLifeLineRemoveView() {
		// The action gets its label and tooltip before it is handed to the list panel that
		// displays it.
		ActionInfo action = new RemoveOperandsAction(this);
		action.setLabel("Remove");
		action.setTooltip("Remove Operands from LifeLines");
		Component panel = ModelListPanelFactory.create(this, archive, true, "InteractionLifeLine", new TypeFilter("InteractionOperand"), action);
		window.showPanelI(panel);
	}
	
	public void openOperandView() {
		Component panel = ModelListPanelFactory.create(this, archive, true, "InteractionOperand", new TypeFilter("InteractionLifeLine"), null);
		window.showPanelJ(panel);
	}
	
	public void openLifeLinesView() {
		Component panel = LifeLinesViewFactory.create(this, archive, true);
		window.showPanelK(panel);
	}
	
	public void openCombinedFragmentView() {
		Component panel = CombinedFragmentViewFactory.create(this, archive, true, new TypeRelation("CombinedFragment", "InteractionOperand"), null);
		window.showPanelL(panel);
	}
	
	public void openBPGroupView() {
		BPGroupFilter filter = new BPGroupFilter(this);
		Component panel = ModelListPanelFactory.create(this, archive, false, "BPGroup", filter, null);
		window.showPanelM(panel);
	}
	
	public void openGroupView(){
		Component panel = GroupViewFactory.create(this, archive);
		window.showPanelT(panel);
	}

	/**
	 * Searches the model index tree first, then the diagram tree only when a diagram cache is
	 * given; resolvesTo passes null, so it searches models alone.
	 */
	private ModelPair findModelIndex(String id, Map metamodels, Map m){
		ModelPair mpair = findInIndex(id, "model/.modelIndices", "model", metamodels);
		if (mpair == null && m != null){
			mpair = findInIndex(id, "diagram/.modelIndices", "diagram", m);
		}
		return mpair;
	}
	
	/**
	 * Recursive search of an index file and, failing a direct hit, of each subclass sub-index,
	 * depth-first in the order getSubclassNames returns. Parsed indices are cached under their
	 * archive path. Any exception is reported and yields null, which only ends that branch; the
	 * caller's loop tries further subclasses.
	 */
	private ModelPair findInIndex(String id, String path, String baseFolder, Map cache){
		ArchiveEntry entry1 = null;
		MetaModelClass metamodel = null;
		try{
			metamodel = (MetaModelClass)cache.get(path);
			if (metamodel == null){
				entry1 = archive.findEntry(path);
				if (entry1 == null){
					return null;
				}
				InputStream is2 = archive.openStream(entry1);
				metamodel = ModelIndexReader.getInstance().read(is2, null, "", baseFolder);
				if (metamodel != null){
					cache.put(path, metamodel);
				}
			}
			
			if (metamodel != null){
				IndexEntry mpair = metamodel.findIndexEntry(id);
				if (mpair != null){
					// A ModelPair is returned even when the resolved model path has no archive
					// entry, in which case its entry is null.
					ArchiveEntry entry2 = archive.findEntry(metamodel.resolvePath(mpair.path));
					return new ModelPair(entry2, mpair);
				}
				else {
					String[] classmasks = metamodel.getSubclassNames();
					for (int i = 0, iN = classmasks == null ? 0 : classmasks.length; i < iN; i++){
						// The sub-index lives at the resolved class-key folder plus
						// /.modelIndices, and that folder also becomes the base folder for paths
						// inside it.
						String subfolder = metamodel.resolvePath(metamodel.getClassKey(classmasks[i]));
						ModelPair r = findInIndex(id, subfolder + "/.modelIndices", subfolder, cache);
						if (r != null){
							return r;
						}
					}
					return null;
				}
			}
			else {
				return null;
			}
		}
		catch(Exception ex){
			ErrorReporter.report(ex);
			return null;
		}
	}
	
	/**
	 * Scans every archive entry ending in /.modelIndices in archive order, reading each afresh
	 * with no cache. The base folder is the entry name minus that suffix, e.g.
	 * model/sub/.modelIndices gives model/sub. The first index holding the id wins; unreadable
	 * indices are skipped. With no match the result is a ModelPair of two nulls, not null.
	 */
	public ModelPair findModelFile(String id){
		Archive editTarget = archive;
		Enumeration entries = editTarget.entries();
		while (entries.hasMoreElements()){
			ArchiveEntry entry1 = (ArchiveEntry)entries.nextElement();
			if (entry1.getName().endsWith("/.modelIndices")){
				try{
					InputStream is2 = editTarget.openStream(entry1);
					try{
						MetaModelClass metamodel = ModelIndexReader.getInstance().read(is2, null, "", entry1.getName().substring(0, entry1.getName().length() - "/.modelIndices".length()));
						IndexEntry mpair = metamodel.findIndexEntry(id);
						if (mpair != null){
							ArchiveEntry entry = this.archive.findEntry(metamodel.resolvePath(mpair.path));
							return new ModelPair(entry, mpair);
						}
					}
					finally{
						is2.close();
					}
				}
				catch(Exception ex){
					// unreadable index files are skipped
				}
			}
		}
		return new ModelPair(null, null);
	}

	/**
	 * True when the node's own name equals the address or any navigable attribute value matches
	 * it, recursing into referenced nodes; non-navigable attributes are ignored.
	 */
	private boolean matchesNode(String address, ModelNode node){
		if (node.getName().equals(address)){
			return true;
		}
		
		ModelAttribute[] attributes = node.getAttributes();
		for (int i = 0, iN = attributes == null ? 0 : attributes.length; i < iN; i++){
			ModelAttribute attribute = attributes[i];
			if (attribute.isNavigable() && matchesAny(address, attribute.getValue())){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Arrays are searched element by element, nested arrays included; values that are neither
	 * nodes nor arrays never match.
	 */
	private boolean matchesAny(String address, Object value){
		if (value instanceof ModelNode){
			return matchesNode(address, (ModelNode)value);
		}
		else if (value instanceof Object[]){
			Object[] array = (Object[])value;
			for (int i = 0, iN = array == null ? 0 : array.length; i < iN; i++){
				if (matchesAny(address, array[i])){
					return true;
				}
			}
			return false;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Looks up the address parts from the last one backward in the model indices and stops at the
	 * first hit. A hit on the last part alone is enough. Otherwise the hit's model file is parsed
	 * and the address remainder must match its root node or a navigable reference below it. Parse
	 * or IO failures give false.
	 */
	public boolean resolvesTo(String address, Map cache){
		ArchiveEntry entry1 = null;
		IndexEntry mpair = null;
		String[] parts = AddressCodec.splitPrefixes(address);
		int i = parts.length;
		while (i > 0 && entry1 == null){
			i--;
			// Passes the caller's cache as the model cache and null for diagrams, so only model
			// indices are searched.
			ModelPair pair = findModelIndex(parts[i], cache, null);
			if (pair != null){
				entry1 = pair.model;
				mpair = pair.listener;
			}
		}
		if (entry1 != null){
			if (i == parts.length - 1){
				return true;
			}
			try{
				InputStream input = archive.openStream(entry1);
				try{
					ModelParser parser = new ModelParser(input, "UTF-8"); 
					ModelNode model = parser.parse();
					if (model == null){
						return false;
					}
					else {
						String remainder = AddressCodec.getRemainder(address);
						return matchesNode(remainder, model);
					}
				}
				finally{
					input.close();
				}
			}
			catch(Exception ex){
				return false;
			}
		}
		else {
			return false;
		}
	}
	
	/**
	 * fromFile scans every index file in the archive; otherwise model then diagram indices are
	 * searched with fresh caches. The tab label has the form id:"name":indexId, e.g. A:"Foo":B, or
	 * A:NULL:B when the name is null. Any exception, including one from an absent pair or index
	 * entry, ends in the Model Not Found dialog.
	 */
	public void openModel(String id, boolean fromFile){
		ModelPair pair = null;
		if (fromFile){
			pair = findModelFile(id);
		}
		else {
			pair = findModelIndex(id, new HashMap(), new HashMap());
		}
		ArchiveEntry entry1 = null;
		IndexEntry mpair = null;
		if (pair != null){
			entry1 = pair.model;
			mpair = pair.listener;
		}
		try{
			displayEntry(entry1);
			
			String tab = id + ":" + (mpair.name == null ? "NULL" : "\"" + mpair.name + "\"") + ":" + mpair.id;
			openEntryLater(entry1, tab);
		}
		catch(Exception ex){
			JOptionPane.showMessageDialog(window, "Model Not Found", "Failed", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void openModel(String idRef){
		openModelAt(idRef, null);
	}
	
	public void openModelAt(String idRef, String viewName){
		resolveModel(idRef, "model/.modelIndices", "model", true, viewName);
	}

	public void openDiagram(String idRef){
		openDiagramAt(idRef, null);
	}
	
	public void openDiagramAt(String idRef, String viewName){
		resolveModel(idRef, "diagram/.modelIndices", "diagram", true, viewName);
	}
	
	public boolean hasModel(String idRef){
		return resolveModel(idRef, "model/.modelIndices", "model", false, null) != null;
	}
	
	/**
	 * The caller's cache serves only the model index; the hidden index gets a fresh map because
	 * resolveModel's cache keys do not include the index path, so one map must serve a single
	 * index.
	 */
	public boolean hasModelOrHidden(String idRef, Map cache){
		return 
			resolveModel(idRef, "model/.modelIndices", "model", false, null, cache) != null 
			|| 
			resolveModel(idRef, "hiddenmodel/.modelIndices", "hiddenmodel", false, null, new HashMap()) != null;
	}
	
	/**
	 * Tries the model index with the caller's cache and falls back to the hidden index with a
	 * fresh map.
	 */
	public ModelResult findModel(String address, Map cache){
		ModelResult r = resolveModel(address, "model/.modelIndices", "model", false, null, cache);
		if (r != null){
			return r;
		}
		else {
			return resolveModel(address, "hiddenmodel/.modelIndices", "hiddenmodel", false, null, new HashMap());
		}
	}

	public ModelResult findModel(String address){
		return findModel(address, new HashMap());
	}
	
	public boolean hasDiagram(String idRef){
		return resolveModel(idRef, "diagram/.modelIndices", "diagram", false, null) != null;
	}
	
	public ModelResult findDiagram(String address, Map cache){
		ModelResult r = resolveModel(address, "diagram/.modelIndices", "diagram", false, null, cache);
		return r;
	}

	/**
	 * Gives each call a fresh cache, so indices are reread every time.
	 */
	public ModelResult resolveModel(String address, String pathToIndex, String baseUri, boolean openTab, String viewName){
		return resolveModel(address, pathToIndex, baseUri, openTab, viewName, new HashMap());
	}
	
    /**
     * Loads the root index and walks the address segments through sub-indices. Once a segment is
     * neither indexed nor a sub-index there, the rest is resolved inside a model file. Setting
     * hrefUri ends the walk. With openTab the result is displayed or the user is asked for a path;
     * errors are reported, not thrown, and null means unresolved.
     */
    private ModelResult resolveModel(String address, String pathToIndex, String baseUri, boolean openTab, String viewName, Map metamodelCache){
    	// A null address returns at once, without a dialog even when openTab is true.
    	if (address == null){
    		return null;
    	}
 
    	ModelResult result = null;
		String label = null;
    	String name = null;
    	String id = null;
    	String hrefUri = null;

    	try{
			//Load and parse an index file.
    		ArchiveEntry entry1 = archive.findEntry(pathToIndex);
			InputStream is2 = archive.openStream(entry1);
			try{
				// The root index is cached under the empty key, so a cache must belong to a single
				// pathToIndex.
				MetaModelClass metamodel = (MetaModelClass)metamodelCache.get("");
				if (metamodel == null){
					metamodel = ModelIndexReader.getInstance().read(is2, null, "", baseUri);
					if (metamodel != null){
						metamodelCache.put("", metamodel);
					}
				}

				MetaModelClass previousMetaModel = null;
				MetaModelClass beforePreviousMetaModel = null;

				AddressSegment[] segments = AddressCodec.parseSegments(address);
				//Cache key of the sub index, built from the segments walked so far.
				StringBuffer cacheKey = new StringBuffer();
	    		for (int i = 0, iN = segments == null ? 0 : segments.length; hrefUri == null && i < iN; i++){
	    			String segAddress = segments[i].name;
	    			cacheKey.append(segments[i].separator);
	    			cacheKey.append(segments[i].name);

	    			// The last segment is looked up directly in the index reached so far.
	    			if (i == iN - 1){
	    				IndexEntry indexEntry = metamodel.findIndexEntry(segAddress);
	    				//Identifing additional Properties of model which address is passed.
	    				if (indexEntry != null){
	    					ArchiveEntry entry = archive.findEntry(metamodel.resolvePath(indexEntry.path));
	    					if (entry != null){
	    						InputStream is3 = archive.openStream(entry);
	    						try{
	    							ModelParser parser = new ModelParser(is3, "UTF-8");
	    							ModelNode root = parser.parse();
	    							if (root != null){
	    								ModelPath parentPath = null;
	    								// A parent path is built only when the walk has descended
	    								// at least one level.
	    								if (previousMetaModel != null){
	    									// When the current index is not named in the previous
	    									// one, the parent is found from the index two levels
	    									// up: that model is parsed and the segments from i - 1
	    									// are walked with hidden set, so file locators can
	    									// match too.
	    									if (previousMetaModel.findIndexEntry(metamodel.getName()) == null){
	    										if (beforePreviousMetaModel != null){
	    											Object[] nodeAndEntryName = findNodeAndName(beforePreviousMetaModel, previousMetaModel.getName());
	    											if (nodeAndEntryName != null){
	    												ModelNode node = (ModelNode)nodeAndEntryName[0];
	    												String name2 = (String)nodeAndEntryName[1];
	    												PathStep step = walkPath(node, segments, i - 1, true);
	    												if (step != null){
		    												// The innermost ModelPath comes from the final step;
		    												// each earlier step wraps the one built so far as
		    												// its fourth argument, so the last object built
		    												// belongs to the first step walked.
		    												parentPath = new ModelPath(step.parent, step.role, step.name, null, name2);
	    													PathStep s = step;
		    												while (s.previous != null){
		    													s = s.previous;
		    													parentPath = new ModelPath(s.parent, s.role, s.name, parentPath, name2);
		    												}
	    												}
	    											}
	    										}
	    									}
	    									else {
	    										Object[] nodeAndEntryName = findNodeAndName(previousMetaModel, metamodel.getName());
	    										if (nodeAndEntryName != null){
	    											ModelNode node = (ModelNode)nodeAndEntryName[0];
	        										String name2 = (String)nodeAndEntryName[1];
	        										// Otherwise the parent is the root of the previous
	        										// index's entry named after the current index,
	        										// reached by the role Child.
	        										parentPath = new ModelPath(node, "Child", segAddress, null, name2);
	    										}
	    									}
	    								}
	 
	    								result = new ModelResult(indexEntry.id, indexEntry.name, root, metamodel, parentPath, entry.getName(), address);
	    								name = segAddress;
	    								label = indexEntry.name;
	    								id = indexEntry.id;
	    							}
	    						}
	    						finally{
	    							is3.close();
	    						}
	    					}
	    					// hrefUri is set even when the model entry is missing or parses to
	    					// null, so the walk ends with result still null.
	    					hrefUri = metamodel.resolvePath(indexEntry.path);
	    				}
	    				else {
	    					// The last segment is not indexed here, so it is tried as a property
	    					// inside the model named by the previous segment in the previous
	    					// index.
	    					boolean isAncestorProperty = false;
	    					try{
	    						if (previousMetaModel != null && i > 0){//Ancestor Property
	    							Object[] nodeAndEntryName = findNodeAndName(previousMetaModel, segments[i - 1].name);
									if (nodeAndEntryName != null){
										ModelNode node = (ModelNode)nodeAndEntryName[0];
										String name2 = (String)nodeAndEntryName[1];
										PathStep step = walkPath(node, segments, i, false);
										if (step != null){
											ModelPath parentPath = new ModelPath(step.parent, step.role, step.name, null, name2);
											PathStep s = step;
											while (s.previous != null){
												s = s.previous;
												parentPath = new ModelPath(s.parent, s.role, s.name, parentPath, name2);
											}
	    									ModelNode model = step.node;
	    									// The result address is AddressCodec.prefixOf(address,
	    									// i) rather than the full address.
	    									result = new ModelResult(model.getId(), model.getLabel(), model, null, parentPath, name2, AddressCodec.prefixOf(address, i));
											name = model.getName();
											label = model.getLabel();
											id = model.getId();
											isAncestorProperty = true;
											hrefUri = name2;
										}
									}
								}
	    					}
	    					catch(Exception ex){
	    						ErrorReporter.report(ex);
	    					}
	    					if (!isAncestorProperty){	
	    						// Fallback path: base path plus the remaining segments joined by
	    						// their own separators, or / when a separator is null; e.g. base
	    						// model/x and a segment y with a null separator gives model/x/y.
	    						hrefUri = metamodel.getBasePath();
	    						for (int ii = i; ii < iN; ii++){
	    							hrefUri = hrefUri + (segments[ii].separator == null ? "/" : segments[ii].separator) + segments[ii].name;
	    						}
	    					}
	    				}
	    			}
					else {
						// The sub-index is read once per accumulated key and reused; reading it
						// passes the parent index, the segment name and its class key.
						MetaModelClass subMetaModel = (MetaModelClass)metamodelCache.get(cacheKey.toString());
						if (subMetaModel == null){
							String subfolder = null;
							if ((subfolder = metamodel.getClassKey(segAddress)) != null){
								ArchiveEntry entry2 = archive.findEntry(metamodel.resolvePath(subfolder) + "/.modelIndices");
								if (entry2 != null){
									InputStream is3 = archive.openStream(entry2);
									try{
										subMetaModel = ModelIndexReader.getInstance().read(is3, metamodel, segAddress, metamodel.getClassKey(segAddress));
										if (subMetaModel != null){
											metamodelCache.put(cacheKey.toString(), subMetaModel);
										}
									}
									finally{
										is3.close();
									}
								}
							}
						}

						// segments[i + 1] exists because this branch runs only before the last
						// segment. The walk descends only when the next segment is known in the
						// sub-index, as an entry or a further sub-index; otherwise the current
						// segment is treated as a model file and the rest is resolved inside it.
						if (subMetaModel != null && (subMetaModel.findIndexEntry(segments[i + 1].name) != null
								|| subMetaModel.getClassKey(segments[i + 1].name) != null)){
							beforePreviousMetaModel = previousMetaModel;
							previousMetaModel = metamodel;
							metamodel = subMetaModel;
						}
						else {
							hrefUri = metamodel.getBasePath();
							String filePath = metamodel.getRelativePath(segAddress);
							if (filePath != null){
								// E.g. base path model and relative path f.xml give model/f.xml.
								hrefUri = hrefUri + "/" + filePath;
    	    					boolean isInside = true;
								if (isInside){
	    	    					try{
	    			    				ArchiveEntry entry = archive.findEntry(hrefUri);
	    			    				if (entry != null){
	    			    					InputStream is3 = archive.openStream(entry);
	    			    					try{
	    			    						ModelParser parser = new ModelParser(is3, "UTF-8");
	    			    						
	    			    						ModelNode root = parser.parse();
												ModelPath parentPath = null;

												// The remaining segments, from i + 1 on, are matched
												// as children or attribute references below the
												// parsed root.
												PathStep step = walkPath(root, segments, i + 1, false);
												if (step != null){
													parentPath = new ModelPath(step.parent, step.role, step.name, null, entry.getName());
													PathStep s = step;
													while (s.previous != null){
														s = s.previous;
														parentPath = new ModelPath(s.parent, s.role, s.name, parentPath, entry.getName());
													}
													ModelNode model = step.node;							
													result = new ModelResult(model.getId(), model.getLabel(), model, null, parentPath, entry.getName(), AddressCodec.prefixOf(address, i));
			    			    					label = model.getLabel();
													id = model.getId();
													name = model.getName();
												}

	    			    					}
	    			    					finally{
	    			    						is3.close();
	    			    					}
	    			    				}
	    	    					}
	    	    					catch(Exception ex){
	    	    						ErrorReporter.report(ex);
	    	    					}
								}
								else {
									for (int ii = i + 1; ii < iN; ii++){
		    							hrefUri = hrefUri + (segments[ii].separator == null ? "/" : segments[ii].separator) + segments[ii].name;
		    						}
								}
							}
							else {
								// Without a relative path, the current segment and every later one
								// are appended to the base path.
								for(int ii = i; ii < iN; ii++){
									hrefUri = hrefUri + (segments[ii].separator == null ? "/" : segments[ii].separator) + segments[ii].name;
								}
							}
						}
					}
	    		}
			}
			finally{
				is2.close();
			}
    	}
    	catch(Exception ex){
			ErrorReporter.report(ex);
    	}

    	// With a result, the entry at hrefUri is displayed and a tab queued, named viewName when
    	// given, otherwise name:"label":id.
    	if (openTab){
    		if (result != null){
    			ArchiveEntry entry = archive.findEntry(hrefUri);
				displayEntry(entry);
    			
    			if (viewName != null){
					openEntryLater(entry, viewName);
    			}
    			else if (name != null){
					openEntryLater(entry, name + ":" + (label == null ? "NULL" : "\"" + label + "\"") + ":" + id);
    			}
    		}
    		else {
    			if (hrefUri == null){
    				hrefUri = "(null)";
    			}
				if (hrefUri != null){
					// The user sees an editable path prefilled with hrefUri; on OK that path is
					// opened if the archive has such an entry, otherwise File not found is shown.
					Object selection = JOptionPane.showInputDialog(window, "Failed to open model file.\n\nFile path parsed from address, Click OK to open this path:", "Failed", JOptionPane.ERROR_MESSAGE, null, null, hrefUri);
					if (selection != null && selection instanceof String){
						ArchiveEntry e = archive.findEntry((String)selection);
						if (e != null){
							displayEntry(e);
						}
						else {
			    			JOptionPane.showMessageDialog(window, "File not found", "Failed", JOptionPane.ERROR_MESSAGE);
						}
					}
				}
				else {
	    			JOptionPane.showMessageDialog(window, "Cannot parse file path from address", "Failed", JOptionPane.ERROR_MESSAGE);
				}
    		}
    	}

    	// The result is returned whether or not a tab or dialog was shown.
    	return result;
    }

	/**
	 * Returns a two-element array of the parsed root node and the entry name, or null when refId
	 * is not indexed or its model entry is missing. Parse and IO failures propagate to the caller.
	 */
	private Object[] findNodeAndName(MetaModelClass metamodel, String refId) throws IOException, LoadException{
		IndexEntry mpair = metamodel.findIndexEntry(refId);
		if (mpair != null){
			ArchiveEntry entry = archive.findEntry(metamodel.resolvePath(mpair.path));
			if (entry != null){
				InputStream is3 = archive.openStream(entry);
				try{
					ModelParser parser = new ModelParser(is3, "UTF-8");
					ModelNode node = parser.parse();
					return new Object[]{node, entry.getName()};
				}
				finally{
					is3.close();
				}
			}
		}
		return null;
	}
	
	/**
	 * Matches segments from index i onward, each one under the node found for the one before, and
	 * returns the step for the last segment, with previous links back to the first. E.g. segments
	 * a, b, c with i = 1 find b under node, then c under b's node, and return the c step whose
	 * previous is the b step. Null is returned when a segment is not found, when an intermediate
	 * step has no node, or when i is already past the end.
	 */
	private PathStep walkPath(ModelNode node, AddressSegment[] segments, int i, boolean hidden){
		int iN = segments.length;
		PathStep lastStep = null;
		while (i < iN){
			PathStep step = findChildStep(node, segments[i].name, lastStep, hidden);
			if (step == null){
				return null;
			}
			i++;
			if (i < iN){
				if (step.node == null){
					return null;
				}
				else {
					lastStep = step;
					node = lastStep.node;
				}
			}
			else {
				return step;
			}
		}
		return null;
	}
	
	//Returns a step, if a child with given path and the given base is found. Returns null otherwise.
	private PathStep findChildStep(ModelNode owner, String path, PathStep previous, boolean hidden){
		// Match order: child ModelNodes by name with the role Child, then single or array
		// attribute references with the attribute's role, then, only when hidden is set, file
		// locators by path. The first match wins.
		Object[] children = owner.getChildren();
		for (int i = 0, iN = children == null ? 0 : children.length; i < iN; i++){
			if (children[i] instanceof ModelNode){
				ModelNode child = (ModelNode)children[i];
				if (child.getName().equals(path)){
					return new PathStep(child.getName(), child, owner, "Child", previous);
				}
			}
		}
		
		ModelAttribute[] attributes = owner.getAttributes();
		for (int i = 0, iN = attributes == null ? 0 : attributes.length; i < iN; i++){
			ModelAttribute attribute = attributes[i];
			if (attribute.getValue() instanceof ModelNode){
				ModelNode reference = attribute.getValueNode();
				if (reference.getName().equals(path)){
					return new PathStep(reference.getName(), reference, owner, attribute.getRole(), previous);
				}
			}
			else if (attribute.getValue() instanceof Object[]){
				Object[] array = attribute.getValues();
				for (int j = 0, jN = array == null ? 0 : array.length; j < jN; j++){
					if (array[j] instanceof ModelNode){
						ModelNode reference = (ModelNode)array[j];
						if (reference.getName().equals(path)){
							return new PathStep(reference.getName(), reference, owner, attribute.getRole(), previous);
						}
					}
				}
			}
		}
		
		// Locator steps carry a null node, which walkPath accepts only for the last segment.
		if (hidden){
			children = owner.getChildren();
			for (int i = 0, iN = children == null ? 0 : children.length; i < iN; i++){
				if (children[i] instanceof FileLocator){
					FileLocator locator = (FileLocator)children[i];
					if (locator.getPath().equals(path)){
						return new PathStep(locator.getPath(), null, owner, "Child", previous);
					}
				}
			}
			
			attributes = owner.getAttributes();
			for (int i = 0, iN = attributes == null ? 0 : attributes.length; i < iN; i++){
				ModelAttribute attribute = attributes[i];
				
				if (attribute.getValue() instanceof FileLocator){
					FileLocator locator = attribute.getValueLocator();
					if (locator.getPath().equals(path)){
						return new PathStep(locator.getPath(), null, owner, attribute.getRole(), previous);
					}
				}
				else if (attribute.getValue() instanceof Object[]){
					Object[] array = attribute.getValues();
					for (int j = 0, jN = array == null ? 0 : array.length; j < jN; j++){
						if (array[j] instanceof FileLocator){
							FileLocator locator = (FileLocator)array[j];
							if (locator.getPath().equals(path)){
								return new PathStep(locator.getPath(), null, owner, attribute.getRole(), previous);
							}
						}
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Reads exactly length bytes, throwing EOFException if fewer remain, and decodes them with the
	 * platform default charset.
	 */
	private String readString(DataInputStream dis, int length) throws IOException {
		byte[] buf = new byte[length];
		dis.readFully(buf);
		return new String(buf);
	}
}
