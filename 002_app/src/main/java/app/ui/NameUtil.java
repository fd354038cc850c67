/*
 * Keeps registries of index objects (MetaModelClass) keyed by element id and uses them to find,
 * load, save and delete model elements, diagrams and diagram elements through the ElementResolver3
 * repository. resolveModel first follows external addresses into linked projects, then tries the
 * batch address cache, then walks the in-memory model tree, and finally loads the rest of the id
 * path from the deepest matched element's index through a per-thread LoadQueue. Nested indexes are
 * loaded lazily by walking an id path towards the root; ids whose lookup found no index are kept
 * in missingIds so later lookups skip them. beginBatch/endBatch nest and bound the lifetime of the
 * address and diagram caches, while beginSave/endSave create and drop the collections the save
 * methods need, so those methods must run between them. Loaded models and diagram elements are
 * tracked with their listeners so they can be unloaded in cascade or all at once.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The three root indexes are fixed at construction; every nested index is created or loaded on
 * demand and kept in modelIndexes or diagramIndexes under the id of the element it belongs to.
 */
public class NameUtil extends AddressCodec {
	/**
	 * ModelRecord entries, at most one per model element, compared by identity in addModelRecord.
	 */
	private ArrayList pendingRecords = new ArrayList(50);
	/**
	 * Model element id to its MetaModelClass; also holds the root and hidden root indexes
	 * registered by the constructor.
	 */
	private Hashtable modelIndexes = new Hashtable(20);
	/**
	 * Diagram or container id to its MetaModelClass, kept apart from modelIndexes so model and
	 * diagram lookups never mix.
	 */
	private Hashtable diagramIndexes = new Hashtable(20);
	/**
	 * Ids whose index lookup found nothing; findParentIndex, findIndexRecursive, removeFromIndex
	 * and searchAddress test it before trying to load that index again.
	 */
	private Set missingIds = new HashSet(20);
	private final ElementResolver3 repository;
	private final String projectName;
	/**
	 * Schema ids already written in the current save session; non-null only between beginSave and
	 * endSave.
	 */
	private Collection processedModels;
	/**
	 * Ids of models marked by markDontSave; non-null only between beginSave and endSave, so the
	 * mark methods must run inside a save session.
	 */
	private Hashtable dontSaveMarks;
	/**
	 * Schema ids written by saveDiagramIndexFile in the current save session; null outside
	 * beginSave/endSave.
	 */
	private Collection savedPaths;
	/**
	 * Schema ids written by saveDiagramElementFile in the current save session; null outside
	 * beginSave/endSave.
	 */
	private Collection savedDiagramElements;
	private Collection ignoredIds = new ArrayList();
	private Collection removedIds = new ArrayList();
	private final MetaModelClass modelIndex;
	private final MetaModelClass hiddenModelIndex;
	private final MetaModelClass diagramIndex;
	/**
	 * Model cache keyed by uid, holding CachedModel values; it exists only from the outermost
	 * beginBatch to the matching endBatch.
	 */
	private Map addressCache = null;
	private Collection pendingLoads = null;
	/**
	 * Diagram element cache keyed by id; like addressCache it is non-null only inside an outermost
	 * batch.
	 */
	private Map diagramCache = null;
	private boolean cacheDirty;
	/**
	 * Depth of nested beginBatch calls; only the transitions to and from depth 1 create or drop
	 * the caches.
	 */
	private int nestingDepth = 0;
	/**
	 * Model id to ModelListeners for every model tracked as loaded; created lazily by
	 * addLoadedModel.
	 */
	private Map loadedModels;
	private Map loadedDiagramElements;
	/**
	 * One flag for the whole instance; isSuppressed returns it whatever model is passed.
	 */
	private boolean suppressed = false;

	public NameUtil(final Project2 project, final ElementResolver3 repository, final String projectName) {
		super(project.getModelRepository());
		this.repository = repository;
		this.projectName = projectName;
		// Each root index is read from the repository first and, if the repository has none,
		// created with room for 200 entries and added to it, so later saves have a root to write
		// into.
		MetaModelClass index = repository.loadIndex(null, "", "model");
		if(index == null) {
			index = new MetaModelClass(null, "", "model", 200);
			repository.addIndex(index);}
		this.registerIndex(index.getId(), index);
		this.modelIndex = index;
		// The hidden root follows the same load-or-create pattern, under its own id and file name.
		MetaModelClass hiddenIndex = repository.loadIndex(null, "~hidden", "hiddenmodel");
		if(hiddenIndex == null) {
			hiddenIndex = new MetaModelClass(null, "~hidden", "hiddenmodel", 200);
			repository.addIndex(hiddenIndex);}
		this.registerIndex(hiddenIndex.getId(), hiddenIndex);
		this.hiddenModelIndex = hiddenIndex;
		// The root diagram index goes into diagramIndexes rather than modelIndexes.
		MetaModelClass diagramIndex = repository.loadIndex(null, "", "diagram");
		if(diagramIndex == null) {
			diagramIndex = new MetaModelClass(null, "", "diagram", 200);
			repository.addIndex(diagramIndex);}
		this.registerDiagramIndex(diagramIndex.getId(), diagramIndex);
		this.diagramIndex = diagramIndex;
	}

	public ElementResolver3 getRepository() {
		return this.repository;
	}

	public String getProjectName() {
		return this.projectName;
	}

	/**
	 * Hashtable.put replaces any index already registered under the id; Hashtable rejects null
	 * keys and values, so only non-null indexes may be passed.
	 */
	void registerIndex(final String elementId, final MetaModelClass modelIndex) {
		this.modelIndexes.put(elementId, modelIndex);
	}

	private void addMissingId(final String missingId) {
		this.missingIds.add(missingId);
	}

	private boolean isMissingId(final String missingId) {
		return(this.missingIds.contains(missingId));
	}

	private void removeIndex(final String elementId) {
		this.modelIndexes.remove(elementId);
	}

	public MetaModelClass getIndexByPath(final String modelId) {
		return((MetaModelClass)this.modelIndexes.get(modelId));
	}

	/**
	 * Linear scan over the model indexes only, returning the first whose findEntry knows uid;
	 * Hashtable order is unspecified, so when several indexes hold uid which one comes back is not
	 * defined.
	 */
	public MetaModelClass findIndexContaining(final String uid) {
		final Collection refsCol = this.modelIndexes.values();
		for(final Iterator iter = refsCol.iterator(); iter.hasNext();) {
			final MetaModelClass modelIndex = (MetaModelClass)iter.next();
			if(modelIndex.findEntry(uid) != null)
				return(modelIndex);}
		return(null);
	}

	public MetaModelClass getModelIndex() {
		return(this.modelIndex);
	}

	public MetaModelClass getHiddenModelIndex() {
		return(this.hiddenModelIndex);
	}

	void registerDiagramIndex(final String elementId, final MetaModelClass modelIndex) {
		this.diagramIndexes.put(elementId, modelIndex);
	}

	private void removeDiagramIndex(final String elementId) {
		this.diagramIndexes.remove(elementId);
	}

	public MetaModelClass getDiagramIndexById(final String modelId) {
		return((MetaModelClass)this.diagramIndexes.get(modelId));
	}

	public MetaModelClass getDiagramIndex() {
		return(this.diagramIndex);
	}

	/**
	 * The "$" value is only a marker; isMarkedDontSave tests presence of the key alone.
	 */
	public void markDontSave(final ModelElement2 model) {
		this.dontSaveMarks.put(model.getId(), "$");
	}

	public boolean isMarkedDontSave(final ModelElement2 model) {
		return(this.dontSaveMarks.containsKey(model.getId()));
	}

	public boolean isSuppressed(final ModelElement2 model) {
		return(this.suppressed);
	}

	public void setSuppressed(final boolean suppressed) {
		this.suppressed = suppressed;
	}

	/**
	 * Picks the index the element's entry lives in (the root or hidden root for a top-level
	 * element, otherwise the parent's registered index) and runs deleteIndexEntry on it, which
	 * drops the element's nested indexes, index files and model file from that index.
	 */
	public void addModelToIndex(final ModelElement2 element) {
		MetaModelClass index;
		final ModelElement2 parent = element.getParent();
		if(parent == null) {
			// An addToRepository value of 2 selects the hidden root, the same test openModelStream
			// uses when opening a top-level model.
			index = ((element.getAddToRepository() != 2) ? this.getModelIndex() : this.getHiddenModelIndex());}
		else {
			index = this.getIndexByPath(parent.getId());}
		if(index != null) {
			this.deleteIndexEntry(index, element.getId(), false);}
	}

	public void addIgnoredId(final String id) {
		this.ignoredIds.add(id);
	}

	public boolean isIgnoredId(final String id) {
		boolean ignored = this.ignoredIds.contains(id);
		return(ignored);
	}

