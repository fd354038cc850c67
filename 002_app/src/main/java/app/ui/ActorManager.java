/*
 * Keeps a project's actors and their generated ID records in step with each other. The records
 * live as "ActorID" children of a model folder named "GeneratedActorIDs". Actors are cached by key
 * in actorsById and ID records in elementsById. Each cache is filled from the repository on first
 * use. Callers queue actors for adding or removal, and applySyncOptions drains both queues, writes
 * names into the records and gives clashing or blank names a fresh number. That number is built
 * from the prefix, padding, counter and suffix stored on the folder. applyUpdate checks the names
 * held in an ItemRegistry against every other record, and per-actor listeners are kept by actor
 * key.
 */
package app.ui;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class ActorManager
{
   /**
    * Dummy value for the "encountered" table in deduplicateActors, where only whether put returned
    * null matters.
    */
   private static final Object PRESENT_MARKER = new Boolean(true);
   /**
    * Name of the folder holding the ID records and the numbering settings; it is used both to look
    * folders up and to create one.
    */
   private static final String GENERATED_IDS_NAME = "GeneratedActorIDs";
   /**
    * Repository type queried by loadActors and matched by isActorType.
    */
   private static final String ACTOR_TYPE = "Actor";
   private Project2 project;
   /**
    * Actor key to Actor, filled by registerActor; a later actor with the same key replaces the
    * earlier one.
    */
   private Hashtable actorsById;
   /**
    * Record key to ActorIdElement, filled by registerElement; records that findOrCreateElement
    * creates are not added here.
    */
   private Hashtable elementsById;
   /**
    * Actors waiting to be synced; may hold duplicates until deduplicateActors drains it.
    */
   private Vector pendingAdds;
   private Vector pendingRemovals;
   /**
    * True while applySyncOptions runs; both queue methods ignore actors while it is set, so a sync
    * cannot queue work for itself.
    */
   private boolean syncing;
   /**
    * Its enabled state, switched by beginUpdates and endUpdates, lets queueActorAdd queue actors
    * even while UiFlags suppresses changes.
    */
   private ChangeNotifier changeNotifier;
   /**
    * Set before loading starts, so the nested ensureActorsLoaded call made from loadActors through
    * getOrCreateActor does not load again.
    */
   private boolean actorsLoaded;
   private boolean idsLoaded;
   private DirtyTracker dirtyTracker;
   /**
    * Actor key to a Vector of ActorListener; a key is present only while its Vector is non-empty.
    */
   private Hashtable listenersByActor;
   public static boolean isActorType(String objectType)
   {
      return ACTOR_TYPE.equals(objectType);
   }
   /**
    * Wraps the target as an Actor, registering a new wrapper if none is cached, then resolves its
    * name; gives null when there is no project, no context or no actor.
    */
   public static String getActorName(Project2 project, ModelObject target, ItemRegistry registry)
   {
      String result = null;
      if (project == null)
         return null;
      ProjectContext context = project.getProjectContext(false);
      if (null != context)
      {
         Actor actor = context.getActorManager().getOrCreateActor(target);
         if (null != actor)
            result = computeActorName(project, actor, registry);
      }
      return result;
   }
   /**
    * Looks the manager up again through the project context and delegates to resolveActorName, so
    * it returns null when there is no context.
    */
   private static String computeActorName(Project2 project,
         Actor actor, ItemRegistry registry)
   {
      String result = null;
      if (project == null)
         return null;
      ProjectContext context = project.getProjectContext(false);
      if (null != context)
         result = context.getActorManager().resolveActorName(actor, registry);
      return result;
   }
   /** Whether the actor may take the id: no other actor of the project has it (setActorName). */
   public static boolean isUniqueId(Project2 project, Actor actor, String newId)
   {
      return setActorName(project, actor, newId);
   }
   /**
    * Puts newName into a fresh registry for this single actor and runs applyUpdate with default
    * options; the result is whether that pass left the actor in the registry's accepted set. Gives
    * true when the project has no context.
    */
   public static boolean setActorName(Project2 project, Actor actor,
         String newName)
   {
      boolean result = true;
      ProjectContext context = project.getProjectContext(false);
      if (null != context)
      {
         ActorManager manager = context.getActorManager();
         ItemRegistry registry = new ItemRegistry(project);
         registry.register(actor, newName);
         UpdateOptions options = new UpdateOptions();
         manager.applyUpdate(registry, options);
         // applyUpdate adds the actor to this set when hasValidName accepts its name and removes
         // it otherwise.
         result = registry.getOptions().contains(actor);
      }
      return result;
   }
   public ActorManager(Project2 project)
   {
      initialize(project);
   }
   /**
    * The ID folder is fetched with creation allowed as the last step, so the folder exists once a
    * manager has been built.
    */
   private void initialize(Project2 project)
   {
      setProject(project);
      setActorsById(new Hashtable());
      setElementsById(new Hashtable());
      setPendingAdds(new Vector());
      setPendingRemovals(new Vector());
      setChangeNotifier(new ChangeNotifier(this));
      setDirtyTracker(new DirtyTracker(this));
      setListenersByActor(new Hashtable());
      getActorIdContainer(true);
   }
   private void setProject(Project2 newProject)
   {
      this.project = newProject;
   }
   public Project2 getProject()
   {
      return project;
   }
   private void setActorsById(Hashtable newActorsById)
   {
      this.actorsById = newActorsById;
   }
   private Hashtable getActorsById()
   {
      return actorsById;
   }
   /**
    * Stores the actor under its own key; a null actor is ignored.
    */
   public void registerActor(Actor actor)
   {
      if (null != actor)
      {
         getActorsById().put(actor.getKey(), actor);
      }
   }
   /**
    * Reads only the cache and never triggers loading, so callers that need every actor call
    * ensureActorsLoaded first.
    */
   Actor findActorById(String key)
   {
      Actor result;
      if (key != null)
      {
         result = (Actor) getActorsById().get(key);
      }
      else
      {
         result = null;
      }
      return result;
   }
   /**
    * Never creates an actor: an Actor is returned as it is, and any other diagram is looked up by
    * its id after the actors are loaded.
    */
   public Actor toActor(Diagram2 diagram)
   {
      Actor result;
      if (diagram instanceof Actor)
      {
         result = (Actor) (diagram);
      }
      else if (diagram != null)
      {
         ensureActorsLoaded();
         result = findActorById(diagram.getId());
      }
      else
      {
         result = null;
      }
      return result;
   }
   /**
    * The lookup uses the target's id, while a newly created wrapper is registered under the
    * wrapper's own key.
    */
   public Actor getOrCreateActor(ModelObject target)
   {
      Actor result;
      if (target instanceof Actor)
      {
         result = (Actor) target;
      }
      else if (target == null)
      {
         result = null;
      }
      else
      {
         ensureActorsLoaded();
         result = findActorById(target.getId());
         if (null == result)
         {
            result = new ActorWrapper(getProject(), target);
            registerActor(result);
         }
      }
      return result;
   }
   /**
    * Snapshot of all actors after the lazy load, in Hashtable order, which has no fixed sequence.
    */
   private Actor[] getActorArray()
   {
      ensureActorsLoaded();
      return copyActors();
   }
   /**
    * Snapshot without loading, so it holds only the actors cached so far.
    */
   private Actor[] copyActors()
   {
      Hashtable hashtable = getActorsById();
      Actor[] result = new Actor[hashtable.size()];
      hashtable.values().toArray(result);
      return result;
   }
   private void setElementsById(Hashtable newElementsById)
   {
      this.elementsById = newElementsById;
   }
   private Hashtable getElementsById()
   {
      return elementsById;
   }
   /**
    * When an element arrives with a non-blank key that another element already holds, the newcomer
    * takes that element's children and the key; the old element is renamed to the "CAN DELETE" key
    * with an empty name. A blank key simply replaces the entry without moving children.
    */
   public void registerElement(ActorIdElement element)
   {
      if (null != element)
      {
         String key = element.getKey();
         if (key != null)
         {
            ActorIdElement oldCacheEntry = (ActorIdElement) getElementsById().put(key, element);
            if ((key.trim().length() > 0) && (null != oldCacheEntry)
               && (null != element) && (oldCacheEntry != element))
            {
               // The replaced entry hands its children over and is marked for deletion
               ModelElement2[] children = oldCacheEntry.toChildrenArray();
               if (children != null)
               {
                  for (int c = 0; c < children.length; c++)
                  {
                     element.addChild(children[c]);
                  }
               }
               // Avoids setting the marker key and blank name a second time on an entry already
               // marked.
               if (!"CAN DELETE".equals(oldCacheEntry.getKey()))
               {
                  oldCacheEntry.setKey("CAN DELETE");
                  oldCacheEntry.setName("");
               }
            }
         }
      }
   }
   /**
    * Cache-only lookup; findElement loads the records first.
    */
   private ActorIdElement lookupElement(String key)
   {
      ActorIdElement result = null;
      if (key != null)
         result = (ActorIdElement) getElementsById().get(key);
      return result;
   }
   ActorIdElement findElement(String key)
   {
      ensureIdsLoaded();
      return lookupElement(key);
   }
   private ActorIdElement[] getElementArray()
   {
      ensureIdsLoaded();
      return copyElements();
   }
   private ActorIdElement[] copyElements()
   {
      Hashtable hashtable = getElementsById();
      ActorIdElement[] result = new ActorIdElement[hashtable.size()];
      hashtable.values().toArray(result);
      return result;
   }
   private void setPendingAdds(Vector newPendingAdds)
   {
      this.pendingAdds = newPendingAdds;
   }
   private Vector getPendingAdds()
   {
      return pendingAdds;
   }
   /**
    * The notifier's enabled state is passed as ensureRegistration, so between beginUpdates and
    * endUpdates actors are queued even when UiFlags suppresses changes.
    */
   public void queueActorAdd(Actor actor)
   {
      addPendingActor(actor, getChangeNotifier().isEnabled());
   }
   /**
    * Drops the actor while a sync runs; otherwise queues it and signals the notifier once per
    * call, duplicates included.
    */
   private void addPendingActor(Actor actor, boolean ensureRegistration)
   {
      if ((null != actor) && (!isSyncing()))
      {
         if (ensureRegistration || (!UiFlags.isSuppressed()))
         {
            getPendingAdds().add(actor);
            getChangeNotifier().notifyChanged();
         }
      }
   }
   /**
    * Passing null targets makes deduplicateActors only drain, deduplicate by key and sort the
    * queue, leaving it empty.
    */
   private Actor[] mergeWithPendingAdds(Actor[] targets)
   {
      return deduplicateActors(getPendingAdds(), targets);
   }
   private void setPendingRemovals(Vector newPendingRemovals)
   {
      this.pendingRemovals = newPendingRemovals;
   }
   private Vector getPendingRemovals()
   {
      return pendingRemovals;
   }
   /**
    * Unlike adds, removals are always dropped while UiFlags suppresses changes, whatever the
    * notifier's state.
    */
   public void queueActorRemoval(Actor actor)
   {
      if ((null != actor) && (!isSyncing())&& (!UiFlags.isSuppressed()))
      {
         getPendingRemovals().add(actor);
         getChangeNotifier().notifyChanged();
      }
   }
   private Actor[] mergeWithPendingRemovals(Actor[] targets)
   {
      return deduplicateActors(getPendingRemovals(), targets);
   }
   private void setSyncing(boolean newSyncing)
   {
      this.syncing = newSyncing;
   }
   private boolean isSyncing()
   {
      return syncing;
   }
   private void setChangeNotifier(ChangeNotifier newChangeNotifier)
   {
      this.changeNotifier = newChangeNotifier;
   }
   private ChangeNotifier getChangeNotifier()
   {
      return changeNotifier;
   }
   private void setActorsLoaded(boolean newActorsLoaded)
   {
      this.actorsLoaded = newActorsLoaded;
   }
   private boolean isActorsLoaded()
   {
      return actorsLoaded;
   }
   /**
    * Wraps and caches each repository element of the Actor type; getOrCreateActor's own
    * ensureActorsLoaded call returns false because the flag is already set.
    */
   private void loadActors()
   {
      Project2 project = getProject();
      ModelRepository2 repository = project.getModelRepository();
      Iterator actorSource = repository.getElementsByType(ACTOR_TYPE);
      if (null != actorSource)
      {
         while (actorSource.hasNext())
         {
            ModelObject entry = (ModelObject) actorSource.next();
            getOrCreateActor(entry);
         }
      }
   }
   /**
    * Returns true only on the call that actually loaded. Because the flag is set first, a load
    * that throws is not retried.
    */
   boolean ensureActorsLoaded()
   {
      boolean performedLoad;
      if (!isActorsLoaded())
      {
         setActorsLoaded(true);
         loadActors();
         performedLoad = true;
      }
      else
      {
         performedLoad = false;
      }
      return performedLoad;
   }
   private void setIdsLoaded(boolean newIdsLoaded)
   {
      this.idsLoaded = newIdsLoaded;
   }
   private boolean isIdsLoaded()
   {
      return idsLoaded;
   }
   /**
    * Each "ActorID" child goes through registerElement, so records sharing a key are merged as
    * they load.
    */
   private void loadElementIds()
   {
      ModelFolder folder = getActorIdContainer(true);
      Vector groomList = new Vector();
      Iterator source = folder.childIterator("ActorID");
      if (null != source)
      {
         while (source.hasNext())
         {
            ActorIdElement element = (ActorIdElement) source.next();
            registerElement(element);
            groomList.add(element);
         }
      }
   }
   /**
    * Same load-once pattern as ensureActorsLoaded; cleanupDeletedActors sets the flag by hand to
    * skip loading.
    */
   boolean ensureIdsLoaded()
   {
      boolean performedLoad;
      if (!isIdsLoaded())
      {
         setIdsLoaded(true);
         loadElementIds();
         performedLoad = true;
      }
      else
      {
         performedLoad = false;
      }
      return performedLoad;
   }
   private void setDirtyTracker(DirtyTracker newDirtyTracker)
   {
      this.dirtyTracker = newDirtyTracker;
   }
   private DirtyTracker getDirtyTracker()
   {
      return dirtyTracker;
   }
   private void setListenersByActor(Hashtable newListenersByActor)
   {
      this.listenersByActor = newListenersByActor;
   }
   private Hashtable getListenersByActor()
   {
      return listenersByActor;
   }
   /**
    * Creates the key's Vector on first use; adding the same listener twice makes it be called
    * twice.
    */
   public void addActorListener(Actor actor, ActorListener listener)
   {
      Hashtable registry = getListenersByActor();

      Vector entry = (Vector) registry.get(actor.getKey());
      if (entry == null)
      {
         entry = new Vector();
         registry.put(actor.getKey(), entry);
      }
      entry.add(listener);
   }
   /**
    * Vector.remove drops only the first equal listener; the key is removed once its Vector
    * empties.
    */
   public void removeActorListener(Actor actor, ActorListener listener)
   {
      Hashtable registry = getListenersByActor();
      Vector entry = (Vector) registry.get(actor.getKey());
      if (entry != null)
      {
         entry.remove(listener);
         if (entry.isEmpty())
         {
            registry.remove(actor.getKey());
         }
      }
   }
   /**
    * Returns null, not an empty array, when the actor has no listeners.
    */
   ActorListener[] getActorListeners(Actor actor)
   {
      ActorListener[] result = null;
      Vector entry = (Vector) getListenersByActor().get(actor.getKey());
      if (entry != null)
      {
         result = new ActorListener[entry.size()];
         entry.toArray(result);
      }
      return result;
   }
   /**
    * The key set and each listener Vector are copied before calling out, so a listener may add or
    * remove listeners during onChanged; a key removed meanwhile gives a null entry and is skipped.
    */
   public void notifyActorListeners()
   {
      Hashtable registry = getListenersByActor();
      Iterator keys = new Vector(registry.keySet()).iterator();
      while (keys.hasNext())
      {
         String key = (String)keys.next();
         Vector entry = (Vector) registry.get(key);
         if (entry != null)
         {
            ActorListener[] targets = new ActorListener[entry.size()];
            entry.toArray(targets);
            for (int c = 0; c < targets.length; c++)
            {
               targets[c].onChanged();
            }
         }
      }
   }
   /**
    * A registry's counter takes precedence over the counter stored on the folder.
    */
   public int getStartingNumber(ItemRegistry registry)
   {
      int result;
      if (null == registry)
      {
         result = getCurrentNumber();
      }
      else
      {
         result = registry.getCounter();
      }
      return result;
   }
   /**
    * Checks the cache first, loading the records if needed. A deleted cached record is undeleted
    * only when creating is allowed, and is otherwise returned deleted. On a cache miss every
    * "GeneratedActorIDs" folder is scanned by key. If nothing matches and creating is allowed, a
    * new record is made in the first folder found, or in a new folder, named from the registry or
    * else from the actor's default name.
    */
   private ActorIdElement findOrCreateElement(
      Actor actor, ItemRegistry registry, boolean createIfMissing)
   {
      ActorIdElement result = null;
      if (actor != null)
      {
         result = findElement(actor.getKey());
         if (result != null)
         {
            if (result.isDeleted() && createIfMissing)
            {
               result.undelete(null);
            }
            return result;
         }
      }
      // Reached on a cache miss; records this method created earlier are found here by the folder
      // scan, since it never adds them to the cache.
      String key = actor.getKey();

      ModelRepository2 repository = getProject().getModelRepository();
      ModelFolder targetFolder = null;
      Iterator iterator = repository.getFoldersNamed(GENERATED_IDS_NAME);
      while ((result == null) && iterator.hasNext())
      {
         ModelFolder folder = (ModelFolder) iterator.next();
         // The first folder seen becomes the place for a new record, even when the match is found
         // in a later folder.
         if (targetFolder == null)
         {
            targetFolder = folder;
         }
         Iterator elementIt = folder.childIterator();
         while ((result == null) && elementIt.hasNext())
         {
            result = (ActorIdElement) elementIt.next();
            if (!key.equals(result.getKey()))
               result = null;
         }
      }
      if ((result == null) && createIfMissing)
      {
         if (targetFolder == null)
         {
            targetFolder = (ModelFolder) repository.createFolder(
               GENERATED_IDS_NAME);
            targetFolder.setNameForCreate(GENERATED_IDS_NAME);
         }
         result = (ActorIdElement) targetFolder.createChild("ActorID");
         result.setKey(key);
         if (registry != null && registry.containsId(key))
         {
            result.setName(registry.getValueById(key));
         }
         else
         {
            result.setName(actor.getDefaultName());
         }
      }
      // A deleted record found by the folder scan is undeleted only when creating is allowed.
      if ((result != null) && result.isDeleted() && createIfMissing)
      {
         result.undelete(null);
      }
      return result;
   }
   /**
    * Only the first folder with the name counts for settings; with createIfMissing false this can
    * return null.
    */
   public ModelFolder getActorIdContainer(boolean createIfMissing)
   {
      ModelFolder result = null;
      ModelRepository2 repository = getProject().getModelRepository();
      Iterator iterator = repository.getFoldersNamed(GENERATED_IDS_NAME);
      if (iterator.hasNext())
      {
         result = (ModelFolder) iterator.next();
      }
      else if (createIfMissing)
      {
         result = (ModelFolder) repository.createFolder(GENERATED_IDS_NAME);
         result.setNameForCreate(GENERATED_IDS_NAME);
      }
      return result;
   }
   /**
    * These prefix, suffix, padding and counter accessors each fetch the folder with creation
    * allowed, so any of them may create it.
    */
   public void setPrefixPattern(String newPrefix)
   {
      ModelFolder folder = getActorIdContainer(true);
      folder.setPrefix(newPrefix);
   }
   public String getPrefixPattern()
   {
      ModelFolder folder = getActorIdContainer(true);
      String result = folder.getPrefix();
      return result;
   }
   public void setSuffixPattern(String newSuffix)
   {
      ModelFolder folder = getActorIdContainer(true);
      folder.setSuffix(newSuffix);
   }
   public String getSuffixPattern()
   {
      ModelFolder folder = getActorIdContainer(true);
      String result = folder.getSuffix();
      return result;
   }
   public void setPadWidth(int newPadWidth)
   {
      ModelFolder folder = getActorIdContainer(true);
      folder.setPadWidth(newPadWidth);
   }
   public int getPadWidth()
   {
      ModelFolder folder = getActorIdContainer(true);
      int result = folder.getPadWidth();
      return result;
   }
   /**
    * The stored counter is the starting number that generateUniqueName uses when it is given no
    * registry.
    */
   public void setCurrentNumber(int newNumber)
   {
      ModelFolder folder = getActorIdContainer(true);
      folder.setNumber(newNumber);
   }
   public int getCurrentNumber()
   {
      ModelFolder folder = getActorIdContainer(true);
      int result = folder.getNumber();
      return result;
   }
   /**
    * Turns the notifier on, so queueActorAdd keeps queueing actors while UiFlags suppresses
    * changes.
    */
   public void beginUpdates()
   {
      getChangeNotifier().setEnabled(true);
   }
   public void endUpdates()
   {
      getChangeNotifier().setEnabled(false);
   }
   /**
    * Full sync: assign records, update names, rename removed actors and save the counter, without
    * forcing.
    */
   public void updateActors(ItemRegistry registry)
   {
      syncActorsWith(registry, false);
   }
   void syncActorsWith(ItemRegistry registry, boolean forceWrites)
   {
      SyncOptions options = new SyncOptions();
      options.setAssignIds(true);
      options.setUpdateNames(true);
      options.setClearRegistrations(true);
      options.setUpdateCounter(true);
      options.setForce(forceWrites);
      applySyncOptions(registry, options);
   }
   /**
    * Only records are assigned, but both queues are still drained, so queued removals are
    * discarded without being renamed.
    */
   public void syncElementsOnly(ItemRegistry registry)
   {
      SyncOptions options = new SyncOptions();
      options.setAssignIds(true);
      applySyncOptions(registry, options);
   }
   /**
    * Drains both queues, then runs the steps that the options enable. The steps are: blank out
    * removed actors in the registry, assign and name the ID records, give active actors unique
    * names, renumber removed actors and save the counter. In a forced run only the record steps
    * take effect.
    */
   private void applySyncOptions(ItemRegistry registry, SyncOptions options)
   {
      CompoundEdit batch = null;
      EditSession session = EditSession.current();
      boolean collectEdits = false;
      // A forced run, whether asked for or caused by a read-only session, skips renaming actors,
      // renaming removed actors and saving the counter.
      boolean forceWrites = (options.isForce()) || ((session != null)
         && (session.isReadOnly()));
      // Edits are grouped only when the session records and the run is not forced; a nested
      // session level chooses a different batch mode than the top level, which is also made
      // silent.
      if ((session != null) && (session.isRecording()) && (!forceWrites))
      {
         collectEdits = true;
         batch = new CompoundEdit();
         if (session.getLevel() > 0)
         {
            batch.setMode(1);
         }
         else
         {
            batch.setMode(0);
            batch.setSilent(true);
         }
      }
      try
      {
         setSyncing(true);
         Project2 project = getProject();
         ModelFolder folder = getActorIdContainer(true);
         // Each queue comes back unique by key and sorted by ActorComparator; anything queued
         // while syncing is true is dropped.
         Actor[] activeActors = mergeWithPendingAdds(null);
         Actor[] actorToForget = mergeWithPendingRemovals(null);
         // Registering an empty name makes generateUniqueName treat the removed actor as blank and
         // give it a fresh number later in this run.
         if (options.isClearRegistrations())
         {
            for (int c = 0; c < actorToForget.length; c++)
            {
               registry.register(actorToForget[c], "");
            }
         }
         // Each active actor gets a record whose name matches the registry, or else the default
         // name, and that sits in the main folder; each record touched is tracked once by key.
         if (options.isAssignIds())
         {
            Hashtable trackedChanges = new Hashtable();
            for (int c = 0; c < activeActors.length; c++)
            {
               ActorIdElement element = findOrCreateElement(activeActors[c],
                  registry, true);
               String key = element.getKey();
               if ((registry != null) && registry.containsId(key))
               {
                  if (!sameName(element.getName(), registry.getValueById(key)))
                  {
                     element.setName(registry.getValueById(key));
                     trackedChanges.put(key, element);
                     getDirtyTracker().markDirty(activeActors[c]);
                  }
               }
               else
               {
                  if (!sameName(element.getName(), activeActors[c].getDefaultName()))
                  {
                     element.setName(activeActors[c].getDefaultName());
                     trackedChanges.put(key, element);
                     getDirtyTracker().markDirty(activeActors[c]);
                  }
               }
               if (element.getParent() != folder)
               {
                  folder.addChild(element);
                  trackedChanges.put(key, element);
                  getDirtyTracker().markDirty(activeActors[c]);
               }
            }
            ActorIdElement[] changedElements = new ActorIdElement[trackedChanges
               .size()];
            trackedChanges.values().toArray(changedElements);
            // Raises the counter to the highest number parsed from a changed name; unnumbered
            // names parse to -1, so they never lower it. With counter 4 and prefix "A-", a changed
            // name "A-7" makes it 7.
            int newCounter = registry.getCounter();
            for (int c = 0; c < changedElements.length; c++)
            {
               newCounter = Math.max(newCounter, parseActorNumber(
                  project, changedElements[c].getName()));
            }
            registry.setCounter(newCounter);
         }
         // Deleted actors are only marked dirty; live ones with a non-blank name keep it if it is
         // free and are renamed otherwise, with their record renamed to match.
         if ((!forceWrites) && (options.isUpdateNames()))
         {
            for (int c = 0; c < activeActors.length; c++)
            {
               if (activeActors[c].isDeleted())
               {
                  getDirtyTracker().markDirty(activeActors[c]);
               }
               else
               {
                  String key = activeActors[c].getKey();
                  String name;
                  if ((registry != null) && (registry.containsId(key)))
                  {
                     name = registry.getValueById(key);
                  }
                  else
                  {
                     name = activeActors[c].getDefaultName();
                  }
                  // Blank names are left as they are here; only removed actors, blanked above, get
                  // a generated name.
                  if ((name != null) && (name.trim().length() > 0))
                  {
                     String uniqueName = generateUniqueName(activeActors[c],
                        registry);
                     if (!name.equals(uniqueName))
                     {
                        if (collectEdits)
                           activeActors[c].setEditSession(session);
                        activeActors[c].setName(uniqueName);
                        getDirtyTracker().markDirty(activeActors[c]);
                        ActorIdElement element = findOrCreateElement(
                           activeActors[c], registry, true);
                        element.setName(uniqueName);
                     }
                  }
               }
            }
         }
         // Removed actors always get a name from generateUniqueName, which after the blank
         // registration above is the next free number.
         if ((!forceWrites) && (options.isClearRegistrations()))
         {
            for (int c = 0; c < actorToForget.length; c++)
            {
               String generatedName = generateUniqueName(
                  actorToForget[c], registry);
               if (collectEdits)
                  actorToForget[c].setEditSession(session);
               actorToForget[c].setName(generatedName);
               getDirtyTracker().markDirty(actorToForget[c]);
               ActorIdElement element = findOrCreateElement(
                  actorToForget[c], registry, true);
               element.setName(generatedName);
            }
         }
         // generateUniqueName advanced the registry's counter, and this saves it to the folder.
         if ((!forceWrites) && (options.isUpdateCounter()))
         {
            setCurrentNumber(registry.getCounter());
         }
      }
      finally
      {
         // Cleared even on failure; otherwise later queue calls would keep being ignored.
         setSyncing(false);
      }
      getDirtyTracker().setEnabled(forceWrites);
      if (collectEdits)
      {
         batch.end();
      }
   }
   /**
    * Checks each target's name with hasValidName and records the result in the registry's accepted
    * set. Registering then replaces every conflicting name with the next free number. Applying
    * values writes the registry values onto the actors and saves the counter. Targets are the
    * options' actors, or else all of the registry's actors.
    */
   public void applyUpdate(ItemRegistry registry, UpdateOptions options)
   {
      CompoundEdit batch = null;
      EditSession session = EditSession.current();
      boolean collectEdits = false;
      boolean forceWrites = (session != null) && ((session.isReadOnly()));
      if ((session != null) && (session.isRecording()) && (!forceWrites))
      {
         collectEdits = true;
         batch = new CompoundEdit();
         batch.setMode(0);
      }
      ActorSet acceptedActors = registry.getOptions();
      Actor[] targets;
      if (options.hasActors())
         targets = options.getActors();
      else
         targets = registry.toArray();
      for (int c = 0; c < targets.length; c++)
      {
         if (hasValidName(targets[c], registry))
            acceptedActors.add(targets[c]);
         else
            acceptedActors.remove(targets[c]);
      }
      if (options.isRegister())
      {
         // Without explicit actors, only actors now in the accepted set are given names.
         ActorSet truthRegistry = registry.getOptions();
         Actor[] validationTargets;
         if (options.hasActors())
            validationTargets = options.getActors();
         else
            validationTargets = truthRegistry.toArray();
         for (int c = 0; c < validationTargets.length; c++)
         {
            String registeredName = generateUniqueName(
               validationTargets[c], registry);
            registry.register(validationTargets[c], registeredName);
         }
      }
      if (options.isApplyValues())
      {
         Actor[] valueTargets;
         if (options.hasActors())
            valueTargets = options.getActors();
         else
            valueTargets = registry.toArray();
         for (int c = 0; c < valueTargets.length; c++)
         {
            // Each actor gets the registry's value; the counter is saved once after the loop.
            String value = registry.getValue(valueTargets[c]);
            if (collectEdits)
               valueTargets[c].setEditSession(session);
            valueTargets[c].setName(value);
            getDirtyTracker().markDirty(valueTargets[c]);
         }
         setCurrentNumber(registry.getCounter());
      }
      getDirtyTracker().setEnabled(forceWrites);
      if (collectEdits)
      {
         batch.end();
      }
   }
   /**
    * All cached records start as stale. Each actor gets a record, drops it from that set and is
    * queued. The pending adds are then synced, registered, applied and renumbered from the highest
    * number found. Records no actor claimed are deleted at the end.
    */
   public void rebuildActors(ItemRegistry registry)
   {
      Hashtable stale = new Hashtable();
      ActorIdElement[] oldElements = getElementArray();
      for (int c = 0; c < oldElements.length; c++)
      {
         stale.put(oldElements[c].getId(), oldElements[c]);
      }
      Actor[] oldActors = getActorArray();
      for (int c = 0; c < oldActors.length; c++)
      {
         if (oldActors[c] instanceof ActorWrapper)
         {
            ((ActorWrapper)(oldActors[c])).getWrapped()
               .getMetaModelElement();
         }
      }
      Actor[] targets = getActorArray();
      for (int c = 0; c < targets.length; c++)
      {
         ActorIdElement element = findOrCreateElement(targets[c], registry,
            true);
         stale.remove(element.getId());
         // ensureRegistration true queues the actor even while UiFlags suppresses changes.
         addPendingActor(targets[c], true);
      }
      syncElementsOnly(registry);
      UpdateOptions options = new UpdateOptions();
      options.setRegister(true);
      options.setApplyValues(true);
      applyUpdate(registry, options);
      // Resets the folder counter to the highest number found in any record.
      recomputeNumber(registry);
      // Entries no longer backed by any actor are deleted
      ActorIdElement[] elementsToDelete = new ActorIdElement[stale.size()];
      stale.values().toArray(elementsToDelete);
      for (int c = 0; c < elementsToDelete.length; c++)
         elementsToDelete[c].delete(null);
   }
   /**
    * Clears the folder counter and every actor's name, and queues all actors for adding. It syncs
    * only the records, then queues all actors for removal. updateActors then gives each one a
    * fresh generated name in ActorComparator order, and stale records are deleted as in
    * rebuildActors.
    */
   public void renumberActors(ItemRegistry registry)
   {
      Hashtable stale = new Hashtable();
      ActorIdElement[] oldElements = getElementArray();
      for (int c = 0; c < oldElements.length; c++)
      {
         stale.put(oldElements[c].getId(), oldElements[c]);
      }
      setCurrentNumber(0);
      Actor[] targets = getActorArray();
      for (int c = 0; c < targets.length; c++)
      {
         ActorIdElement element = findOrCreateElement(targets[c], registry,
            true);
         stale.remove(element.getId());
         targets[c].setName((String) null);
         getDirtyTracker().markDirty(targets[c]);
         // These adds are drained by syncElementsOnly just below, so the later updateActors sees
         // only the removals.
         queueActorAdd(targets[c]);
      }
      syncElementsOnly(registry);
      for (int c = 0; c < targets.length; c++)
      {
         queueActorRemoval(targets[c]);
      }
      updateActors(registry);
      ActorIdElement[] elementsToDelete = new ActorIdElement[stale.size()];
      stale.values().toArray(elementsToDelete);
      for (int c = 0; c < elementsToDelete.length; c++)
         elementsToDelete[c].delete(null);
      getDirtyTracker().setEnabled(false);
   }
   /**
    * Deletes the records of cached actors that are themselves deleted; actors that are neither
    * Diagram2 nor ModelElement2 are skipped.
    */
   public void cleanupDeletedActors()
   {
      boolean priorIdsLoaded = isIdsLoaded();
      try
      {
         // Marking the records as loaded stops findElement from loading them here; the earlier
         // state is restored in the finally block.
         setIdsLoaded(true);
         ItemRegistry registry = new ItemRegistry(getProject());
         Actor[] trackedActors = copyActors();
         for (int c = 0; c < trackedActors.length; c++)
         {
            boolean removeElement = false;
            if (trackedActors[c] instanceof Diagram2)
            {
               if (((Diagram2) trackedActors[c]).isDeleted())
               {
                  removeElement = true;
               }
            }
            else if (trackedActors[c] instanceof ModelElement2)
            {
               if (((ModelElement2) trackedActors[c]).isDeleted())
               {
                  removeElement = true;
               }
            }
            if (removeElement)
            {
               // With creation disabled, a missing record yields null and nothing is created.
               ActorIdElement element = findOrCreateElement(trackedActors[c],
                  registry, false);
               if ((element != null) && (!element.isDeleted()))
               {
                  element.delete(null);
               }
            }
         }
      }
      finally
      {
         setIdsLoaded(priorIdsLoaded);
      }
   }
   /**
    * A blank name counts as valid. A name is invalid when another record already uses it, or uses
    * the number it parses to. With prefix "A-" and an existing "A-5", the name "5" parses to 5 and
    * is rejected.
    */
   private boolean hasValidName(Actor actor, ItemRegistry registry)
   {
      boolean result = true;
      Project2 project = getProject();
      String key = actor.getKey();
      String name;
      if ((registry != null) && (registry.containsId(key)))
         name = registry.getValueById(key);
      else
         name = actor.getDefaultName();
      if ((name != null) && (name.trim().length() != 0))
      {
         NameRegistry usedNames = collectUsedNames(actor, registry);
         if (usedNames.contains(name))
            result = false;
         else
         {
            int number = parseActorNumber(project, name);
            if ((number != -1) && (usedNames.contains(number)))
               result = false;
         }
      }
      return result;
   }
   /**
    * Keeps the requested name when neither it nor its number is taken. Otherwise it counts up from
    * the starting number, building prefix, zero padding, number and suffix until both the string
    * and the number are free, and stores that number as the registry's counter.
    */
   private String generateUniqueName(Actor activeActor, ItemRegistry registry)
   {
      String result;
      Project2 project = getProject();
      NameRegistry registered = collectUsedNames(activeActor, registry);
      String key = activeActor.getKey();
      String name;
      if ((registry != null) && (registry.containsId(key)))
         name = registry.getValueById(key);
      else
         name = activeActor.getDefaultName();
      if ((name == null) || (name.trim().length() <= 0))
      {
         result = null;
      }
      else if (!registered.contains(name))
      {
         int number = parseActorNumber(project, name);
         if ((number == -1) || (!registered.contains(number)))
         {
            result = name;
         }
         else
         {
            result = null;
         }
      }
      else
      {
         result = null;
      }
      if (result == null)
      {
         int number = getStartingNumber(registry);
         String prefix = getPrefixPattern();
         String suffix = getSuffixPattern();
         int pad = getPadWidth();
         do
         {
            number++;
            StringBuffer buffer = new StringBuffer();
            appendExpanded(prefix, buffer, "{project_name}", project);
            // A pad width of -1 turns padding off; numbers already as wide as the pad get none.
            if (pad != -1)
            {
               int length = String.valueOf(number).length();
               if (length < pad)
               {
                  // Adds pad minus length zeros: with pad 3 and number 7 this adds two, giving
                  // "007".
                  for (int c = pad - length - 1; c >= 0; c--)
                  {
                     buffer.append('0');
                  }
               }
            }
            buffer.append(number);
            appendExpanded(suffix, buffer, "{project_name}", project);
            result = buffer.toString();
         }
         while ((registered.contains(result)) || (registered.contains(number)));
         registry.setCounter(number);
      }
      return result;
   }
   /**
    * Collects the name and parsed number of every record in every "GeneratedActorIDs" folder
    * except the target's own. Each name comes from the registry when it holds the key, and from
    * the stored name otherwise. Records whose cached actor is deleted are skipped; records with no
    * cached actor still count.
    */
   private NameRegistry collectUsedNames(Actor target, ItemRegistry registry)
   {
      Project2 project = getProject();
      NameRegistry result = new NameRegistry();
      // Creating the target's record here means any name check also leaves the actor with a
      // record.
      ActorIdElement targetElement = findOrCreateElement(target, registry, true);
      Vector iteratorSource = new Vector();
      ModelRepository2 repository = project.getModelRepository();
      Iterator iter = repository.getFoldersNamed(GENERATED_IDS_NAME);
      while (iter.hasNext())
      {
         ModelFolder folder = (ModelFolder) iter.next();
         Iterator elements = folder.childIterator();
         iteratorSource.add(elements);
      }
      Iterator entries = iteratorSource.isEmpty() ? null
         : (Iterator) iteratorSource.remove(0);
      while (entries != null)
      {
         ActorIdElement entry = null;
         while (entries.hasNext())
         {
            entry = (ActorIdElement) entries.next();
            String name = null;
            if (entry != targetElement)
            {
               String key = entry.getKey();
               Actor actor = findActorById(key);
               boolean directAdds = actor == null || !(actor.isDeleted());
               if (directAdds)
               {
                  if ((registry != null) && (registry.containsId(key)))
                  {
                     name = registry.getValueById(key);
                     result.add(name, entry);
                     int num = parseActorNumber(project, name);
                     // Unnumbered names add -1 here; callers never look up -1.
                     result.add(num, entry);
                  }
                  else
                  {
                     name = nullToEmpty(entry.getName());
                     result.add(name, entry);
                     int num = parseActorNumber(project, name);
                     result.add(num, entry);
                  }
               }
            }
         }
         entries = iteratorSource.isEmpty() ? null
            : (Iterator) iteratorSource.remove(0);
      }
      return result;
   }
   /**
    * Prefers the registry's value for this actor, then the stored record name with null as empty,
    * then the default name; it never creates a record.
    */
   public String resolveActorName(Actor activeActor, ItemRegistry testRegistry)
   {
      String result;
      String name;
      if ((testRegistry != null) && (testRegistry.containsItem(activeActor)))
      {
         name = testRegistry.getValue(activeActor);
      }
      else
      {
         ActorIdElement element = findOrCreateElement(activeActor,
            testRegistry, false);
         if (element != null)
            name = nullToEmpty(element.getName());
         else
            name = activeActor.getDefaultName();
      }
      result = name;
      return result;
   }
   /**
    * Takes the highest number parsed from any record, whatever its actor's state, and stores it as
    * the folder counter; it never goes below 0, since unnumbered names parse to -1.
    */
   public void recomputeNumber(ItemRegistry registry)
   {
      Project2 project = getProject();
      int maxNumber = 0;
      ModelRepository2 repository = project.getModelRepository();
      Vector iteratorSource = new Vector();
      Iterator iter = repository.getFoldersNamed(GENERATED_IDS_NAME);
      while (iter.hasNext())
      {
         ModelFolder folder = (ModelFolder) iter.next();
         Iterator elements = folder.childIterator();
         iteratorSource.add(elements);
      }
      Iterator entries = iteratorSource.isEmpty() ? null
         : (Iterator) iteratorSource.remove(0);
      while (entries != null)
      {
         ActorIdElement entry = null;
         while (entries.hasNext())
         {
            entry = (ActorIdElement) entries.next();
            String key = entry.getKey();
            int num;
            if ((registry != null) && (registry.containsId(key)))
            {
               String name = registry.getValueById(key);
               num = parseActorNumber(project, name);
            }
            else
            {
               String name = nullToEmpty(entry.getName());
               num = parseActorNumber(project, name);
            }
            maxNumber = Math.max(maxNumber, num);
         }
         entries = iteratorSource.isEmpty() ? null
            : (Iterator) iteratorSource.remove(0);
      }
      setCurrentNumber(maxNumber);
   }
   /**
    * Copies the pattern, writing the project name in place of each occurrence of the token; a null
    * or empty pattern adds nothing. With "{project_name}-" and project "Demo" it appends "Demo-".
    */
   private void appendExpanded(String pattern, StringBuffer builder,
      String token, Project2 project)
   {
      if ((pattern != null) && (pattern.length() > 0))
      {
         int position = 0;
         for (int found = pattern.indexOf(token, position); found >= 0;
            found = pattern.indexOf(token, position))
         {
            builder.append(pattern.substring(position, found)).append(
               project.getProjectName());
            position = found + token.length();
         }
         if (position < pattern.length())
         {
            builder.append(pattern.substring(position));
         }
      }
   }
   /**
    * First drops queued actors whose key appears in targets. It then empties the queue, keeps the
    * first actor for each key and sorts them with ActorComparator. The Vector passed in is always
    * left empty.
    */
   Actor[] deduplicateActors(Vector fromAdds, Actor[] targets)
   {
      if ((targets != null) && (targets.length > 0))
      {
         Hashtable seen = new Hashtable();
         for (int c = 0; c < targets.length; c++)
            seen.put(targets[c].getKey(), targets[c]);
         for (int c = fromAdds.size() - 1; c >= 0; c--)
         {
            if (seen.containsKey(((Actor) fromAdds.get(c)).getKey()))
               fromAdds.remove(c);
         }
      }
      Vector sortedList = new Vector();
      Hashtable encountered = new Hashtable();
      Actor[] allFound = new Actor[fromAdds.size()];
      fromAdds.toArray(allFound);
      fromAdds.clear();
      for (int c = 0; c < allFound.length; c++)
      {
         if (encountered.put(allFound[c].getKey(), PRESENT_MARKER) == null)
            sortedList.add(allFound[c]);
      }
      Collections.sort(sortedList, new ActorComparator(this));
      Actor[] result = new Actor[sortedList.size()];
      sortedList.toArray(result);
      return result;
   }
   /**
    * Strips the expanded prefix and suffix only when the name is longer than both together, then
    * parses what remains; any parse failure gives -1. With prefix "A-" and no suffix, "A-12" gives
    * 12, "12" gives 12 and "A-" gives -1.
    */
   private int parseActorNumber(Project2 project, String name)
   {
      int position;
      String nameRemainder = nullToEmpty(name);
      String prefix = getPrefixPattern();
      String suffix = getSuffixPattern();
      StringBuffer buffer = new StringBuffer();
      appendExpanded(prefix, buffer, "{project_name}", project);
      String prefixSnapshot = buffer.toString();
      buffer = new StringBuffer();
      appendExpanded(suffix, buffer, "{project_name}", project);
      String suffixSnapshot = buffer.toString();
      if (nameRemainder.startsWith(prefixSnapshot)
         && nameRemainder.endsWith(suffixSnapshot)
         && nameRemainder.length() > prefixSnapshot.length() + suffixSnapshot.length())
      {
         nameRemainder = nameRemainder.substring(prefixSnapshot.length(),
            nameRemainder.length() - suffixSnapshot.length());
      }
      try
      {
         position = Integer.parseInt(nameRemainder);
      }
      catch (Throwable error)
      {
         position = -1;
      }
      return position;
   }
   /**
    * Null and empty strings count as the same name.
    */
   private static boolean sameName(String left, String right)
   {
      boolean result;
      left = nullToEmpty(left);
      right = nullToEmpty(right);
      result = (left.equals(right));
      return result;
   }
   /**
    * Maps null to the empty string; any other value is returned unchanged.
    */
   static String nullToEmpty(String name)
   {
      String result;
      if (name == null)
      {
         name = "";
      }
      result = name;
      return result;
   }
}
