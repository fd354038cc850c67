/*
 * Keeps the link between use cases and the ID nodes stored in "GeneratedUseCaseIDs" folders of the
 * project repository, and assigns, checks and renumbers display ids built from the folder's
 * prefix, zero-padded counter and suffix. Use cases and ID nodes are loaded lazily into two tables
 * keyed by use case id, each guarded by its own loaded flag. Callers queue added or updated use
 * cases; applyRefreshOptions drains both queues, gets or creates nodes through nodeFor and picks
 * free names through generateName and collectNameIndex. It then writes the settings counter back
 * to the folder. The syncing flag makes queue calls do nothing while a refresh runs, and listeners
 * registered per use case id are called by fireListeners.
 */
package app.ui;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class UseCaseIdManager
{
	/**
	 * Value put into dedupe's table of ids already seen; only whether put returned null matters,
	 * never the value itself.
	 */
	private static final Object SENTINEL_TRUE =
		new Boolean(true);

	/**
	 * Used both as the element type passed to createElement and as the name searched by
	 * findFolders, so every folder this class creates is found again by the same search.
	 */
	private static final String GENERATED_IDS_FOLDER =
		"GeneratedUseCaseIDs";
	private static final String USE_CASE_TYPE =
		"UseCase";

	private Project2 project;
	/**
	 * Use cases keyed by getUseCaseId, filled by ensureLoaded and by the wrappers that
	 * elementForModel creates for unknown model elements.
	 */
	private Hashtable elementsById;
	/**
	 * ID nodes keyed by their key, which is the use case id; filled only by loadUseCaseIds through
	 * addNode, so nodes created later by nodeFor are found by folder scan instead.
	 */
	private Hashtable nodesById;
	/**
	 * Queues of use cases waiting for a refresh; dedupe empties each one when applyRefreshOptions
	 * reads it.
	 */
	private Vector addedElements;
	private Vector updatedElements;
	/**
	 * True only while applyRefreshOptions runs; queueAdd and queueUpdate drop every element while
	 * it is set, so renames made by the refresh are not queued again.
	 */
	private boolean syncing;
	private ChangeTracker changeTracker;
	/**
	 * Both loaded flags are set before loading starts, because loading calls back into methods
	 * that check the flag; setting it first stops the recursion.
	 */
	private boolean loaded;
	private boolean idsLoaded;
	private ChangeNotifier updater;
	/**
	 * Use case id to a Vector of ElementListener; an id with no listeners left is removed from the
	 * table.
	 */
	private Hashtable listenersByElement;

	public static boolean isUseCaseType(String typeName)
	{
		return USE_CASE_TYPE.equals(typeName);
	}

	/**
	 * Returns the display id of a model element, or null when the project, its manager context or
	 * the element is missing. Model elements the manager has not seen yet are wrapped and cached
	 * by elementForModel before nameFor is asked.
	 */
	public static String idOf(
		Project2 project,
		Identifiable source,
		NameSettings sourceSettings)
	{
		String result;

		result = null;
		if (project != null)
		{
			ProjectContext context;
			UseCaseIdManager manager;
			UseCase element;

			// A null context means the project has no manager, so no id can be resolved and null
			// is returned.
			context = project.extension(false);
			if (context != null)
			{
				manager = context.idManager();
				element = manager.elementForModel(source);
				if (element != null)
				{
					result = resolveId(project, element, sourceSettings);
				}
			}
		}

		return result;
	}

	/**
	 * Same manager lookup as idOf for a use case already in hand; nameFor prefers a name held in
	 * the settings, then the stored node value, then the use case's own name.
	 */
	private static String resolveId(
		Project2 project,
		UseCase target,
		NameSettings targetSettings)
	{
		String result;

		result = null;
		if (project != null)
		{
			ProjectContext context;
			UseCaseIdManager manager;

			context = project.extension(false);
			if (context != null)
			{
				manager = context.idManager();
				result = manager.nameFor(target, targetSettings);
			}
		}

		return result;
	}

	/** Whether the use case may take the id: no other use case of the project has it (applyName). */
	public static boolean isUniqueId(Project2 project, UseCase target, String value)
	{
		return applyName(project, target, value);
	}

	/**
	 * Tests a candidate name by storing it in a fresh NameSettings and running applyUpdates with
	 * default flags, which adds the target to the settings selection only when isNameAvailable
	 * accepts it. project must be non-null here; without a manager context the answer is true.
	 */
	public static boolean applyName(
		Project2 project,
		UseCase target,
		String value)
	{
		boolean result;
		ProjectContext context;
		UseCaseIdManager manager;

		result = true;
		context = project.extension(false);
		if (context != null)
		{
			NameSettings settings;
			UpdateFlags flags;

			manager = context.idManager();
			settings = new NameSettings(project);

			settings.setName(target, value);

			flags = new UpdateFlags();
			manager.applyUpdates(settings, flags);

			// The selection reflects the check made inside applyUpdates: added when available,
			// removed when taken.
			result = settings.selection().contains(target);
		}

		return result;
	}

	/**
	 * Construction already touches the repository, because initialize asks for the ID folder with
	 * mustExist true and creates one when none exists.
	 */
	public UseCaseIdManager(Project2 project)
	{
		initialize(project);

		return;
	}

	private void initialize(Project2 project)
	{
		setProject(project);
		setElements(new Hashtable());
		setNodes(new Hashtable());
		setAddedElements(new Vector());
		setUpdatedElements(new Vector());
		setChangeTracker(new ChangeTracker(this));
		setUpdater(new ChangeNotifier(this));
		setListeners(new Hashtable());

		// Force the existence of the id folder.
		getIdFolder(true);

		return;
	}

	private void setProject(Project2 value)
	{
		project = value;

		return;
	}

	public Project2 getProject()
	{
		return project;
	}

	private void setElements(Hashtable value)
	{
		elementsById = value;

		return;
	}

	private Hashtable getElements()
	{
		return elementsById;
	}

	/**
	 * Keyed by use case id, so a second element with the same id replaces the first; a null id
	 * would make Hashtable.put throw NullPointerException.
	 */
	public void addElement(UseCase element)
	{
		if (element != null)
		{
			getElements().put(
				element.getUseCaseId(),
				element);
		}

		return;
	}

	/**
	 * A null id returns null instead of reaching Hashtable.get, which would throw on a null key.
	 */
	UseCase findElement(String id)
	{
		UseCase result;

		if (id != null)
		{
			result =
				(UseCase)getElements().get(id);
		}
		else
		{
			result = null;
		}

		return result;
	}

	/**
	 * A source that already is a UseCase is returned as is; otherwise all use cases are loaded
	 * once and the source's id is looked up. Unknown ids give null here, unlike elementForModel,
	 * which wraps them.
	 */
	public UseCase elementForIdentifiable(Diagram2 source)
	{
		UseCase result;

		if (source instanceof UseCase)
		{
			result = (UseCase)source;
		}
		else
		{
			result = null;
			if (source != null)
			{
				ensureLoaded();

				result = findElement(source.getId());
			}
		}

		return result;
	}

	/**
	 * Unknown model elements are wrapped in a ModelBackedElement and cached under their id, so
	 * repeated calls for the same element return the same wrapper.
	 */
	public UseCase elementForModel(Identifiable source)
	{
		UseCase result;

		if (source instanceof UseCase)
		{
			result = (UseCase)source;
		}
		else
		{
			result = null;
			if (source != null)
			{
				ensureLoaded();

				result = findElement(source.getId());
				if (result == null)
				{
					// Wrap the model element and remember it.
					result =
						new ModelBackedElement(
						getProject(),
						source);
					addElement(result);
				}
			}
		}

		return result;
	}

	/**
	 * Loads the repository use cases first; listElements alone only copies what is already cached.
	 */
	private UseCase[] allElements()
	{
		UseCase[] result;

		ensureLoaded();

		result = listElements();

		return result;
	}

	/**
	 * Copies the current table values into an array, so callers may change the table while walking
	 * the result; order follows the Hashtable and is not fixed.
	 */
	private UseCase[] listElements()
	{
		UseCase[] result;
		Hashtable source;

		source = getElements();
		result = new UseCase[source.size()];
		source.values().toArray(result);

		return result;
	}

	private void setNodes(Hashtable value)
	{
		nodesById = value;

		return;
	}

	private Hashtable getNodes()
	{
		return nodesById;
	}

	/**
	 * Registers a node under its key, skipping null keys. When a different node already had the
	 * same non-blank key, the new node takes over the old node's children and the old node is
	 * rekeyed "CAN DELETE" with an empty value, so key searches in nodeFor no longer match it to
	 * the use case. For a blank key the table entry is still replaced, but no children move.
	 * Example: two nodes keyed "UC7" load in turn; the second wins and gets the first one's
	 * children.
	 */
	public void addNode(IdNode node)
	{
		if (node != null)
		{
			String nodeKey;

			nodeKey = node.getKey();
			if (nodeKey != null)
			{
				IdNode current;

				current =
					(IdNode)getNodes().put(
						nodeKey,
						node);

				// A node already registered under the same key is replaced.
				if (nodeKey.trim().length() > 0
					&& (current != null)
					&& (node != null)
					&& (current != node))
				{
					ModelElement2[] childModels;

					// Connect children of the old node to the new node.
					childModels = current.toChildrenArray();
					if (childModels != null)
					{
						ModelElement2 child;

						for (int counter = 0;
							counter < childModels.length;
							counter++)
						{
							child = childModels[counter];
							node.addChild(child);
						}
					}

					// Mark the old node as deletable.
					if (!"CAN DELETE".equals(current.getKey()))
					{
						current.setKey("CAN DELETE");
						current.setValue("");
					}
				}
			}
		}

		return;
	}

	/**
	 * Reads the table only; use lookupNode when the nodes may not be loaded yet.
	 */
	private IdNode findNode(String key)
	{
		IdNode result;

		if (key != null)
		{
			result = (IdNode)getNodes().get(key);
		}
		else
		{
			result = null;
		}

		return result;
	}

	public IdNode getNode(String key)
	{
		IdNode result;

		result = lookupNode(key);

		return result;
	}

	/**
	 * Loads the ID nodes once before the lookup, so the first call reads the whole folder.
	 */
	IdNode lookupNode(String key)
	{
		IdNode result;

		ensureIdsLoaded();

		result = findNode(key);

		return result;
	}

	private IdNode[] allNodes()
	{
		IdNode[] result;

		ensureIdsLoaded();

		result = listNodes();

		return result;
	}

	private IdNode[] listNodes()
	{
		IdNode[] result;
		Hashtable source;

		source = getNodes();
		result = new IdNode[source.size()];
		source.values().toArray(result);

		return result;
	}

	private void setAddedElements(Vector value)
	{
		addedElements = value;

		return;
	}

	private Vector getAddedElements()
	{
		return addedElements;
	}

	/**
	 * While the change tracker is recording, the add is queued even when the UI is frozen;
	 * queueUpdate has no such override.
	 */
	public void queueAdd(UseCase value)
	{
		queueAddIfAllowed(
			value,
			getChangeTracker().isRecording());

		return;
	}

	/**
	 * force bypasses only the frozen-UI check; null elements and calls made during a refresh are
	 * still dropped. Each accepted element marks the tracker as changed.
	 */
	private void queueAddIfAllowed(
		UseCase value,
		boolean force)
	{
		if (value != null
			&& !isSyncing()
			&& (force || !UiFlags.isFrozen()))
		{
			getAddedElements().add(value);
			getChangeTracker().markChanged();
		}

		return;
	}

	/**
	 * Empties the added queue; with a null existing array, dedupe only removes repeated ids and
	 * sorts.
	 */
	private UseCase[] filterAdded(UseCase[] existing)
	{
		UseCase[] result;

		result = dedupe(getAddedElements(), existing);

		return result;
	}

	private void setUpdatedElements(Vector value)
	{
		updatedElements = value;

		return;
	}

	private Vector getUpdatedElements()
	{
		return updatedElements;
	}

	public void queueUpdate(UseCase relatedElement)
	{
		if (relatedElement != null
			&& !isSyncing()
			&& !UiFlags.isFrozen())
		{
			getUpdatedElements().add(relatedElement);
			getChangeTracker().markChanged();
		}

		return;
	}

	private UseCase[] filterUpdated(UseCase[] existing)
	{
		UseCase[] result;

		result = dedupe(getUpdatedElements(), existing);

		return result;
	}

	private void setSyncing(boolean value)
	{
		syncing = value;

		return;
	}

	private boolean isSyncing()
	{
		return syncing;
	}

	private void setChangeTracker(ChangeTracker value)
	{
		changeTracker = value;

		return;
	}

	private ChangeTracker getChangeTracker()
	{
		return changeTracker;
	}

	private void setLoaded(boolean value)
	{
		loaded = value;

		return;
	}

	private boolean isLoaded()
	{
		return loaded;
	}

	/**
	 * Wraps and caches each repository element of type "UseCase" through elementForModel; a null
	 * iterator leaves the cache empty while the loaded flag stays set.
	 */
	private void loadUseCases()
	{
		Iterator cursor;

		cursor =
			getProject().repository().findElements(
				USE_CASE_TYPE);
		if (cursor != null)
		{
			while (cursor.hasNext())
			{
				elementForModel((Identifiable)cursor.next());
			}
		}

		return;
	}

	/**
	 * Returns true only on the call that did the loading; the flag is set first because
	 * loadUseCases reaches this method again through elementForModel.
	 */
	boolean ensureLoaded()
	{
		boolean result;

		if (!isLoaded())
		{
			result = true;
			setLoaded(true);

			loadUseCases();
		}
		else
		{
			result = false;
		}

		return result;
	}

	private void setIdsLoaded(boolean value)
	{
		idsLoaded = value;

		return;
	}

	private boolean isIdsLoaded()
	{
		return idsLoaded;
	}

	/**
	 * Reads the "UseCaseID" children of the first ID folder, creating one if none exists, and
	 * registers each through addNode. Nodes in any further folder are not put in the table;
	 * nodeFor finds them by scanning.
	 */
	private void loadUseCaseIds()
	{
		IdFolder idFolder;
		Vector retain;
		Iterator cursor;

		idFolder = getIdFolder(true);
		retain = new Vector();
		cursor = idFolder.childIterator("UseCaseID");
		if (cursor != null)
		{
			IdNode node;

			while (cursor.hasNext())
			{
				node = (IdNode)cursor.next();
				addNode(node);

				retain.add(node);
			}
		}

		return;
	}

	/**
	 * Returns true only on the call that loaded the nodes; the flag is set before loading so
	 * nested lookups do not load twice.
	 */
	boolean ensureIdsLoaded()
	{
		boolean result;
		if (!isIdsLoaded())
		{
			result = true;

			setIdsLoaded(true);

			loadUseCaseIds();
		}
		else
		{
			result = false;
		}

		return result;
	}

	private void setUpdater(ChangeNotifier value)
	{
		updater = value;

		return;
	}

	private ChangeNotifier getUpdater()
	{
		return updater;
	}

	private void setListeners(Hashtable value)
	{
		listenersByElement = value;

		return;
	}

	private Hashtable getListeners()
	{
		return listenersByElement;
	}

	/**
	 * Listeners follow the use case id, not the instance, so another UseCase object with the same
	 * id shares them. The same observer added twice is held and called twice.
	 */
	public void addListener(
		UseCase watch,
		ElementListener observer)
	{
		Hashtable source;
		Vector observers;

		source = getListeners();
		observers =
			(Vector)source.get(watch.getUseCaseId());
		if (observers == null)
		{
			observers = new Vector();

			source.put(
				watch.getUseCaseId(),
				observers);
		}

		observers.add(observer);

		return;
	}

	/**
	 * Vector.remove drops one occurrence; the id's entry goes away once its list is empty.
	 */
	public void removeListener(
		UseCase watch,
		ElementListener observer)
	{
		Hashtable source;
		Vector observers;

		source = getListeners();
		observers =
			(Vector)source.get(watch.getUseCaseId());
		if (observers != null)
		{
			observers.remove(observer);
			if (observers.isEmpty())
			{
				source.remove(watch.getUseCaseId());
			}
		}

		return;
	}

	/**
	 * Returns a copy, or null (not an empty array) when no listener is registered for the id.
	 */
	ElementListener[] listenersOf(UseCase watch)
	{
		ElementListener[] result;
		Vector observers;

		observers =
			(Vector)getListeners().get(watch.getUseCaseId());
		if (observers != null)
		{
			result = new ElementListener[observers.size()];
			observers.toArray(result);
		}
		else
		{
			result = null;
		}

		return result;
	}

	/**
	 * Calls changed() on every listener of every id, whether or not its use case changed.
	 */
	public void fireListeners()
	{
		Hashtable elementListeners;
		Vector observers;
		ElementListener[] notified;

		elementListeners = getListeners();

		// Listeners and ids are copied before they are called, so a listener may remove itself
		// (and its id) without disturbing the loop.
		for (String elementId : new Vector<String>((Set<String>)elementListeners.keySet()))
		{
			observers =
				(Vector)elementListeners.get(elementId);
			if (observers != null)
			{
				notified = new ElementListener[observers.size()];
				observers.toArray(notified);

				for (int counter = 0;
					counter < notified.length;
					counter++)
				{
					notified[counter].changed();
				}
			}
		}

		return;
	}

	/**
	 * Returns the last number used: settings counter when settings are given, else the folder
	 * counter. generateName adds one before its first try, so a counter of 4 gives 5 as the first
	 * candidate.
	 */
	public int nextNumber(NameSettings settings)
	{
		int result;

		if (settings != null)
		{
			result = settings.counter();
		}
		else
		{
			result = getCounter();
		}

		return result;
	}

	/**
	 * Finds the ID node of a use case: first in the loaded table, then by scanning the children of
	 * every ID folder for a matching key. With create true a missing node is made in the first
	 * folder found (or a new folder), keyed by the use case id and valued from the settings name
	 * or the use case name, and a deleted node is undeleted. With create false a missing node
	 * gives null.
	 */
	private IdNode nodeFor(
		UseCase source,
		NameSettings sourceSettings,
		boolean create)
	{
		IdNode result;

		result = null;
		if (source != null)
		{
			result = lookupNode(source.getUseCaseId());
			if (result != null)
			{
				if ((result != null)
					&& (result.isDeleted())
					&& create)
				{
					result.undelete(null);
				}
			}
		}

		// The folder scan also covers nodes created after loading, since createChild results are
		// never added to the table.
		if (result == null)
		{
			Iterator folderCursor;
			IdFolder firstFolder;
			String sourceId;
			ModelRepository2 repository;

			sourceId = source.getUseCaseId();
			repository = getProject().repository();

			firstFolder = null;
			folderCursor =
				repository.findFolders(GENERATED_IDS_FOLDER);
			while (
				(result == null)
				&& folderCursor.hasNext())
			{
				IdFolder folder;
				Iterator nodeCursor;

				folder = (IdFolder)folderCursor.next();
				if (firstFolder == null)
				{
					firstFolder = folder;
				}

				nodeCursor = folder.childIterator();
				while (
					(result == null)
					&& nodeCursor.hasNext())
				{
					result = (IdNode)nodeCursor.next();
					if (!sourceId.equals(result.getKey()))
					{
						result = null;
					}
				}
			}

			// New nodes go into the first folder the scan saw, so no second folder is created when
			// one already exists.
			if ((result == null) && create)
			{
				IdFolder idFolder;

				if (firstFolder == null)
				{
					idFolder =
						(IdFolder)repository.createElement(
							GENERATED_IDS_FOLDER);
					idFolder.setNameForCreate(GENERATED_IDS_FOLDER);
				}
				else
				{
					idFolder = firstFolder;
				}

				result =
					(IdNode)idFolder.createChild("UseCaseID");
				result.setKey(sourceId);

				if ((sourceSettings != null)
					&& sourceSettings.hasNameFor(sourceId))
				{
					result.setValue(
						sourceSettings.nameFor(sourceId));
				}
				else
				{
					result.setValue(source.getUseCaseName());
				}
			}
		}

		// Covers nodes found by the folder scan, which the first undelete check does not reach.
		if ((result != null)
			&& (result.isDeleted())
			&& create)
		{
			result.undelete(null);
		}

		return result;
	}

	/**
	 * Returns the first folder the repository search yields; with mustExist false and no folder,
	 * returns null.
	 */
	public IdFolder getIdFolder(boolean mustExist)
	{
		IdFolder result;
		ModelRepository2 repository;
		Iterator cursor;

		repository = getProject().repository();

		// First search for existing folders.
		cursor =
			repository.findFolders(GENERATED_IDS_FOLDER);
		if (cursor.hasNext())
		{
			// Return the first available one.
			result = (IdFolder)cursor.next();
		}
		else
		{
			// If there wasn't one create if requested.
			if (mustExist)
			{
				result =
					(IdFolder)repository.createElement(
						GENERATED_IDS_FOLDER);
				result.setNameForCreate(GENERATED_IDS_FOLDER);
			}
			else
			{
				result = null;
			}
		}

		return result;
	}

	/**
	 * Prefix, suffix, width and counter all live on the ID folder, so each of these accessors may
	 * create the folder.
	 */
	public void setPrefix(String value)
	{
		getIdFolder(true).setPrefix(value);

		return;
	}

	public String getPrefix()
	{
		String result;

		result = getIdFolder(true).getPrefix();

		return result;
	}

	public void setSuffix(String value)
	{
		getIdFolder(true).setSuffix(value);

		return;
	}

	public String getSuffix()
	{
		String result;

		result = getIdFolder(true).getSuffix();

		return result;
	}

	public void setWidth(int value)
	{
		getIdFolder(true).setWidth(value);

		return;
	}

	public int getWidth()
	{
		int result;

		result = getIdFolder(true).getWidth();

		return result;
	}

	public void setCounter(int value)
	{
		getIdFolder(true).setCounter(value);

		return;
	}

	public int getCounter()
	{
		int result;

		result = getIdFolder(true).getCounter();

		return result;
	}

	public void startTracking()
	{
		getChangeTracker().setTracking(true);

		return;
	}

	public void stopTracking()
	{
		getChangeTracker().setTracking(false);

		return;
	}

	/**
	 * Runs every refresh step (ids, names, cleared names, counter) without forcing, so a suspended
	 * transaction still skips the renames.
	 */
	public void refreshAll(NameSettings sourceSettings)
	{
		refreshElements(sourceSettings, false);

		return;
	}

	void refreshElements(
		NameSettings sourceSettings,
		boolean force)
	{
		RefreshOptions options;

		options = new RefreshOptions();
		options.assignIds(true);
		options.updateNames(true);
		options.clearNames(true);
		options.updateCounter(true);
		options.force(force);

		applyRefreshOptions(sourceSettings, options);

		return;
	}

	/**
	 * Only the id step runs, but both queues are still emptied, so queued updates are dropped;
	 * resetIds queues its updates after calling this.
	 */
	public void assignNewIds(NameSettings sourceSettings)
	{
		RefreshOptions options;

		options = new RefreshOptions();
		options.assignIds(true);

		applyRefreshOptions(sourceSettings, options);

		return;
	}

	/**
	 * Drains both queues and applies the steps chosen in options in a fixed order: clear settings
	 * names of updated elements, sync nodes of added elements, rename added elements, renumber
	 * updated elements, store the counter. The id step always runs when chosen; the rename and
	 * counter steps are skipped when suspended. sourceSettings must be non-null whenever a step is
	 * chosen.
	 */
	private void applyRefreshOptions(
		NameSettings sourceSettings,
		RefreshOptions options)
	{
		boolean useBatch;
		boolean suspended;
		Transaction transaction;
		CompoundEdit batch;

		batch = null;
		transaction = Transaction.current();

		useBatch = false;
		// Forced runs and suspended transactions skip the renaming steps.
		suspended =
			options.force()
			|| ((transaction != null)
				&& transaction.isSuspended());
		if (suspended)
		{
			useBatch = false;
		}
		else
		{
			// When the current transaction wants a batch, a CompoundEdit groups the changes: mode
			// 1 inside a nested transaction (depth above 0), otherwise mode 0 and silent. Elements
			// join the transaction before renaming only in this case.
			if ((transaction != null)
				&& transaction.needsBatch())
			{
				useBatch = true;

				batch = new CompoundEdit();
				if (transaction.depth() > 0)
				{
					batch.setMode(1);
				}
				else
				{
					batch.setMode(0);
					batch.setSilent(true);
				}
			}
		}

		try
		{
			// Set inside try so the finally always clears it, even when a step throws.
			setSyncing(true);

			{
				Project2 projectRef;
				IdFolder folderRef;
				UseCase[] elementsRef;
				UseCase[] elementsUpd;

				projectRef = getProject();
				folderRef = getIdFolder(true);

				// Both arrays hold each id once, sorted with ElementComparator, and the queues are
				// empty afterwards.
				elementsRef = filterAdded(null);
				elementsUpd = filterUpdated(null);

				// Updated elements get an empty settings name before any node work, so the id step
				// and name generation read that instead of their old names.
				if (options.clearNames())
				{
					for (int counter = 0;
						counter < elementsUpd.length;
						counter++)
					{
						sourceSettings.setName(
							elementsUpd[counter],
							"");
					}
				}

				// Each added element gets a node (created or undeleted as needed). The node value
				// is brought in line with the settings name, or else the use case name, and the
				// node is moved into the folder returned by getIdFolder when it sits elsewhere.
				// Each node changed this way is recorded once in cacheIds and its element is
				// passed to the updater.
				if (options.assignIds())
				{
					Hashtable cacheIds;

					// Assign IDs to newly added elements.
					cacheIds = new Hashtable();
					for (int counter = 0;
						counter < elementsRef.length;
						counter++)
					{
						IdNode node;
						String nodeKey;

						node =
							nodeFor(
								elementsRef[counter],
								sourceSettings,
								true);

						// Set the value for this new generated id to the assigned unique id.
						nodeKey = node.getKey();

						if ((sourceSettings != null)
							&& sourceSettings.hasNameFor(nodeKey))
						{
							if(!sameName(
								node.getValue(),
								sourceSettings.nameFor(nodeKey)))
							{
								node.setValue(
									sourceSettings.nameFor(nodeKey));

								cacheIds.put(
									nodeKey,
									node);

								getUpdater().notifyChanged(
									elementsRef[counter]);
							}
						}
						else if (!sameName(
							node.getValue(),
							elementsRef[counter].getUseCaseName()))
						{
							node.setValue(
								elementsRef[counter].getUseCaseName());

							cacheIds.put(
								nodeKey,
								node);

							getUpdater().notifyChanged(
								elementsRef[counter]);
						}

						// Moving a node from another ID folder keeps later single-folder reads,
						// such as loadUseCaseIds, complete.
						if (node.getParent() != folderRef)
						{
							folderRef.addChild(node);

							cacheIds.put(
								nodeKey,
								node);

							getUpdater().notifyChanged(
								elementsRef[counter]);
						}
					}

					// + Update counter

					IdNode[] cacheNodes;

					cacheNodes =
						new IdNode[cacheIds.size()];
					cacheIds.values().toArray(cacheNodes);

					// Raises the settings counter to the highest number among the changed nodes.
					// Example with prefix "UC-" and empty suffix: counter 3, changed values "UC-5"
					// and "Draft" parse to 5 and -1, so the counter becomes 5.
					int idValue = sourceSettings.counter();
					for (int counterId = 0;
						counterId < cacheNodes.length;
						counterId++)
					{
						idValue =
							Math.max(
								idValue,
								parseNumber(
									projectRef,
									cacheNodes[counterId].getValue()));
					}
					sourceSettings.setCounter(idValue);

					// - Update counter
				}

				// For each added element that is not deleted and has a non-blank name,
				// generateName keeps the name when it is free and otherwise returns the next free
				// number. Only a differing result renames the use case and its node; deleted
				// elements are only passed to the updater.
				if (!suspended
					&& options.updateNames())
				{
					int counter;

					for (counter = 0;
						counter < elementsRef.length;
						counter++)
					{
						if (elementsRef[counter].isDeleted())
						{
							getUpdater().notifyChanged(
								elementsRef[counter]);
						}
						else
						{
							String elementName;
							String elementId;

							elementId = elementsRef[counter].getUseCaseId();
							if ((sourceSettings != null)
								&& sourceSettings.hasNameFor(elementId))
							{
								elementName =
									sourceSettings.nameFor(elementId);
							}
							else
							{
								elementName = elementsRef[counter].getUseCaseName();
							}

							// Blank names are left blank here; only the clearNames step gives such
							// elements a number.
							if ((elementName != null)
								&& (elementName.trim().length() > 0))
							{
								String nameModel;

								nameModel =
									generateName(
										elementsRef[counter],
										sourceSettings);

								// Example: two added elements both named "UC-5"; the first sees no
								// clash, the second finds "UC-5" taken by the first's node and
								// gets a new number.
								if (!elementName.equals(nameModel))
								{
									if (useBatch)
									{
										elementsRef[counter].joinTransaction(
											transaction);
									}

									elementsRef[counter].setUseCaseName(
										nameModel);
									getUpdater().notifyChanged(
										elementsRef[counter]);

									nodeFor(
										elementsRef[counter],
										sourceSettings,
										true).setValue(nameModel);
								}
							}
						}
					}
				}

				// Every updated element is renamed, in sorted order, so numbers are handed out one
				// after another from the counter.
				if (!suspended
					&& options.clearNames())
				{
					int counter;
					String nameModel;

					for (counter = 0;
						counter < elementsUpd.length;
						counter++)
					{
						nameModel =
							generateName(
								elementsUpd[counter],
								sourceSettings);

						if (useBatch)
						{
							elementsUpd[counter].joinTransaction(
								transaction);
						}

						elementsUpd[counter].setUseCaseName(nameModel);
						getUpdater().notifyChanged(
							elementsUpd[counter]);

						nodeFor(
							elementsUpd[counter],
							sourceSettings,
							true).setValue(nameModel);
					}
				}

				// Stores the counter reached by the steps above on the folder, so later nextNumber
				// calls without settings continue from it.
				if (!suspended
					&& options.updateCounter())
				{
					setCounter(sourceSettings.counter());
				}
			}
		}
		finally
		{
			setSyncing(false);
		}

		// The updater's suspended state follows this run; the batch is ended only after syncing
		// has been cleared.
		getUpdater().setSuspended(suspended);

		if (batch != null)
		{
			batch.end();
		}

		return;
	}

	/**
	 * Works on the settings first and writes use case names only when refreshValues is set; node
	 * values are not changed here. Targets are flags.elements() when given, otherwise the
	 * settings' elements. Unlike applyRefreshOptions, the syncing flag is not set, and a batch
	 * always uses mode 0.
	 */
	public void applyUpdates(
		NameSettings sourceSettings,
		UpdateFlags flags)
	{
		CompoundEdit batch;
		boolean useBatch;
		boolean suspended;
		Transaction transaction;

		useBatch = false;
		batch = null;
		transaction = Transaction.current();

		suspended =
			(transaction != null)
			&& transaction.isSuspended();
		if (suspended)
		{
			useBatch = false;
		}
		else
		{
			if ((transaction != null)
				&& transaction.needsBatch())
			{
				useBatch = true;
				batch = new CompoundEdit();
				batch.setMode(0);
			}
		}

		{
			ElementSelection selection;

			selection = sourceSettings.selection();

			{
				UseCase[] storeTarget;

				// Each target joins the selection when its current name passes isNameAvailable and
				// leaves it otherwise; this selection is what applyName reports.
				if (flags.hasElements())
				{
					storeTarget = flags.elements();
				}
				else
				{
					storeTarget = sourceSettings.elements();
				}

				for (int counter = 0;
					counter < storeTarget.length;
					counter++)
				{
					if (isNameAvailable(
						storeTarget[counter],
						sourceSettings))
					{
						selection.add(storeTarget[counter]);
					}
					else
					{
						selection.remove(storeTarget[counter]);
					}
				}
			}

			// Without explicit elements, only the selection built above gets generated names, so
			// rejected targets are left as they are.
			if (flags.refreshNames())
			{
				ElementSelection markedSelection;
				UseCase[] markedElements;
				String markedName;

				markedSelection = sourceSettings.selection();
				if (flags.hasElements())
				{
					markedElements = flags.elements();
				}
				else
				{
					markedElements = markedSelection.elements();
				}

				for (int counter = 0;
					counter < markedElements.length;
					counter++)
				{
					markedName = generateName(markedElements[counter], sourceSettings);

					sourceSettings.setName(
						markedElements[counter],
						markedName);
				}
			}

			// Copies the settings names into the use cases and stores the settings counter on the
			// folder.
			if (flags.refreshValues())
			{
				UseCase[] elementList;
				String generatedName;

				if (flags.hasElements())
				{
					elementList = flags.elements();
				}
				else
				{
					elementList = sourceSettings.elements();
				}
	
				for (int counter = 0;
					counter < elementList.length;
					counter++)
				{
					generatedName =
						sourceSettings.nameOf(
							elementList[counter]);

					if (useBatch)
					{
						elementList[counter].joinTransaction(
							transaction);
					}

					elementList[counter].setUseCaseName(generatedName);
					getUpdater().notifyChanged(elementList[counter]);
				}

				setCounter(sourceSettings.counter());
			}
		}

		getUpdater().setSuspended(suspended);

		if (batch != null)
		{
			batch.end();
		}

		return;
	}

	/**
	 * Rebuilds all ids: takes a snapshot of every ID node, ensures each use case has a node and
	 * removes that node from the snapshot, queues every use case as added, then syncs nodes,
	 * regenerates names, and recomputes the counter from the stored values. Snapshot nodes still
	 * left belong to no use case.
	 */
	public void rebuildIds(NameSettings sourceSettings)
	{
		{
			Hashtable nodeList = new Hashtable();
			IdNode[] nodeArray = allNodes();
			for (int counterId = 0;
				counterId < nodeArray.length;
				counterId++)
			{
				nodeList.put(
					nodeArray[counterId].getId(),
					nodeArray[counterId]);
			}

			UseCase[] elementsRef = allElements();
			for (int counter = 0;
				counter < elementsRef.length;
				counter++)
			{
				if (elementsRef[counter] instanceof ModelBackedElement)
				{
					((ModelBackedElement)elementsRef[counter]).model()
						.getMetaModelElement();
				}
			}

			elementsRef = allElements();
			for (int counter = 0;
				counter < elementsRef.length;
				counter++)
			{
				// nodeFor with create true, so a use case without a node gets one here and is
				// never counted as left over.
				nodeList.remove(
					nodeFor(
						elementsRef[counter],
						sourceSettings,
						true).getId());

				// force lets the queue bypass a frozen UI; elements are still dropped if a refresh
				// is running.
				queueAddIfAllowed(
					elementsRef[counter],
					true);
			}

			// Syncs the nodes of the queued elements; its updated-queue drain also discards
			// updates queued earlier.
			assignNewIds(sourceSettings);

			UpdateFlags updateFlags = new UpdateFlags();

			updateFlags.refreshNames(true);
			updateFlags.refreshValues(true);
			applyUpdates(sourceSettings, updateFlags);

			// Runs after applyUpdates so the counter reflects the values just written, taken as
			// the highest number found in any node.
			recomputeCounter(sourceSettings);

			// Nodes without a matching element are deleted.
			IdNode[] cleanArray = new IdNode[nodeList.size()];
			nodeList.values().toArray(cleanArray);
			for (int counterId = 0;
				counterId < cleanArray.length;
				counterId++)
			{
				cleanArray[counterId].delete(null);
			}
		}

		return;
	}

	/**
	 * Renumbers every use case: the folder counter goes to 0, every name is cleared, the nodes are
	 * synced through assignNewIds, then all use cases are queued as updated and refreshAll gives
	 * each a new number. Nodes of no use case are deleted at the end. The queue calls keep their
	 * usual checks (refresh running, frozen UI, tracker recording).
	 */
	public void resetIds(NameSettings sourceSettings)
	{
		Hashtable nodeList;
		IdNode[] nodeArray;

		nodeList = new Hashtable();
		nodeArray = allNodes();
		for (int counter = 0;
			counter < nodeArray.length;
			counter++)
		{
			nodeList.put(
				nodeArray[counter].getId(),
				nodeArray[counter]);
		}

		// Resetting the stored counter lets numbering restart once names no longer hold numbers.
		setCounter(0);

		UseCase[] elements;

		elements = allElements();
		for (int counter = 0;
			counter < elements.length;
			counter++)
		{
			nodeList.remove(
				nodeFor(
					elements[counter],
					sourceSettings,
					true).getId());

			// With no name left, generateName cannot keep an old one, so each element takes the
			// next free number.
			elements[counter].setUseCaseName(null);
			getUpdater().notifyChanged(elements[counter]);

			queueAdd(elements[counter]);
		}

		// Drains the added queue and syncs node values to the cleared names before the update pass
		// reads them.
		assignNewIds(sourceSettings);

		for (int counter = 0;
			counter < elements.length;
			counter++)
		{
			queueUpdate(elements[counter]);
		}

		// Its clear-names step renames every queued element, and its counter step stores the last
		// number given out.
		refreshAll(sourceSettings);

		IdNode[] cleanArray = new IdNode[nodeList.size()];
		nodeList.values().toArray(cleanArray);
		for (int counter = 0;
			counter < cleanArray.length;
			counter++)
		{
			cleanArray[counter].delete(null);		
		}

		getUpdater().setSuspended(false);

		return;
	}

	/**
	 * Deletes the ID node of each cached use case that is itself deleted. listElements is used so
	 * no loading happens, and idsLoaded is forced true so lookupNode does not load the nodes
	 * either; the old flag is restored in finally. nodeFor gets create false, so no node is
	 * created or undeleted.
	 */
	public void reconcileDeleted()
	{
		boolean restoreState;
		NameSettings settings;
		UseCase[] elements;

		// Kept so a manager that never loaded its nodes still loads them on the next real lookup.
		restoreState = isIdsLoaded();
		try
		{
			setIdsLoaded(true);

			settings = new NameSettings(getProject());
			elements = listElements();

			for (int counter = 0;
				counter < elements.length;
				counter++)
			{
				if (elements[counter] instanceof Diagram2)
				{
					if (((Diagram2)elements[counter]).isDeleted())
					{
						IdNode node;

						// Use cases that are neither Diagram2 nor ModelElement2 are skipped, since
						// their deleted state is not read here.
						node =
							nodeFor(elements[counter], settings, false);

						if ((node != null)
							&& !node.isDeleted())
						{
							node.delete(null);
						}
					}
				}
				else if (elements[counter] instanceof ModelElement2)
				{
					if (((ModelElement2)elements[counter]).isDeleted())
					{
						IdNode node;

						node =
							nodeFor(elements[counter], settings, false);

						if ((node != null)
							&& !node.isDeleted())
						{
							node.delete(null);
						}
					}
				}
			}
		}
		finally
		{
			setIdsLoaded(restoreState);
		}

		return;
	}

	/**
	 * A blank name always counts as available. Otherwise the name is taken when another live node
	 * holds the same text or the same parsed number. Example with prefix "UC-": another node
	 * "UC-007" parses to 7, so "UC-7" is rejected although the text differs.
	 */
	private boolean isNameAvailable(
		UseCase target,
		NameSettings settings)
	{
		boolean result;
		Project2 project;
		String id;
		String name;
		NameIndex local;
		int number;

		result = true;
		project = getProject();
		id = target.getUseCaseId();

		if ((settings != null)
			&& settings.hasNameFor(id))
		{
			name = settings.nameFor(id);
		}
		else
		{
			name = target.getUseCaseName();
		}

		// collectNameIndex calls nodeFor with create true, so checking a use case may create its
		// node.
		if ((name != null) && (name.trim().length() != 0))
		{
			local = collectNameIndex(target, settings);
			if (local.contains(name))
			{
				result = false;
			}
			else
			{
				// Names that do not parse give -1, which is never checked against the numbers, so
				// free-form names clash only by exact text.
				number = parseNumber(project, name);
				if ((number != -1)
					&& local.containsNumber(number))
				{
					result = false;
				}
			}
		}

		return result;
	}

	/**
	 * Keeps the current name (settings name first) when isNameAvailable would accept it. Otherwise
	 * it counts up from nextNumber, building prefix, padded number and suffix, until neither the
	 * text nor the number is taken. Then it stores the number as the settings counter, so settings
	 * must be non-null in that case.
	 */
	private String generateName(
		UseCase target,
		NameSettings settings)
	{
		String result;
		Project2 project;
		NameIndex local;
		int counter;
		String buffer;
		String targetId;
		String targetName;
		String prefix;
		String suffix;
		int width;

		result = null;
		project = getProject();
		local =
			collectNameIndex(target, settings);

		targetId = target.getUseCaseId();
		if ((settings != null)
			&& settings.hasNameFor(targetId))
		{
			targetName = settings.nameFor(targetId);
		}
		else
		{
			targetName = target.getUseCaseName();
		}

		// Blank names always fall through to a new number.
		if (targetName != null
			&& targetName.trim().length() > 0
			&& !local.contains(targetName))
		{
			int parsedValue;

			parsedValue = parseNumber(project, targetName);
			if (parsedValue == -1
				|| !local.containsNumber(parsedValue))
			{
				result = targetName;
			}
		}

		if (result == null)
		{

			// The folder's prefix, suffix and width are read once and reused for every try of the
			// loop.
			counter = nextNumber(settings);

			prefix = getPrefix();
			suffix = getSuffix();
			width = getWidth();

			// Count up until a name and number are found that are not taken.
			while (true)
			{
				counter += 1;

				StringBuffer result2 = new StringBuffer();
				expandTokens(
					prefix,
					result2,
					"{project_name}",
					project);

				// A width of -1 turns padding off. Example: width 3 and counter 5 give l 1, so the
				// loop adds two zeros and appends "005"; a number wider than width is not cut.
				if (width != -1)
				{
					String counterText = String.valueOf(counter);
					int l = counterText.length();

					if (l < width)
					{
						for (int i = width - l - 1; i >= 0; i--)
						{
							result2.append('0');
						}
					}
				}
				result2.append(counter);

				expandTokens(
					suffix,
					result2,
					"{project_name}",
					project);

				buffer = result2.toString();

				// Both text and number must be free; with prefix "UC-", a node "UC-005" blocks
				// counter 5 even when the new text would be "UC-5".
				if (local.contains(buffer))
				{
					continue;
				}
				else if (local.containsNumber(counter))
				{
					continue;
				}

				break;
			}

			// Stores the number actually used, so the next call starts one past it.
			settings.setCounter(counter);
			result = buffer;
		}

		return result;
	}

	/**
	 * Indexes the names and parsed numbers of every other ID node in all ID folders, with settings
	 * names overriding stored values. Nodes whose cached use case is deleted are skipped; nodes
	 * with no cached use case still count. Folder iterators are queued and drained one folder
	 * after another.
	 */
	private NameIndex collectNameIndex(
		UseCase target,
		NameSettings settings)
	{
		Project2 project;
		NameIndex result;
		IdNode node;
		String id;

		project = getProject();
		result = new NameIndex();
		node = nodeFor(target, settings, true);

		Vector workspace;
		Iterator workspaceCursor;
		Iterator cursor;

		workspace = new Vector();
		workspaceCursor =
			project.repository().findFolders(GENERATED_IDS_FOLDER);
		while (workspaceCursor.hasNext())
		{
			workspace.add(
				((IdFolder)workspaceCursor.next()).childIterator());
		}

		while (!workspace.isEmpty())
		{
			cursor = (Iterator)workspace.remove(0);
			while (cursor.hasNext())
			{
				IdNode other;

				other = (IdNode)cursor.next();

				// The target's own node is left out of the index.
				if (other != node)
				{
					id = other.getKey();

					// findElement reads only the cache, so a use case not loaded yet is treated as
					// live.
					UseCase element = findElement(id);
					if ((element != null)
						&& element.isDeleted())
					{
						continue;
					}

					// Settings names win, so names chosen earlier in the same pass block later
					// elements even before they are written to nodes.
					if ((settings != null)
						&& settings.hasNameFor(id))
					{
						String value;

						value = settings.nameFor(id);

						result.put(value, other);
						result.putNumber(
							parseNumber(project, value), other);
					}
					else
					{
						String value;

						value = nonNull(other.getValue());

						result.put(value, other);
						result.putNumber(
							parseNumber(project, value),
							other);
					}
				}
			}
		}

		return result;
	}

	/**
	 * Name precedence: a name held in the settings, then the stored node value (null becomes ""),
	 * then the use case's own name. create is false, so reading never makes a node.
	 */
	public String nameFor(
		UseCase target,
		NameSettings settings)
	{
		String result;

		Object o = null;

		if (settings != null && settings.hasName(target))
		{
			// Use a name from the temporary settings.
			result = settings.nameOf(target);
		}
		else
		{
			IdNode node;

			node = nodeFor(target, settings, false);

			if (node != null)
			{
				result = nonNull(node.getValue());
			}
			else
			{
				result = target.getUseCaseName();
			}
		}

		return result;
	}

	/**
	 * Sets the folder counter to the highest number parsed from any node in any ID folder, using
	 * settings names where present. With no parsable value the counter becomes 0, because -1 never
	 * exceeds it. Example: values "UC-3", "UC-12" and "Misc" give 12.
	 */
	public void recomputeCounter(NameSettings sourceSettings)
	{
		{
			Project2 projectRef;
			ModelRepository2 repositoryRef;
			int counter;
			int parsedValue;

			projectRef = getProject();
			repositoryRef = projectRef.repository();

			// **** Refresh the counter based on the values of the nodes.
			counter = 0;

			Vector workspace;
			Iterator workspaceCursor;
			Iterator cursor2;

			workspace = new Vector();
			workspaceCursor =
				repositoryRef.findFolders(GENERATED_IDS_FOLDER);
			while (workspaceCursor.hasNext())
			{
				workspace.add(
					((IdFolder)workspaceCursor.next()).childIterator());
			}

			while (!workspace.isEmpty())
			{
				cursor2 = (Iterator)workspace.remove(0);
				while (cursor2.hasNext())
				{
					IdNode node;

					node = (IdNode)cursor2.next();

					// **** Extract the counter value from the name of
					// the use case at the node.
					String key;
					String value;

					key = node.getKey();

					if ((sourceSettings != null)
						&& sourceSettings.hasNameFor(key))
					{
						// **** Temporary replacement value overrides all other naming.
						parsedValue =
							parseNumber(
								projectRef,
								sourceSettings.nameFor(key));
					}
					else
					{
						// **** Use the node value instead.
						value =
							nonNull(node.getValue());
						parsedValue =
							parseNumber(projectRef, value);
					}
					// Math.max keeps the highest value regardless of scan order.
					counter =
						Math.max(counter, parsedValue);
				}
			}

			setCounter(counter);
		}

		return;
	}

	/**
	 * Appends source to target with each token occurrence replaced by the project name; null or
	 * empty source appends nothing. Example: "{project_name}-UC-" with a project named "Shop"
	 * appends "Shop-UC-".
	 */
	private void expandTokens(
		String source,
		StringBuffer target,
		String token,
		Project2 project)
	{
		if (source != null && source.length() > 0)
		{
			int offset;
			int index;

			offset = 0;
			index = source.indexOf(token, offset);
			while (index >= 0)
			{
				target.append(source.substring(offset, index)).append(project.getName());
				offset = index + token.length();
				index = source.indexOf(token, offset);
			}
			if (offset < source.length())
			{
				target.append(source.substring(offset));
			}
		}

		return;
	}

	/**
	 * Removes from list the ids present in currentState, then empties list and returns its
	 * elements with only the first of each id kept, sorted by ElementComparator. Example: queue
	 * [A, B, A] with no current state gives [A, B] in comparator order and an empty queue.
	 */
	UseCase[] dedupe(
		Vector list,
		UseCase[] currentState)
	{
		UseCase[] result;
		Hashtable existingState;

		if ((currentState != null) && (currentState.length > 0))
		{
			existingState = new Hashtable();
			for (int counter = 0;
				counter < currentState.length;
				counter++)
			{
				existingState.put(currentState[counter].getUseCaseId(), currentState[counter]);
			}

			// Walks backwards so removals do not shift the indexes still to be visited.
			for (int counter = list.size() - 1;
				counter >= 0;
				counter--)
			{
				if (existingState.containsKey(((UseCase)list.get(counter)).getUseCaseId()))
				{
					list.remove(counter);
				}
			}
		}

		UseCase element;
		Hashtable state;
		Vector orderedList;

		orderedList = new Vector();
		state = new Hashtable();
		result = new UseCase[list.size()];
		list.toArray(result);
		list.clear();

		for (int counter = 0;
			counter < result.length;
			counter++)
		{
			element = result[counter];

			// Hashtable.put returns null only for an id not seen yet, which keeps the first
			// occurrence.
			if (state.put(element.getUseCaseId(), SENTINEL_TRUE) == null)
			{
				orderedList.add(element);
			}
		}

		Collections.sort(
			orderedList,
			new ElementComparator(this));

		result = new UseCase[orderedList.size()];
		orderedList.toArray(result);

		return result;
	}

	/**
	 * Strips the expanded prefix and suffix when both match and something is left between them,
	 * then parses the rest as an int; any failure gives -1. Example with prefix "UC-" and no
	 * suffix: "UC-012" gives 12, "42" gives 42, and "UC-" alone keeps its prefix and gives -1.
	 */
	private int parseNumber(
		Project2 project,
		String value)
	{
		int result;
		String prefix;
		String suffix;
		String parseValue;
		String parsePrefix;
		String parseSuffix;
		StringBuffer temp;

		parseValue = nonNull(value);

		prefix = getPrefix();
		suffix = getSuffix();

		temp = new StringBuffer();

		expandTokens(
			prefix,
			temp,
			"{project_name}",
			project);
		parsePrefix = temp.toString();
		temp = new StringBuffer();
		expandTokens(
			suffix,
			temp,
			"{project_name}",
			project);
		parseSuffix = temp.toString();

		// Strip the expanded prefix and suffix before parsing the number.
		if (parseValue.startsWith(parsePrefix)
			&& parseValue.endsWith(parseSuffix)
			&& (parseValue.length() > parsePrefix.length() + parseSuffix.length()))
		{
			parseValue =
				parseValue.substring(
					parsePrefix.length(),
					parseValue.length() - parseSuffix.length());
		}

		// Any throwable from parsing, not only a bad format, is turned into -1.
		try
		{
			result = Integer.parseInt(parseValue);
		}
		catch (Throwable e)
		{
			result = -1;
		}

		return result;
	}

	/**
	 * null and "" count as the same name, so a missing node value does not force an update against
	 * an empty name.
	 */
	static private boolean sameName(String s0, String s1)
	{
		boolean result;

		result = nonNull(s0).equals(nonNull(s1));

		return result;
	}

	/**
	 * Turns null into "" so callers can compare and parse without null checks.
	 */
	static String nonNull(String in)
	{
		String result;

		result = in;
		if(result == null)
		{
			result = "";
		}

		return result;
	}
}