	/**
	 * Drains this thread's LoadQueue: each pass clears the draining flag and removes every
	 * LoadOptions that reports finished, repeating while the queue reports new loads.
	 */
	public void processPendingLoads() throws java.io.IOException, LoadException {
		final String threadId = this.getThreadKey();
		// A nested call from the same thread returns at once, so loads that trigger further loads
		// do not start a second drain; bindModel also reads this mark and skips the address cache
		// while it is set.
		if(this.activeThreads.containsKey(threadId)) {
			return;}
		this.activeThreads.put(threadId, threadId);
		try {
			final LoadQueue loader = (LoadQueue)this.threadLoaders.get(threadId);
			if(loader != null)
			do {
				LoadQueue.setDraining(loader, false);
				final Object[] loads = loader.toArray();
				for(int i = 0; i < loads.length; i ++) {
					if(((LoadOptions)loads[i]).isFinished())
						loader.remove(loads[i]);}}
			while(loader.hasNewLoads());}
		finally {
			// The mark is removed in finally so an exception during the drain does not block later
			// drains on this thread.
			this.activeThreads.remove(threadId);}
	}

	public void addRemovedId(final String id) {
		this.removedIds.add(id);
	}

	public boolean isRemovedId(final String id) {
		boolean removed = this.removedIds.contains(id);
		return(removed);
	}

	/**
	 * Same removal as addModelToIndex, applied to the diagram's entry in the root diagram index.
	 */
	public void indexDiagram(final Diagram2 diagram) {
		final MetaModelClass index = this.getDiagramIndex();
		if(index != null) {
			this.deleteIndexEntry(index, diagram.getId(), true);}
	}

	/**
	 * The diagram's own element index is used; nothing happens if that index was never registered.
	 */
	public void indexDiagramElement(final DiagramElement element, final Diagram2 diagram) {
		final MetaModelClass index = this.getDiagramIndexById(diagram.getId());
		if(index != null) {
			this.deleteIndexEntry(index, element.getId(), true);}
	}

	// Recursively drops the index entry of an element together with its nested indices and files
	private void deleteIndexEntry(final MetaModelClass index, final String elementId, final boolean diagram) {
		// A nested index exists only when the parent index lists an index file for the element;
		// its contents are removed before the element itself.
		final String indexFile = index.getIndexFile(elementId);
		if(indexFile != null) {
			// diagram selects which registry getOrCreateIndexInternal reads and writes.
			MetaModelClass newIndex = this.getOrCreateIndexInternal(index, elementId, indexFile, !diagram);
			if(newIndex != null) {
				// Entry ids and child index ids are merged without duplicates, so an id present in
				// both lists is deleted once.
				final Collection indices = new ArrayList();
				String[] array = newIndex.getEntryIds();
				int cnt = (array == null) ? 0 : array.length;
				for(int i = 0; i < cnt; i ++)
					indices.add(array[i]);
				array = newIndex.getChildIndexIds();
				cnt = (array == null) ? 0 : array.length;
				for(int i = 0; i < cnt; i ++) {
					if(!indices.contains(array[i]))
						indices.add(array[i]);}
				// The ids are copied out before recursing because each recursive call removes
				// model and index files from newIndex while the loop is still running.
				final String[] indexIds = new String[indices.size()];
				indices.toArray(indexIds);
				cnt = (indexIds == null) ? 0 : indexIds.length;
				for(int i = 0; i < cnt; i ++) {
					deleteIndexEntry(newIndex, indexIds[i], diagram);}
				// Deletes the nested index's own file, then drops its entry from the parent index.
				this.repository.deleteFile(index.resolvePath(indexFile) + "/" + ".modelIndices");
				index.removeIndexFile(elementId);}}
		// The registry entry is dropped even when the element had no index file.
		if(diagram) {
			this.removeDiagramIndex(elementId);}
		else {
			this.removeIndex(elementId);}
		// The element's model file is deleted last, after everything nested under it.
		final String modelFile = index.getModelFile(elementId);
		if(modelFile != null) {
			this.repository.deleteFile(index.resolvePath(modelFile));
			index.removeModelFile(elementId);}
	}

	/**
	 * Example: beginBatch, beginBatch, endBatch, endBatch gives depths 1, 2, 1, 0; only the first
	 * call creates caches and only the last one clears them.
	 */
	public void beginBatch() {
		this.nestingDepth ++;
		if(this.nestingDepth == 1) {
			// Existing caches are kept rather than replaced.
			if(this.addressCache == null) {
				this.addressCache = new HashMap();}
			if(this.diagramCache == null) {
				this.diagramCache = new HashMap();}
			this.cacheDirty = false;}
	}

	public void endBatch() {
		// Only the outermost call drops both caches and releases every project held in
		// linkedProjects before the depth is lowered.
		if(this.nestingDepth == 1) {
			this.addressCache = null;
			this.diagramCache = null;
			this.cacheDirty = false;
			if(this.linkedProjects != null) {
				final Enumeration enumerator = this.linkedProjects.keys();
				while(enumerator.hasMoreElements()) {
					final Project2 project = (Project2)this.linkedProjects.get(enumerator.nextElement());
					project.release();}
				this.linkedProjects = null;}}
		this.nestingDepth --;
	}

	/**
	 * Answers from the address cache when a batch is open; otherwise walks all models by the
	 * locator's id path.
	 */
	public ModelElement2 findModelByAddress(final FileLocator address) {
		address.getAddress();
		CachedModel cm = null;
		if(this.addressCache != null)
			cm = (CachedModel)this.addressCache.get(address.getId());
		if(cm != null) {
			return(cm.model);}
		ModelMatch mm;
		final ModelRepository2 repository = this.getRepository2();
		// findMatchInGroup may return the deepest element it reached rather than the target, so
		// the result counts only when its id equals the locator's id; for a path [a, b, c] where
		// only a and b exist it returns b at level 1, which is rejected.
		if(((mm = this.findMatchInGroup(address.getIdPath(), 0, repository.getAllModels(), false, true, true)) != null) && mm.element.getId().equals(address.getId())) {
			return(mm.element);}
		return(null);
	}

	public ModelElement2 loadModel(final FileLocator address, final boolean parentBound) throws java.io.IOException, LoadException {
		return(this.resolveModel(address, parentBound, true));
	}

	private Hashtable linkedProjects = null;

	/**
	 * Resolution order: external address into a linked project, address cache, root models, cache
	 * again, extra models, then index-driven loading; each stage returns as soon as it has a
	 * result.
	 */
	public ModelElement2 resolveModel(final FileLocator address, final boolean parentBound, final boolean createIfNeeded) throws java.io.IOException, LoadException {
		final AddressParser parser = new AddressParser();
		// A parsed external address means the element belongs to another project, which is found
		// through this project's link graph.
		final ExternalAddress ea = parser.parse(address.getAddress());
		if(ea != null) {
			ModelElement2 element = null;
			final String projectId = ea.getProjectId();
			final Project2 currentProject = this.getRepository2().getProject();
			// A fresh visited list bounds the search when projects link to each other in a cycle.
			final ProjectLink link = findModelInProjects(new ArrayList(20), projectId, currentProject);
			if(link != null) {
				final Project2 project = link.getProject(currentProject, true);
				if(project != null) {
					// The inner address is resolved by the linked project's own NameUtil with the
					// same flags.
					element = project.getNameUtil().resolveModel(new FileLocator(ea.getAddress()), parentBound, createIfNeeded);}
				if(element != null) {
					// Elements taken from another project are marked unmodifiable here.
					element.setCanModify(false);}
				else if(project != null) {
					final ErrorMessage em = new ErrorMessage();
					em.setAddress(address);
					em.setMessage(Localizer.getInstance().translate("Failed to load model element from dependent project") + " " + project.getProjectName() + ". " + Localizer.getInstance().translate("It is possible that the dependent project has deleted a model element which is used by the current project."));
					em.setLevel(4);
					Application2.getInstance().showMessage(em);}
				else {
					// When the link exists but no project was obtained, or no link is found at
					// all, a placeholder model carrying the project id is returned.
					element = createDummyModel(projectId);}}
			else {
				element = createDummyModel(projectId);}
			return(element);}
		final String uid = address.getId();
		final String indexPath = address.getAddress();
		// createIfNeeded goes into findCachedModel's parentBound slot: when true any cached model
		// for uid is accepted, when false its address must equal the locator's address.
		final CachedModel chm = findCachedModel(createIfNeeded, indexPath, uid);
		if(chm != null) {
			return(chm.model);}
		final ModelRepository2 repository = this.getRepository2();
		final String[] segments = address.getIdPath();
		ModelMatch mm;
		mm = this.findMatchInGroup(segments, 0, repository.getRootModels(), parentBound, createIfNeeded, false);
		// The cache is checked again after the root walk; a hit there wins over the walk's match.
		final CachedModel chm0 = findCachedModel(createIfNeeded, indexPath, uid);
		if(chm0 != null) {
			return(chm0.model);}
		if(mm == null) {
			// Extra models are searched only when the root models gave no match at all.
			mm = this.findMatchInGroup(segments, 0, repository.getExtraModels(), parentBound, createIfNeeded, false);}
		if(mm != null) {
			// The match reached the last segment, so the whole path is resolved.
			if(mm.level == (segments.length - 1)) {
				return(mm.element);}
			// A partial match: the remaining segments, from startPos on, are loaded through the
			// index of the deepest element found.
			final ModelElement2 parent = mm.element;
			final int startPos = mm.level + 1;
			MetaModelClass index;
			if(parent == null) {
				index = this.getModelIndex();}
			else {
				index = this.getIndexByPath(parent.getId());}
			// Without an index for that element, the in-memory properties and children are tried
			// once more; on failure, and only when createIfNeeded, loadModelFallback gets one
			// chance before null is returned.
			if(index == null) {
				final ModelMatch subMatch = this.findMatch(segments, startPos, parent, parentBound, createIfNeeded, false);
				if(subMatch == null) {
					if(createIfNeeded) {
						try {
							final ModelElement2 model = this.loadModelFallback(address.getAddress());
							if(model != null) {
								return(model);}}
						catch(final Exception ex) {
							Logger.error(">>> failed to load model: " + address.getAddress());}}
					Logger.log(">>>>> model not found: " + address + ", " + parent.getFullyQualify());
					// For a relationship key both end ids are logged to show which end is missing.
					if(parent instanceof ModelKey) {
						final ModelKey key = (ModelKey)parent;
						Logger.log(">>>>>>> relationship's end: \n\tfrom: " + ((key.getFrom() == null) ? null : key.getFrom().getId()) + ", " + "\n\tto: " + ((key.getTo() == null) ? null : key.getTo().getId()));}
					return(null);}
				return(subMatch.element);}
			try {
				return(this.loadModelWithThread(segments, startPos, index, parent, null, parentBound, createIfNeeded));}
			catch(final LoadRetryException ex) {
				return(this.loadAfterRetry(createIfNeeded, address));}}
		try {
			// Nothing matched in memory, so loading starts from the root model index at level 0.
			return(this.loadModelWithThread(segments, 0, this.getModelIndex(), null, null, parentBound, createIfNeeded));}
		catch(final LoadRetryException ex) {
			return(this.loadAfterRetry(createIfNeeded, address));}
	}

	/**
	 * Depth-first search of the project link graph: the project's direct link for projectId is
	 * tried first, then each linked project in turn, stopping at the first hit; path records
	 * visited projects so a cycle ends the branch with null.
	 */
	private ProjectLink findModelInProjects(final ArrayList path, final String projectId, final Project2 project) {
		ProjectLink link = null;
		if(!path.contains(project)) {
			path.add(project);
			final ElementList links = project.getProjectLinks(false);
			if(links != null) {
				link = links.getLink(projectId);
				if(link == null) {
					final ProjectLink[] imports = links.getLinks();
					if(imports != null) {
						final int cnt = imports.length;
						// Example: if A has no link for X but links to B, and B has one, the
						// recursion into B returns B's link and the loop stops.
						for(int i = 0; (link == null) && (i < cnt); i ++) {
							final Project2 linkProject = imports[i].getProject(project, true);
							if(linkProject != null) {
								link = findModelInProjects(path, projectId, linkProject);}}}}}}
		return(link);
	}

	/**
	 * Builds a placeholder of type "LinkedProjectNotFoundDummyModel" and stores the missing
	 * project id on it; the cast assumes createModel returns that class for this type name.
	 */
	private ModelElement2 createDummyModel(final String linkedProjectId) {
		final ModelElement2 model = this.getRepository2().createModel("LinkedProjectNotFoundDummyModel", true);
		if(model != null) {
			((LinkedProjectDummyModel)model).setLinkedProjectId(linkedProjectId);}
		return(model);
	}

	/**
	 * Returns null outside a batch; inside one, a hit is dropped when parentBound is false and the
	 * cached model's address differs from indexPath.
	 */
	private CachedModel findCachedModel(final boolean parentBound, final String indexPath, final String uid) {
		CachedModel chm = null;
		if(this.addressCache != null)
			chm = (CachedModel)this.addressCache.get(uid);
		if((chm != null) && !parentBound && !indexPath.equals(ModelElement2.getAddress(chm.model)))
			chm = null;
		return(chm);
	}

	/**
	 * Exceptions from the fallback are logged and become null, so callers see no exception from
	 * this path.
	 */
	private ModelElement2 loadAfterRetry(final boolean createIfNeeded, final FileLocator address) {
		if(createIfNeeded) {
			try {
				return(this.loadModelFallback(address.getAddress()));}
			catch(final Exception ex) {
				Logger.error(">>> failed to load model: " + address.getAddress());
				return(null);}}
		return(null);
	}

	/**
	 * Resolves an address by walking live objects only: the part after the last ':' (the whole
	 * string if there is none) becomes an id path, whose first id is looked up among root models
	 * and each later id among the previous element's children.
	 */
	private ModelElement2 loadModelFallback(final String address) {
		String aValue;
		ModelElement2 model;
		final int pos = address.lastIndexOf(":");
		if(pos == -1) {
			aValue = address;}
		else {
			aValue = address.substring(pos + 1);}
		// An empty id list makes guids[0] throw; both callers catch Exception and return null.
		final String[] guids = this.findIndexRecursiveNames(aValue);
		final int cnt = guids.length;
		model = this.getRepository2().getRootModels().findById(guids[0]);
		// For an id path [r, c]: r is found among root models, then c among r's direct children,
		// then among r's detail models and collection groups; the first property that yields c
		// ends the search.
		for(int i = 1; i < cnt; i ++) {
			final String guid = guids[i];
			// The null test sits at the top of each pass, so a miss on the last id falls through
			// to the return as null.
			if(model == null) {
				Logger.log(">> model not found by id: " + guid + ", " + i + ", " + address);
				return(null);}
			final ModelElement2 parent = model;
			model = parent.getChildById(guid);
			if(model == null) {
				final ModelProperty[] props = parent.toModelPropertyArray();
				final int pcnt = (props == null) ? 0 : props.length;
				for(int p = 0; (model == null) && (p < pcnt); p ++) {
					final ModelProperty prop = props[p];
					if(prop instanceof CodeDetailProperty) {
						final ModelElement2 detail = ((CodeDetailProperty)prop).getModel();
						if((detail != null) && guid.equals(detail.getId()))
							model = detail;}
					else if(prop instanceof CollectionProperty) {
						final MetaModelElement group = ((CollectionProperty)prop).getCollection();
						if(group != null)
							model = group.getById(guid);}}}}
		return(model);
	}

	/**
	 * Tries three sources for segments[level] in order: the container's child group (all children
	 * when forceCreate), the two ends of a ModelKey, then detail and collection properties; on a
	 * hit it recurses one level deeper. Unlike findMatchInGroup it returns null, not a partial
	 * match, when a deeper level fails.
	 */
	ModelMatch findMatch(final String[] segments, final int level, final ModelElement2 parent, final boolean parentBound, final boolean createIfNeeded, final boolean forceCreate) {
		ModelMatch match = null;
		if(parent instanceof ModelContainer) {
			match = this.findMatchInGroup(segments, level, forceCreate ? ((ModelContainer)parent).getAllChildGroup() : ((ModelContainer)parent).getChildGroup(), parentBound, createIfNeeded, forceCreate);}
		if(match == null) {
			if(parent instanceof ModelKey) {
				final ModelKey key = (ModelKey)parent;
				ModelElement2 testParent;
				if(key.getFrom().getId().equals(segments[level])) {
					testParent = key.getFrom();
					// The last segment was matched, so this end is the result.
					if(((segments.length - 1) == level)) {
						match = new ModelMatch(testParent, level);}
					else {
						match = this.findMatch(segments, level + 1, testParent, parentBound, createIfNeeded, forceCreate);}}
				else if(key.getTo().getId().equals(segments[level])) {
					testParent = key.getTo();
					if(((segments.length - 1) == level)) {
						match = new ModelMatch(testParent, level);}
					else {
						match = this.findMatch(segments, level + 1, testParent, parentBound, createIfNeeded, forceCreate);}}}}
		// Properties are searched only when neither children nor key ends matched.
		if(match == null) {
			ModelElement2 testParent;
			final ModelProperty[] props = parent.toModelPropertyArray();
			final int cnt = (props == null) ? 0 : props.length;
			for(int i = 0; (match == null) && (i < cnt); i ++) {
				final ModelProperty prop = props[i];
				if(prop instanceof CodeDetailProperty) {
					testParent = (ModelElement2)prop.getValue();
					if((testParent != null) && testParent.getId().equals(segments[level])) {
						if(level == (segments.length - 1)) {
							match = new ModelMatch(testParent, level);}
						else {
							match = this.findMatch(segments, level + 1, testParent, parentBound, createIfNeeded, forceCreate);}}}
				else if(prop instanceof CollectionProperty) {
					final MetaModelElement group = (MetaModelElement)prop.getValue();
					if(group != null) {
						final ModelElement2 child = group.getById(segments[level]);
						if(child != null) {
							if(level == (segments.length - 1)) {
								match = new ModelMatch(child, level);}
							else {
								match = this.findMatch(segments, level + 1, child, parentBound, createIfNeeded, forceCreate);}}}}}}
		return(match);
	}

	/**
	 * Looks up segments[level] in the group, falling back to all models when createIfNeeded, and
	 * recurses into the element for the remaining segments.
	 */
	private ModelMatch findMatchInGroup(final String[] segments, final int level, final MetaModelElement parent, final boolean parentBound, final boolean createIfNeeded, final boolean forceCreate) {
		final String uid = segments[level];
		ModelElement2 element = parent.getChild(uid, parentBound);
		if((element == null) && createIfNeeded) {
			element = this.getRepository2().getAllModels().getById(uid);}
		if(element != null) {
			if(level == (segments.length - 1)) {
				// When not parentBound, a final element already tracked as loaded is untracked
				// first; removeLoadedModel also untracks its ancestors and listener models.
				if(!parentBound && this.isModelLoaded(element)) {
					this.removeLoadedModel(element);}
				return(new ModelMatch(element, level));}
			final ModelMatch match = this.findMatch(segments, level + 1, element, parentBound, createIfNeeded, forceCreate);
			if(match != null) {
				return(match);}
			// The deeper search failed, so this element and its level come back as a partial
			// match. Example: for [a, b, c] with a found and b missing the result is (a, 0), and
			// resolveModel loads from level 1 using a's index.
			return(new ModelMatch(element, level));}
		return(null);
	}

	/**
	 * Thread key to that thread's LoadQueue; entries are created on first load and stay in the
	 * table.
	 */
	private Hashtable threadLoaders = new Hashtable(10);
	/**
	 * Keys of threads currently inside processPendingLoads.
	 */
	private Hashtable activeThreads = new Hashtable(10);
	/**
	 * Models waiting for r_updateTicketFromProject; null when empty, dropped by
	 * flushPendingModels.
	 */
	private ArrayList ticketUpdateQueue;
	/**
	 * Models waiting for modified(); null when empty, dropped by flushPendingModels.
	 */
	private ArrayList modifiedModelQueue;
	/**
	 * Diagrams waiting for refresh(); null when empty, dropped by flushPendingDiagrams.
	 */
	private ArrayList diagramRefreshQueue;

	/**
	 * Each load gets a new LoadOptions queued on this thread's LoadQueue before it runs; on
	 * success it stays queued until processPendingLoads removes it once finished.
	 */
	private ModelElement2 loadModelWithThread(final String[] guids, final int level, final MetaModelClass index, final ModelElement2 parent, final JsonObject[] alsoSchemas, final boolean parentBound, final boolean createIfNeeded) throws java.io.IOException, LoadException, LoadRetryException {
		final String threadId = this.getThreadKey();
		LoadQueue threadLoader = (LoadQueue)this.threadLoaders.get(threadId);
		if(threadLoader == null) {
			threadLoader = new LoadQueue(this, 50);
			this.threadLoaders.put(threadId, threadLoader);}
		final LoadOptions load = new LoadOptions(this);
		LoadQueue.addLoader(threadLoader, load);
		try {
			return(load.load(guids, level, index, parent, alsoSchemas, parentBound, createIfNeeded));}
		catch(final LoadRetryException re) {
			// A retried load is taken off the queue before the exception is rethrown, so a later
			// drain does not wait on it.
			threadLoader.remove(load);
			throw re;}
	}

	/**
	 * The key is the decimal form of the current Thread object's hashCode.
	 */
	private String getThreadKey() {
		final String threadId = String.valueOf(Thread.currentThread().hashCode());
		return(threadId);
	}

	/**
	 * Looks in the same index addModelToIndex would pick, except that a top-level element is
	 * always checked in the root index, never the hidden one.
	 */
	public boolean hasIndexEntry(final ModelElement2 element) {
		MetaModelClass index;
		if(element.getParent() == null) {
			index = this.getModelIndex();}
		else {
			index = this.getIndexByPath(element.getParent().getId());}
		if(index != null) {
			return(index.findEntry(element.getId()) != null);}
		return(false);
	}

	/**
	 * Finds the element's parent index and, unless the id is already known as missing, loads and
	 * registers the element's own nested index when the parent lists a file for it; otherwise it
	 * records the id as missing.
	 */
	public void removeFromIndex(final ModelElement2 element) {
		MetaModelClass index;
		if(element.getParent() == null) {
			index = this.getModelIndex();}
		else {
			index = this.getIndexByPath(element.getParent().getId());}
		if((index != null) && !this.isMissingId(element.getId())) {
			final String filePath = index.getIndexFile(element.getId());
			if(filePath != null) {
				this.getOrCreateIndex(index, element.getId(), filePath);}
			else {
				this.addMissingId(element.getId());}}
	}

	/**
	 * Returns the index of the second-to-last id: for [a, b, c] findParentIndex gets 2 and looks
	 * up b, loading it through a's and the root index if needed.
	 */
	public MetaModelClass findOwnerIndex(final FileLocator address) {
		final String[] guids = address.getIdPath();
		return(this.findParentIndex(guids, guids.length - 1));
	}

	public MetaModelClass findIndexForPath(final String guidPath) {
		final String[] guids = this.findIndexRecursiveNames(guidPath);
		return(this.findParentIndex(guids, guids.length - 1));
	}

	/**
	 * Here cnt is a count of leading ids: 0 gives the root index, otherwise the index of guids[cnt
	 * - 1] is looked up, loading it from its parent index when it is neither registered nor known
	 * missing.
	 */
	private MetaModelClass findParentIndex(final String[] guids, final int cnt) {
		if(cnt == 0)
			return(this.getModelIndex());
		final String id = guids[cnt - 1];
		final MetaModelClass index = this.getIndexByPath(id);
		if((index == null) && !this.isMissingId(id)) {
			final MetaModelClass parentIndex = this.findParentIndex(guids, cnt - 1);
			if(parentIndex == null)
				return(null);
			final String relPath = parentIndex.getIndexFile(id);
			if(relPath != null) {
				final MetaModelClass newIndex = this.getOrCreateIndex(parentIndex, id, relPath);
				if(newIndex != null) {
					this.registerIndex(id, newIndex);}
				else {
					this.addMissingId(id);}
				return(newIndex);}
			// The parent index lists no file for the id, so null comes back without marking it
			// missing.
			return(null);}
		return(index);
	}

	/**
	 * For [a, b, c] this returns c's own index, loading c, b or a through their parents as needed.
	 */
	public MetaModelClass findContainerIndex(final FileLocator address) {
		final String[] guids = address.getIdPath();
		return(this.findIndexRecursive(guids, guids.length - 1));
	}

	/**
	 * Unlike findParentIndex, cnt is an array position here, and -1 means the root. A missing
	 * parent index gives null.
	 */
	private MetaModelClass findIndexRecursive(final String[] guids, final int cnt) {
		if(cnt == (-1)) {
			return(this.getModelIndex());}
		final String guid = guids[cnt];
		final MetaModelClass index = this.getIndexByPath(guid);
		if((index == null) && !this.isMissingId(guid)) {
			final MetaModelClass parentIndex = this.findIndexRecursive(guids, cnt - 1);
			if(parentIndex == null)
				return(null);
			final String indexFile = parentIndex.getIndexFile(guid);
			if(indexFile != null) {
				final MetaModelClass newIndex = this.getOrCreateIndex(parentIndex, guid, indexFile);
				if(newIndex != null) {
					this.registerIndex(guid, newIndex);}
				else {
					this.addMissingId(guid);}
				return(newIndex);}
			return(null);}
		return(index);
	}

	/**
	 * Model-side lookup: an unloadable index records its id in missingIds.
	 */
	public MetaModelClass getOrCreateIndex(final MetaModelClass parent, final String id, final String indexFile) {
		return(this.getOrCreateIndexInternal(parent, id, indexFile, true));
	}

	/**
	 * Reads from the registry matching modelOnly and loads from the repository only on a miss; a
	 * failed diagram-side load is not recorded as missing, so it may be tried again.
	 */
	private MetaModelClass getOrCreateIndexInternal(final MetaModelClass parent, final String id, final String indexFile, final boolean modelOnly) {
		MetaModelClass index;
		if(modelOnly) {
			index = this.getIndexByPath(id);}
		else {
			index = this.getDiagramIndexById(id);}
		if(index != null) {
			return(index);}
		final MetaModelClass newIndex = this.repository.loadIndex(parent, id, indexFile);
		if(modelOnly) {
			if(newIndex != null) {
				this.registerIndex(id, newIndex);}
			else {
				this.addMissingId(id);}}
		else if(newIndex != null) {
			this.registerDiagramIndex(id, newIndex);}
		return(newIndex);
	}

	/**
	 * Searches this index and its nested indexes for the element with this id.
	 */
	public FileLocator resolveAddress(final MetaModelClass index, final String id) {
		final IdAddress idSearch = new IdAddress(id);
		return(this.searchAddress(index, idSearch));
	}

	/**
	 * Searches by a whole id path instead of a single id.
	 */
	public FileLocator resolveAddressArray(final MetaModelClass index, final String[] guids) {
		final PathAddress pathSearch = new PathAddress(guids);
		return(this.searchAddress(index, pathSearch));
	}

	/**
	 * Search that also carries the project name and element to NamedAddress.
	 */
	public FileLocator createAddress(final MetaModelClass index, final String id, final String projectName, final ModelElement2 element) {
		final AddressSearch search = new NamedAddress(id, projectName, element);
		return(this.searchAddress(index, search));
	}

	/**
	 * Depth-first search over the index tree. A match with an address ends the search; a match
	 * with neither address nor next index id is a definite miss; a match naming a next index
	 * narrows the descent to that child; no match at all tries every child index in turn.
	 */
	private FileLocator searchAddress(final MetaModelClass index, final AddressSearch search) {
		final AddressMatch match = search.search(index);
		if((match != null) && (match.address != null))
			return(match.address);
		else if((match != null) && (match.nextIndexId == null)) {
			return(null);}
		final String[] indices = index.getChildIndexIds();
		final int cnt = (indices == null) ? 0 : indices.length;
		for(int i = 0; i < cnt; i ++) {
			final String nextId = indices[i];
			// Example: with children [x, y] and a match naming y, only y is searched; with a null
			// match x is searched first, then y when x gives nothing.
			if((match == null) || nextId.equals(match.nextIndexId)) {
				MetaModelClass nextIndex = this.getIndexByPath(nextId);
				// Unregistered children are loaded on first visit, and ids known to be missing are
				// skipped.
				if((nextIndex == null) && !this.isMissingId(nextId)) {
					nextIndex = this.getOrCreateIndex(index, nextId, index.getIndexFile(nextId));}
				if(nextIndex != null) {
					final FileLocator address = this.searchAddress(nextIndex, search);
					if(address != null)
						return(address);}}}
		return(null);
	}

	/**
	 * alsoSchemas must have at least one slot; the schema read for id, or null, is handed back in
	 * slot 0 before any diagram is built.
	 */
	public Diagram2 loadDiagram(final MetaModelClass directory, final String id, final JsonObject[] alsoSchemas) throws IOException, LoadException {
		final JsonObject schema = this.loadAcno(directory, id);
		alsoSchemas[0] = schema;
		if(schema == null)
			return(null);
		// The schema already read is passed on, so loadDiagramFromIndex does not read the file
		// again.
		return(this.loadDiagramFromIndex(schema.getId(), this.getDiagramIndex(), schema));
	}

	/**
	 * A diagram already open in the diagram manager is returned as is; only otherwise is it built
	 * from the root diagram index.
	 */
	public Diagram2 loadDiagramByAddress(final FileLocator address) throws IOException, LoadException {
		final String uid = address.getAddress();
		Diagram2 diagram = this.findLoadedDiagram(uid);
		if(diagram == null) {
			diagram = this.loadDiagramFromIndex(uid, this.getDiagramIndex(), null);}
		return(diagram);
	}

	/**
	 * Linear scan of every group's diagrams; a null iterator counts as empty.
	 */
	private Diagram2 findLoadedDiagram(final String uid) {
		for(final Iterator iter = this.getRepository2().getDiagramManager().diagramGroups(); (iter != null) && iter.hasNext();) {
			final DiagramGroup group = (DiagramGroup)iter.next();
			for(final Iterator diagramsIter = group.diagrams(); (diagramsIter != null) && diagramsIter.hasNext();) {
				final Diagram2 diagram = (Diagram2)diagramsIter.next();
				if(diagram.getId().equals(uid)) {
					return(diagram);}}}
		return(null);
	}

	/**
	 * Builds a diagram from its schema: reads the schema from the file listed in the index when
	 * none is given, creates the diagram by the schema's type, makes sure the diagram has an
	 * element index, then loads the diagram's contents.
	 */
	private Diagram2 loadDiagramFromIndex(final String uid, final MetaModelClass index, JsonObject schema) throws java.io.IOException, LoadException {
		final String relPath = index.getModelFile(uid);
		if(relPath == null) {
			Logger.log("Path not found from Loader Index (diagram), id: " + uid + ", " + "loaderIndex: " + index.getPath());}
		if((schema == null) && (relPath != null)) {
			schema = this.loadAcno(index, relPath);}
		if(schema == null) {
			Logger.log("Diagram's definition not found: " + index.getPath() + ", " + relPath);
			return(null);}
		// relPath is recorded with addRemovedId here, and is null when a schema was given and the
		// index lists no file.
		this.addRemovedId(relPath);
		final ModelRepository2 repository = this.getRepository2();
		final Diagram2 diagram = repository.createDiagram(schema.getType());
		diagram.setSchema(schema);
		String modelPath = index.getIndexFile(diagram.getId());
		// A diagram that the index lists without an index file gets one created before its element
		// index is loaded.
		if(modelPath == null) {
			modelPath = index.createIndexFile(diagram.getId(), diagram);}
		MetaModelClass modelIndex = this.getDiagramIndexById(diagram.getId());
		if(modelIndex == null) {
			modelIndex = this.repository.loadIndex(index, diagram.getId(), modelPath);}
		// The element index is registered before diagram.loadFrom runs, so lookups by the
		// diagram's id during loading find it.
		if(modelIndex != null) {
			this.registerDiagramIndex(diagram.getId(), modelIndex);}
		diagram.loadFrom(schema, this);
		return(diagram);
	}

	public DiagramElement findDiagramElement(final ElementContainer container, final FileLocator address, final boolean parentBound) throws java.io.IOException, LoadException {
		return(this.findDiagramElement(container, address, parentBound, true));
	}

	/**
	 * Looks in the batch diagram cache first; on a miss it needs the container's element index and
	 * a file listed for uid, logging and returning null when either is absent.
	 */
	public DiagramElement findDiagramElement(final ElementContainer container, final FileLocator address, final boolean parentBound, final boolean autoLayout) throws java.io.IOException, LoadException {
		final String uid = address.getId();
		DiagramElement element;
		if(this.diagramCache != null) {
			element = (DiagramElement)this.diagramCache.get(uid);}
		else {
			element = null;}
		if(element == null) {
			final MetaModelClass index = this.getDiagramIndexById(container.getId());
			if(index == null) {
				Logger.log(">>>> diagrams' loader index not found, can't find diagram element, address: " + address.getAddress() + ", " + "diagram: " + container.getId());
				return(null);}
			final String path = index.getModelFile(uid);
			if(path == null) {
				Logger.log(">>>> path not found, address: " + address.getAddress() + ", " + "diagram: " + container.getId());
				return(null);}
			try {
				return(this.loadDiagramElement(uid, index, container, parentBound, autoLayout));}
			catch(final Exception e) {
				// Any exception from loading is logged and turned into null.
				Logger.logException(e);
				return(null);}}
		return(element);
	}

	/**
	 * Pre-order depth-first search: each element is tested before its children, and the first
	 * match found is returned.
	 */
	private DiagramElement findElementById(final String uid, final Iterator iter) {
		while((iter != null) && iter.hasNext()) {
			final DiagramElement element = (DiagramElement)iter.next();
			if(element.getId().equals(uid)) {
				return(element);}
			final DiagramElement subElement = this.findElementById(uid, element.childElements());
			if(subElement != null) {
				return(subElement);}}
		return(null);
	}

	/**
	 * Creates the element from its schema's type, tracks it when parentBound, loads its state,
	 * adds it to the container only when autoLayout, then attaches it; the tracking happens before
	 * loadFrom.
	 */
	private DiagramElement loadDiagramElement(final String uid, final MetaModelClass index, final ElementContainer container, final boolean parentBound, final boolean autoLayout) throws java.io.IOException, LoadException {
		final String indexPath = index.getModelFile(uid);
		if(indexPath != null) {
			final JsonObject schema = this.loadAcno(index, indexPath);
			if(schema != null) {
				final DiagramElement element = SchemaRegistry.getInstance().createElement(schema.getType(), this.getJsonForDiagramElement(schema));
				if(parentBound) {
					this.trackDiagramElement(element);}
				element.loadFrom(schema, this);
				if(autoLayout) {
					container.addElement(element);}
				element.attachTo(schema, this, container);
				return(element);}
			return(null);}
		return(null);
	}

	/**
	 * Outside a batch the record is dropped, since the cache does not exist.
	 */
	public void putDiagramElement(final DiagramRecord record) {
		if(this.diagramCache != null) {
			this.diagramCache.put(record.getId(), record);}
	}

	/**
	 * The first registration for an id wins; a later call for the same id keeps the existing
	 * ModelListeners.
	 */
	public void addLoadedModel(final ModelElement2 model) {
		if(this.loadedModels == null) {
			this.loadedModels = new HashMap();
			this.loadedModels.put(model.getId(), new ModelListeners(model));}
		else if(!this.loadedModels.containsKey(model.getId())) {
			this.loadedModels.put(model.getId(), new ModelListeners(model));}
	}

	/**
	 * Untracking cascades to every ancestor and to each listener's model; the entry is removed
	 * before the recursion, so a model reached again finds no entry and the cascade stops.
	 */
	public void removeLoadedModel(final ModelElement2 model) {
		if(this.loadedModels != null) {
			final ModelListeners listeners = (ModelListeners)this.loadedModels.get(model.getId());
			if(listeners != null) {
				this.loadedModels.remove(model.getId());
				ModelElement2 element = model.getParent();
				while(element != null) {
					this.removeLoadedModel(element);
					element = element.getParent();}
				final ModelListener[] modelListeners = listeners.getListeners();
				final int cnt = (modelListeners == null) ? 0 : modelListeners.length;
				for(int i = 0; i < cnt; i ++) {
					element = modelListeners[i].getModel();
					if(element != null) {
						this.removeLoadedModel(element);}}}}
	}

	/**
	 * The schema's key from getJsonForDiagramElement is checked in both the model and the diagram
	 * element tables.
	 */
	public boolean isLoaded(final JsonObject schema) {
		if((this.loadedModels != null) && this.loadedModels.containsKey(this.getJsonForDiagramElement(schema)))
			return(true);
		if((this.loadedDiagramElements != null) && this.loadedDiagramElements.containsKey(this.getJsonForDiagramElement(schema)))
			return(true);
		return(false);
	}

	public boolean isModelLoaded(final ModelElement2 model) {
		if(this.loadedModels != null)
			return(this.loadedModels.containsKey(model.getId()));
		return(false);
	}

	public void addModelListener(final ModelElement2 model, final ModelListener listener) {
		this.addListenerById(model.getId(), listener);
	}

	public void addModelListenerByAcno(final JsonObject schema, final ModelListener listener) {
		this.addListenerById(schema.getId(), listener);
	}

	/**
	 * The model must already be tracked by addLoadedModel; otherwise there is no map or no entry
	 * to add the listener to.
	 */
	private void addListenerById(final String uid, final ModelListener listener) {
		final ModelListeners listeners = (ModelListeners)this.loadedModels.get(uid);
		listeners.addListener(listener);
	}

	/**
	 * As with addLoadedModel, only the first registration for an id creates a listener set.
	 */
	public void trackDiagramElement(final DiagramElement element) {
		if(this.loadedDiagramElements == null) {
			this.loadedDiagramElements = new HashMap();
			this.loadedDiagramElements.put(element.getId(), new DiagramElementListeners());}
		else if(!this.loadedDiagramElements.containsKey(element.getId())) {
			this.loadedDiagramElements.put(element.getId(), new DiagramElementListeners());}
	}

	/**
	 * Untracks the element and, through its listeners, every element they report, removing each
	 * entry before recursing.
	 */
	public void untrackDiagramElement(final DiagramElement element) {
		if(this.loadedDiagramElements != null) {
			final DiagramElementListeners listeners = (DiagramElementListeners)this.loadedDiagramElements.get(element.getId());
			if(listeners != null) {
				this.loadedDiagramElements.remove(element.getId());
				final DiagramElementListener[] diagramListeners = listeners.getListeners();
				final int cnt = (diagramListeners == null) ? 0 : diagramListeners.length;
				for(int i = 0; i < cnt; i ++) {
					final DiagramElement element0 = diagramListeners[i].getElement();
					if(element0 != null) {
						this.untrackDiagramElement(element0);}}}}
	}

	public boolean isTrackedDiagramElement(final DiagramElement element) {
		if(this.loadedDiagramElements != null) {
			return(this.loadedDiagramElements.containsKey(element.getId()));}
		return(false);
	}

	public void addDiagramElementListener(final DiagramElement element, final DiagramElementListener listener) {
		this.addElementListenerById(element.getId(), listener);
	}

	/**
	 * The element must already be tracked by trackDiagramElement.
	 */
	private void addElementListenerById(final String uid, final DiagramElementListener listener) {
		final DiagramElementListeners dels = (DiagramElementListeners)this.loadedDiagramElements.get(uid);
		dels.addListener(listener);
	}

	/**
	 * Each table is set to null before it is walked, so calls made while listeners detach see an
	 * empty state instead of changing the map under iteration.
	 */
	public void clearLoadedModels() {
		if(this.loadedModels != null) {
			final Map loadedModels0 = this.loadedModels;
			this.loadedModels = null;
			for(final Iterator iter = loadedModels0.keySet().iterator(); (iter != null) && iter.hasNext();) {
				final ModelListeners listeners = (ModelListeners)loadedModels0.get(iter.next());
				this.detachReferences(listeners.getModel());
				final ModelListener[] modelListeners = listeners.getListeners();
				final int cnt = (modelListeners == null) ? 0 : modelListeners.length;
				for(int i = 0; i < cnt; i ++) {
					modelListeners[i].detach();}}}
		if(this.loadedDiagramElements != null) {
			final Map loadedDiagramElements0 = this.loadedDiagramElements;
			this.loadedDiagramElements = null;
			for(final Iterator iter = loadedDiagramElements0.keySet().iterator(); (iter != null) && iter.hasNext();) {
				final DiagramElementListeners listeners = (DiagramElementListeners)loadedDiagramElements0.get(iter.next());
				final DiagramElementListener[] elementListeners = listeners.getListeners();
				final int cnt = (elementListeners == null) ? 0 : elementListeners.length;
				for(int i = 0; i < cnt; i ++) {
					elementListeners[i].detach();}}}
		// The collection request runs once both tables are released.
		System.gc();
	}

	/**
	 * Untracks only this model: unlike removeLoadedModel it does not cascade, but it also cuts the
	 * model's references and detaches its listeners.
	 */
	public void unloadModel(final ModelElement2 model) {
		if(this.isModelLoaded(model)) {
			final ModelListeners listeners = (ModelListeners)this.loadedModels.get(model.getId());
			this.loadedModels.remove(model.getId());
			this.detachReferences(model);
			final ModelListener[] modelListeners = listeners.getListeners();
			final int cnt = (modelListeners == null) ? 0 : modelListeners.length;
			for(int i = 0; i < cnt; i ++) {
				modelListeners[i].detach();}}
	}

	/**
	 * For each property value (a single element, an array or a group) removes from every
	 * referenced element the ReferenceLink handlers whose owner is this model.
	 */
	private void detachReferences(final ModelElement2 model) {
		final ModelProperty[] modelProperties = model.toModelPropertyArray();
		final int notifyCnt = (modelProperties == null) ? 0 : modelProperties.length;
		for(int i = 0; i < notifyCnt; i ++) {
			ModelElement2[] readings;
			final Object property = modelProperties[i].getValue();
			readings = null;
			if(property instanceof ModelElement2) {
				readings = new ModelElement2[1];
				readings[0] = (ModelElement2)property;}
			else if(property instanceof ModelElement2[]) {
				readings = (ModelElement2[])property;}
			else if(property instanceof MetaModelElement) {
				readings = ((MetaModelElement)property).toModelArray();}
			final int readingCnt = (readings == null) ? 0 : readings.length;
			for(int j = 0; j < readingCnt; j ++) {
				final ModelElement2 linkElement = readings[j];
				final ReferenceHandler[] handlers = linkElement.toReferencedByArray();
				final int handlerCnt = (handlers == null) ? 0 : handlers.length;
				for(int k = 0; k < handlerCnt; k ++) {
					final ReferenceHandler handler = handlers[k];
					if(handler instanceof ReferenceLink) {
						if(model.equals(((ReferenceLink)handler).getOwner())) {
							linkElement.removeReferencedBy(handler);}}}}}
	}

	/**
	 * Starts a save session; the save and mark methods below need these four collections.
	 */
	public void beginSave() {
		this.savedPaths = new ArrayList();
		this.dontSaveMarks = new Hashtable();
		this.savedDiagramElements = new ArrayList();
		this.processedModels = new ArrayList();
	}

	/**
	 * Ends the session, dropping the duplicate-tracking collections.
	 */
	public void endSave() {
		this.savedPaths = null;
		this.dontSaveMarks = null;
		this.savedDiagramElements = null;
		this.processedModels = null;
	}

	/**
	 * Writes a model schema at most once per save session. The target index is the root or hidden
	 * root for a top-level model, otherwise the context model's index; an unindexed context is
	 * saved first and then given an index.
	 */
	public void saveModelFile(final JsonObject schema, final ModelElement2 modelCtx, final boolean hidden) throws java.io.IOException {
		if(!this.processedModels.contains(schema.getId())) {
			this.processedModels.add(schema.getId());
			MetaModelClass indexForFile;
			if(modelCtx == null) {
				if(!hidden) {
					indexForFile = this.getModelIndex();}
				else {
					indexForFile = this.getHiddenModelIndex();}}
			else {
				indexForFile = this.getIndexByPath(modelCtx.getId());
				if(indexForFile == null) {
					modelCtx.saveModel(this);
					indexForFile = this.getOrCreateModelIndex(modelCtx);}}
			this.repository.saveSchema(schema, indexForFile);
			// The element may already own a nested index under a different parent index, as after
			// a move; that index's file entry is then moved to the new parent.
			final String oldId = getJsonForDiagramElement(schema);
			MetaModelClass oldIndex = this.getIndexByPath(oldId);
			// Example: if e's index hangs under P and the file was just saved into Q, P loses e's
			// index file entry and Q gains one with the same file name, unless Q already lists
			// one.
			if((oldIndex != null) && (oldIndex.getParentIndex() != indexForFile)) {
				if(oldIndex.getParentIndex() != null) {
					oldIndex.getParentIndex().removeIndexFile(oldIndex.getId());}
				if(indexForFile.getIndexFile(oldIndex.getId()) == null) {
					indexForFile.setIndexFile(oldIndex.getId(), oldIndex.getFileName());}}}
	}

	public MetaModelClass getIndexOf(final ModelElement2 model) {
		return(this.getIndexByPath(model.getId()));
	}

	/**
	 * Recursively creates any missing indexes from the root down: for a/b with neither indexed,
	 * a's index is created under the root, then b's under a's, each with room for 30 entries and
	 * added to the repository.
	 */
	public MetaModelClass getOrCreateModelIndex(final ModelElement2 model) {
		MetaModelClass modelIndex = this.getIndexByPath(model.getId());
		if(modelIndex == null) {
			final ModelContainer parent = model.getParent();
			MetaModelClass parentIndex;
			if(parent == null) {
				parentIndex = this.getModelIndex();}
			else {
				parentIndex = this.getOrCreateModelIndex(parent);}
			modelIndex = new MetaModelClass(parentIndex, model.getId(), parentIndex.createIndexFile(model.getId(), model), 30);
			this.registerIndex(model.getId(), modelIndex);
			this.repository.addIndex(modelIndex);}
		return(modelIndex);
	}

	/**
	 * Same as getOrCreateModelIndex, but the parent chain runs through getParentProxy.
	 */
	public MetaModelClass getOrCreateProxyIndex(final ProxyElement model) {
		MetaModelClass modelIndex = this.getIndexByPath(model.getId());
		if(modelIndex == null) {
			final ProxyElement parent = model.getParentProxy();
			MetaModelClass parentIndex;
			if(parent == null) {
				parentIndex = this.getModelIndex();}
			else {
				parentIndex = this.getOrCreateProxyIndex(parent);}
			modelIndex = new MetaModelClass(parentIndex, model.getId(), parentIndex.createIndexFile(model.getId(), model), 30);
			this.registerIndex(model.getId(), modelIndex);
			this.repository.addIndex(modelIndex);}
		return(modelIndex);
	}

	/**
	 * Writes each schema id once per save session into the root diagram index.
	 */
	public void saveDiagramIndexFile(final JsonObject schema) throws java.io.IOException {
		if(!this.savedPaths.contains(schema.getId())) {
			this.savedPaths.add(schema.getId());
			final MetaModelClass indexForFile = this.getDiagramIndex();
			this.repository.saveSchema(schema, indexForFile);}
	}

	/**
	 * Reuses the file entry the root diagram index already lists for the container, or creates
	 * one, then builds and registers a new, empty index around it.
	 */
	public void createDiagramIndex(final ElementContainer container) {
		if(this.getDiagramIndexById(container.getId()) == null) {
			final MetaModelClass parentIndex = this.getDiagramIndex();
			String path = parentIndex.getIndexFile(container.getId());
			if(path == null) {
				path = parentIndex.createIndexFile(container.getId(), container);}
			final MetaModelClass diagramIndex = new MetaModelClass(parentIndex, container.getId(), path, 30);
			this.registerDiagramIndex(container.getId(), diagramIndex);
			this.repository.addIndex(diagramIndex);}
	}

	/**
	 * Writes each element schema once per session into its container's element index, creating
	 * that index first; a repeat is only logged.
	 */
	public void saveDiagramElementFile(final JsonObject schema, final ElementContainer container) throws java.io.IOException {
		if(!this.savedDiagramElements.contains(schema.getId())) {
			this.savedDiagramElements.add(schema.getId());
			this.createDiagramIndex(container);
			final MetaModelClass diagramIndex = this.getDiagramIndexById(container.getId());
			this.repository.saveSchema(schema, diagramIndex);}
		else {
			Logger.log("diagram element saved twiced > >> >>>: " + schema.getId());}
	}

	/**
	 * Refuses a new owner with addToRepository 2, a relationship end, or the repository root; a
	 * null owner skips the first test and is passed on to isRepositoryRoot.
	 */
	public boolean canModifyModel(final ModelElement2 model, final ModelElement2 newOwner) {
		if((newOwner != null) && (newOwner.getAddToRepository() == 2))
			return(false);
		if((newOwner instanceof RelationshipEnd2) || this.getRepository2().isRepositoryRoot(newOwner))
			return(false);
		return(true);
	}

	/**
	 * Only indexes reporting isModified are written, model indexes before diagram indexes.
	 */
	public void flushIndexes(final FlushRequest request) {
		for(final Iterator iter = this.modelIndexes.values().iterator(); iter.hasNext();) {
			final MetaModelClass index = (MetaModelClass)iter.next();
			if(index.isModified()) {
				this.repository.saveIndex(index, request);}}
		for(final Iterator iter = this.diagramIndexes.values().iterator(); iter.hasNext();) {
			final MetaModelClass index = (MetaModelClass)iter.next();
			if(index.isModified()) {
				this.repository.saveIndex(index, request);}}
	}

	/**
	 * String.getBytes() with no argument encodes with the platform's default charset.
	 */
	public void saveText(final String path, final String content) throws java.io.IOException {
		this.repository.writeFile(path, new java.io.ByteArrayInputStream(content.getBytes()), false);
	}

	/**
	 * Same write as saveText.
	 */
	public void saveTextFile(final String path, final String content) throws java.io.IOException {
		this.repository.writeFile(path, new java.io.ByteArrayInputStream(content.getBytes()), false);
	}

	/**
	 * Lines are streamed through StringArrayStream, with true as writeFile's last argument instead
	 * of the false used for single strings.
	 */
	public void saveLines(final String path, final String[] lines) throws java.io.IOException {
		this.repository.writeFile(path, new StringArrayStream(lines), true);
	}

	public void saveRaw(final JsonObject schema, final String rawValue) throws java.io.IOException {
		this.repository.writeRaw(schema, rawValue);
	}

	/**
	 * Climbs from the model to the nearest element that is a repository root or has
	 * addToRepository 2, and opens that element's model file, since the model is saved inside it.
	 */
	public InputStream openModelStream(final ModelElement2 model, final Collection written) {
		ModelElement2 parentContext;
		parentContext = model;
		while((parentContext != null) && !this.getRepository2().isRepositoryRoot(parentContext) && (parentContext.getAddToRepository() != 2)) {
			parentContext = parentContext.getParent();}
		if(parentContext == null) {
			Logger.error("Model not contained in ModelRepository, \n modelType: " + model.getModelType() + ", " + "\n name: " + model.getName() + ", " + "\n id: " + model.getId());
			return(null);}
		else if(written.contains(parentContext)) {
			return(null);}
		MetaModelClass index;
		final ModelElement2 parent = parentContext.getParent();
		if(parent == null) {
			if(parentContext.getAddToRepository() == 2) {
				index = this.getHiddenModelIndex();}
			else {
				index = this.getModelIndex();}}
		else {
			index = this.getIndexByPath(parent.getId());}
		// IOException is logged and becomes null; only that exception type is caught here.
		try {
			final String relPath = index.getModelFile(parentContext.getId());
			return(this.repository.openFile(index.resolvePath(relPath)));}
		catch(final IOException ex) {
			Logger.logException(ex);}
		return(null);
	}

	/**
	 * Diagrams live in the root diagram index; one already in written gives null.
	 */
	public InputStream openDiagramStream(final Diagram2 diagram, final Collection written) {
		if(written.contains(diagram))
			return(null);
		final MetaModelClass index = this.getDiagramIndex();
		try {
			final String relPath = index.getModelFile(diagram.getId());
			return(this.repository.openFile(index.resolvePath(relPath)));}
		catch(final IOException ex) {
			Logger.logException(ex);}
		return(null);
	}

	/**
	 * Both a missing element index and a null element are logged with a stack dump and give null.
	 */
	public InputStream openDiagramElementStream(final DiagramElement element, final Diagram2 diagram, final Collection written) {
		if(written.contains(diagram)) {
			return(null);}
		final MetaModelClass index = this.getDiagramIndexById(diagram.getId());
		try {
			if(index == null) {
				Logger.log(">>>> can't get diagram element file, Diagram's loader index not found: " + diagram.getDiagramKind() + ", " + diagram.getDiagramName() + ", " + diagram.getId());
				Logger.dumpStack();
				return(null);}
			if(element == null) {
				Logger.log(">>>> can't get diagram element file, DiagramElement is null: " + index.getPath());
				Logger.dumpStack();
				return(null);}
			final String relPath = index.getModelFile(element.getId());
			if(relPath == null) {
				return(null);}
			return(this.repository.openFile(index.resolvePath(relPath)));}
		catch(final IOException ex) {
			Logger.error(">>>> can't get diagram element file: " + index);
			Logger.logException(ex);}
		return(null);
	}

	// *
	// * Loads an image file and returns a created image
	// *
	public java.awt.Image loadImage(final String path) throws java.io.IOException {
		return(this.repository.loadImage(path));
	}

	// *
	// * Opens a file stream to the specified path.
	// * @return Stream
	// *
	public InputStream openStream(final String path) throws java.io.IOException {
		return(this.repository.openFile(path));
	}

	/**
	 * Each schema read from the repository is registered with registerLoadedSchema before being
	 * returned.
	 */
	JsonObject loadAcno(final MetaModelClass index, final String relPath) throws java.io.IOException, LoadException {
		final JsonObject schema = this.repository.loadSchema(index, relPath);
		if(schema != null) {
			this.registerLoadedSchema(schema);}
		return(schema);
	}

	/**
	 * Manual check: opens a project file with debug logging, deletes one model by id and then logs
	 * another model.
	 */
	public static void main(final String[] args) {
		Logger.setDebug(true);
		final Project2 project = new Project2();
		project.open(new File("C:\\jdk.vpp"), false, null);
		try {
			ModelElement2 model = project.getModelRepository().getModelById("_YSqo3CGAqAKZmRq");
			model.toChildrenArray();
			model.delete(new DeleteOptions());
			Logger.log("deleted");
			model = project.getModelRepository().getModelById("Rnmqo3CGAqAKZsK3");
			Logger.dump(model);}
		catch(final Exception ex) {
			Logger.logException(ex);}
	}

	@SuppressWarnings("unused")
	private static void dumpDiagrams(final Project2 project) {
		try {
			final Diagram2[] diagrams = project.getDiagramStore().getDiagrams();
			final int diagramCnt = (diagrams == null) ? 0 : diagrams.length;
			for(int i = 0; i < diagramCnt; i ++) {
				final Diagram2 diagram = diagrams[i];
				Logger.log("Diagram: " + diagram.getDiagramTitle() + ", " + diagram.getDiagramName() + ", " + diagram.hashCode());
				for(final Iterator elements = diagram.diagramElements(); elements.hasNext();) {
					final DiagramElement element = (DiagramElement)elements.next();
					final ModelElement2 linkElement = element.getModelElement();
					Logger.log(">>: " + element.getId() + ", " + element.getElementName() + ", " + element.hashCode() + ", " + linkElement.getName() + ", " + linkElement.hashCode());}}}
		finally {
			project.close();}
	}

	/**
	 * Inside a batch and outside this thread's pending-load drain, the model is also cached under
	 * its schema key; it is registered with the repository in both cases.
	 */
	public void bindModel(final ModelElement2 model, final JsonObject schema) {
		final String threadId = this.getThreadKey();
		if(!this.activeThreads.containsKey(threadId)) {
			if(this.addressCache != null) {
				this.addressCache.put(this.getJsonForDiagramElement(schema), new CachedModel(model, schema));}
			this.getRepository2().registerModel(model);}
		else {
			this.getRepository2().registerModel(model);}
	}

	/**
	 * The pending list is scanned by identity; a model that already has a record keeps the old one
	 * and the new record is dropped.
	 */
	void addModelRecord(final ModelRecord rec) {
		final Object[] records = this.pendingRecords.toArray();
		final int cnt = records.length;
		boolean found = false;
		final ModelElement2 element = rec.getModel();
		for(int i = 0; !found && (i < cnt); i ++) {
			if(((ModelRecord)records[i]).getModel() == element) {
				found = true;}}
		if(!found)
			this.pendingRecords.add(rec);
	}

	/**
	 * The snapshot position equals the list position because nothing is removed before the single
	 * removal, after which the loop stops.
	 */
	boolean removeModelRecord(final ModelElement2 element) {
		final Object[] records = this.pendingRecords.toArray();
		final int cnt = records.length;
		boolean found = false;
		for(int i = 0; !found && (i < cnt); i ++) {
			if(((ModelRecord)records[i]).getModel() == element) {
				this.pendingRecords.remove(i);
				found = true;}}
		return(found);
	}

	/**
	 * The queue is created on first use and skips a model already queued, by equals.
	 */
	public void queueTicketUpdate(final ModelElement2 model) {
		if(this.ticketUpdateQueue == null)
			this.ticketUpdateQueue = new ArrayList(20);
		if(!this.ticketUpdateQueue.contains(model))
			this.ticketUpdateQueue.add(model);
	}

	/**
	 * Same lazy, duplicate-free queue as queueTicketUpdate, for change notifications.
	 */
	public void queueModifiedNotify(final ModelElement2 element) {
		if(this.modifiedModelQueue == null)
			this.modifiedModelQueue = new ArrayList(20);
		if(!this.modifiedModelQueue.contains(element))
			this.modifiedModelQueue.add(element);
	}

	@Override
	public void flushPendingModels(final Project2 project) {
		if(this.ticketUpdateQueue != null) {
			for(final Iterator iter = this.ticketUpdateQueue.iterator(); iter.hasNext();)
				((ModelElement2)iter.next()).r_updateTicketFromProject();
			this.ticketUpdateQueue = null;}
		if(this.modifiedModelQueue != null) {
			for(final Iterator iter = this.modifiedModelQueue.iterator(); iter.hasNext();)
				((ModelElement2)iter.next()).modified();
			this.modifiedModelQueue = null;}
	}

	/**
	 * Lazy, duplicate-free queue of diagrams to refresh.
	 */
	public void queueDiagramRefresh(final Diagram2 diagram) {
		if(this.diagramRefreshQueue == null)
			this.diagramRefreshQueue = new ArrayList(20);
		if(!this.diagramRefreshQueue.contains(diagram))
			this.diagramRefreshQueue.add(diagram);
	}

	@Override
	public void flushPendingDiagrams(final Project2 project) {
		if(this.diagramRefreshQueue != null) {
			for(final Iterator iter = this.diagramRefreshQueue.iterator(); iter.hasNext();)
				((Diagram2)iter.next()).refresh();
			this.diagramRefreshQueue = null;}
	}

	// ---- ids of views (ModelHelper): the model's id, then "$" and the view's name ----

	/** The id of the model a view id names, or null where it names no view. */
	public static String getModelName(final String viewId) {
		final int at = (viewId == null) ? -1 : viewId.lastIndexOf('$');
		return (at < 0) ? null : viewId.substring(0, at);
	}

	/** The name of the model a locator's path names, as a model finder looks it up: the path without a view's part. */
	public static String toModelName(final String path) {
		// "m$v" gives "m"; a path with no '$', such as "m", is returned unchanged.
		final String model = getModelName(path);
		return (model == null) ? path : model;
	}

	/** The name of the view a view id names, or null where it names no view. */
	public static String getViewName(final String viewId) {
		// Uses the same last '$' as getModelName: "a$b$c" gives "c" and "m$" gives an empty name.
		final int at = (viewId == null) ? -1 : viewId.lastIndexOf('$');
		return (at < 0) ? null : viewId.substring(at + 1);
	}

	/** A key (a stereotype's namespace) as a tree shows it: decoded; empty for none. */
	public static String displayName(final String key) {
		// A null key gives the empty string; any other key is passed through AddressCodec.decode.
		return (key == null) ? "" : AddressCodec.decode(key);
	}
}
