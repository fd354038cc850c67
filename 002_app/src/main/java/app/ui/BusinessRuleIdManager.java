/*
 * Keeps the business-rule identifiers of one project consistent: rules are cached by key, and each
 * rule's stored id lives in a RuleIdElement under a repository group named
 * GeneratedBusinessRuleIDs. That group also holds the prefix, suffix, width and counter used to
 * build new ids. Rules reported through registerRule and queueRule collect in two pending lists.
 * applyChanges drains those lists, writes the id elements and replaces ids that clash with another
 * rule's id or number, while applyUpdateSet validates the ids proposed in a RuleIdUpdate and can
 * generate and write replacements. Both caches load lazily on first lookup. The updating flag
 * blocks new registrations while a change set runs, edits are grouped into a CompoundEdit when an
 * EditSession is recording, and changed rules go to the RuleSyncer, which is flushed at the end.
 */
package app.ui;

import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class BusinessRuleIdManager {
    /**
     * Only the non-null presence of this value matters: uniqueSortedRules stores it in its
     * duplicate table and checks whether put returned a previous entry.
     */
    private static final Object TRUE_SENTINEL = new Boolean(true);
    /**
     * Serves both as the name searched with findElementsByName and as the element type passed to
     * createElement, so every generated group carries this name.
     */
    private static final String GENERATED_GROUP = "GeneratedBusinessRuleIDs";
    /**
     * The repository type queried by loadRules to find every rule model of the project.
     */
    private static final String BUSINESS_RULE_TYPE = "BusinessRule";

    /**
     * Supplies the repository and the name that replaces the {project_name} token; initialize sets
     * it first because getGeneratedIdsGroup reads it.
     */
    private Project2 project;
    /**
     * Maps rule key to BusinessRule; filled by loadRules on first use and by getOrCreateRule for
     * models not yet seen.
     */
    private Hashtable rules;
    /**
     * Maps rule key to its RuleIdElement; addRuleId keeps one element per key.
     */
    private Hashtable ruleIds;
    /**
     * Rules registered since the last change set; it may hold the same rule several times until
     * uniqueSortedRules removes the duplicates and empties it.
     */
    private Vector addedRules;
    /**
     * Rules whose id is to be replaced by a newly generated one in the next applyChanges.
     */
    private Vector queuedRules;
    /**
     * True only while applyChangeSet runs, so setRuleId calls made by it cannot re-register rules
     * into the pending lists.
     */
    private boolean updating;
    private RuleChangeTracker changeTracker;
    /**
     * Set before loading starts so that re-entrant calls skip the load; nothing in this class
     * resets it.
     */
    private boolean rulesLoaded;
    private boolean idsLoaded;
    private RuleSyncer syncer;
    private Hashtable listeners;

    /**
     * A null type name returns false, because the constant is the receiver of equals.
     */
    public static boolean isBusinessRuleType(String typeName) {
        return BUSINESS_RULE_TYPE.equals(typeName);
    }

    /**
     * Turns a rule model into its BusinessRule wrapper through the project's manager, creating and
     * caching the wrapper if needed, and returns its identifier with pending values in update
     * taking precedence; returns null when there is no project or development.
     */
    public static String getRuleName(Project2 project, BusinessRuleModel rule, RuleIdUpdate update) {
        String result = null;
        if (project == null) {
            return null;
        }
        ProjectDevelopment development = project.getDevelopment(false);
        if (development != null) {
            BusinessRule businessRule = development.getRuleIdManager().getOrCreateRule(rule);
            if (businessRule != null) {
                result = lookupRuleName(project, businessRule, update);
            }
        }
        return result;
    }

    /**
     * Same null handling as getRuleName, but it starts from an already resolved BusinessRule.
     */
    private static String lookupRuleName(Project2 project, BusinessRule businessRule, RuleIdUpdate update) {
        String result = null;
        if (project == null) {
            return null;
        }
        ProjectDevelopment development = project.getDevelopment(false);
        if (development != null) {
            result = development.getRuleIdManager().getRuleIdentifier(businessRule, update);
        }
        return result;
    }

    /** Whether the rule may take the id: no other rule of the project holds it (isValueAllowed). */
    public static boolean isUniqueId(Project2 project, BusinessRule businessRule, String newValue) {
        return isValueAllowed(project, businessRule, newValue);
    }

    /**
     * Builds a throwaway RuleIdUpdate holding only the proposed value, lets applyUpdateSet sort
     * the rule into that update's valid or invalid set, and reads the verdict back; returns true
     * when the project has no development.
     */
    public static boolean isValueAllowed(
        Project2 project,
        BusinessRule businessRule,
        String newValue) {
        boolean isAllowed = true;
        ProjectDevelopment development = project.getDevelopment(false);
        if (development != null) {
            BusinessRuleIdManager businessRuleIdManager = development.getRuleIdManager();
            RuleIdUpdate update =
                new RuleIdUpdate(project);
            update.putId(businessRule, newValue);
            businessRuleIdManager.applyUpdateSet(update, new RuleIdUpdateOptions());
            isAllowed = update.getValidation().isValid(businessRule);
        }
        return isAllowed;
    }

    public BusinessRuleIdManager(Project2 project) {
        initialize(project);
    }

    /**
     * Order matters: the project must be set before the last step, because getGeneratedIdsGroup
     * reads it to create the id group in the repository if it is missing.
     */
    private void initialize(Project2 project) {
        setProject(project);
        setRules(new Hashtable());
        setRuleIds(new Hashtable());
        setAddedRules(new Vector());
        setQueuedRules(new Vector());
        setChangeTracker(new RuleChangeTracker(this));
        setSyncer(new RuleSyncer(this));
        setListeners(new Hashtable());
        getGeneratedIdsGroup(true);
    }

    private void setProject(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return this.project;
    }

    private void setRules(Hashtable rules) {
        this.rules = rules;
    }

    private Hashtable getRules() {
        return this.rules;
    }

    /**
     * Rules are keyed by getKey(), so adding a second rule with the same key replaces the first
     * one; null is ignored.
     */
    public void addRule(BusinessRule rule) {
        if (rule != null) {
            getRules().put(rule.getKey(), rule);
        }
    }

    /**
     * Reads the cache only and never triggers loading, so before ensureRulesLoaded has run it can
     * return null for rules that exist in the repository.
     */
    BusinessRule findRule(String ruleId) {
        BusinessRule rule = null;
        if (ruleId != null) {
            rule = (BusinessRule)getRules().get(ruleId);
        }
        return rule;
    }

    /**
     * A Diagram2 that already is a BusinessRule is returned as is; any other one is looked up by
     * getId() after loading, and unlike getOrCreateRule no wrapper is created, so unknown rules
     * yield null.
     */
    public BusinessRule resolveRule(Diagram2 businessRule) {
        BusinessRule rule = null;
        if (businessRule instanceof BusinessRule) {
            rule = (BusinessRule)businessRule;
        } else if (businessRule != null) {
            ensureRulesLoaded();
            rule = findRule(businessRule.getId());
        }
        return rule;
    }

    /**
     * For a plain model, it loads the cache, looks the model up by getId() and, if nothing is
     * found, wraps it in a ModelBusinessRule and caches it under the wrapper's key. During
     * loadRules the nested ensureRulesLoaded returns at once, because the loaded flag is already
     * set.
     */
    public BusinessRule getOrCreateRule(BusinessRuleModel businessRule) {
        BusinessRule rule = null;
        if (businessRule instanceof BusinessRule) {
            rule = (BusinessRule)businessRule;
        } else if (businessRule != null) {
            ensureRulesLoaded();
            rule = findRule(businessRule.getId());
            if (rule == null) {
                rule = new ModelBusinessRule(getProject(), businessRule);
                addRule(rule);
            }
        }
        return rule;
    }

    /**
     * Returns a snapshot array, so callers may add rules or ids while they iterate over it.
     */
    private BusinessRule[] getAllRules() {
        ensureRulesLoaded();
        return copyRules();
    }

    private BusinessRule[] copyRules() {
        Hashtable rules = getRules();
        BusinessRule[] array = new BusinessRule[rules.size()];
        rules.values().toArray(array);
        return array;
    }

    private void setRuleIds(Hashtable ruleIds) {
        this.ruleIds = ruleIds;
    }

    private Hashtable getRuleIds() {
        return this.ruleIds;
    }

    /**
     * Stores the element under its rule key. When a different element already held that non-blank
     * key, the new element takes over all of the old one's children, and the old element is marked
     * with the key "CAN DELETE" and an empty value; the old element is no longer reachable through
     * this table. Elements with a blank key are stored, but nothing is handed over.
     */
    public void addRuleId(RuleIdElement ruleId) {
        if (ruleId != null) {
            String refId = ruleId.getRuleKey();
            if (refId != null) {
                RuleIdElement identifier = (RuleIdElement)getRuleIds().put(refId, ruleId);
                if (refId.trim().length() > 0) {
                    if (identifier != null) {
                        if (identifier != null) {
                            if (ruleId != null) {
                                if (identifier != ruleId) {
                                    // the replaced element hands its children over and is marked as deletable
                                    ModelElement2[] rules = identifier.toChildrenArray();
                                    if (rules != null) {
                                        for (int i = 0; i < rules.length; i++) {
                                            ruleId.addChild(rules[i]);
                                        }
                                    }
                                    if (!"CAN DELETE".equals(identifier.getRuleKey())) {
                                        identifier.setRuleKey("CAN DELETE");
                                        identifier.setValue("");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Plain table lookup that does not trigger loading; a null key returns null.
     */
    private RuleIdElement getRuleIdById(String refId) {
        RuleIdElement identifier = null;
        if (refId != null) {
            identifier = (RuleIdElement)getRuleIds().get(refId);
        }
        return identifier;
    }

    public RuleIdElement findRuleId(String refId) {
        return lookupRuleId(refId);
    }

    /**
     * Loads the id cache before the lookup, so the first call reads the group's children.
     */
    RuleIdElement lookupRuleId(String refId) {
        ensureRuleIdsLoaded();
        return getRuleIdById(refId);
    }

    private RuleIdElement[] getAllRuleIds() {
        ensureRuleIdsLoaded();
        return copyRuleIds();
    }

    private RuleIdElement[] copyRuleIds() {
        Hashtable ruleIds = getRuleIds();
        RuleIdElement[] array = new RuleIdElement[ruleIds.size()];
        ruleIds.values().toArray(array);
        return array;
    }

    private void setAddedRules(Vector addedRules) {
        this.addedRules = addedRules;
    }

    private Vector getAddedRules() {
        return this.addedRules;
    }

    /**
     * The tracker's enabled state is passed as the override flag, so while tracking is on, rules
     * are registered even when UiFlags reports a suspension.
     */
    public void registerRule(BusinessRule rule) {
        addRuleIfAllowed(rule, getChangeTracker().isEnabled());
    }

    /**
     * Nothing is recorded while a change set is running; otherwise the rule is added unless
     * UiFlags is suspended and override is false. Each accepted rule notifies the change tracker
     * once, so duplicates each cause a notification.
     */
    private void addRuleIfAllowed(BusinessRule rule, boolean ignore) {
        if (rule != null) {
            if (!isUpdating()) {
                if (ignore || (!UiFlags.isSuspended())) {
                    getAddedRules().add(rule);
                    getChangeTracker().notifyChanged();
                }
            }
        }
    }

    /**
     * Drains addedRules into a sorted array with no duplicates; callers pass null, so no rule is
     * filtered out.
     */
    private BusinessRule[] filterAdded(BusinessRule[] pendingAdded) {
        return uniqueSortedRules(getAddedRules(), pendingAdded);
    }

    private void setQueuedRules(Vector queuedRules) {
        this.queuedRules = queuedRules;
    }

    private Vector getQueuedRules() {
        return this.queuedRules;
    }

    /**
     * Unlike registerRule, the suspension check here cannot be overridden; queued rules always get
     * a newly generated id in applyChanges.
     */
    public void queueRule(BusinessRule rule) {
        if (rule != null) {
            if (!isUpdating()) {
                if (!UiFlags.isSuspended()) {
                    getQueuedRules().add(rule);
                    getChangeTracker().notifyChanged();
                }
            }
        }
    }

    /**
     * Drains queuedRules in the same way that filterAdded drains addedRules.
     */
    private BusinessRule[] filterQueued(BusinessRule[] pendingQueued) {
        return uniqueSortedRules(getQueuedRules(), pendingQueued);
    }

    private void setUpdating(boolean updating) {
        this.updating = updating;
    }

    private boolean isUpdating() {
        return this.updating;
    }

    private void setChangeTracker(RuleChangeTracker changeTracker) {
        this.changeTracker = changeTracker;
    }

    private RuleChangeTracker getChangeTracker() {
        return this.changeTracker;
    }

    private void setRulesLoaded(boolean rulesLoaded) {
        this.rulesLoaded = rulesLoaded;
    }

    private boolean isRulesLoaded() {
        return this.rulesLoaded;
    }

    /**
     * Goes through getOrCreateRule, so each rule model found in the repository is wrapped once and
     * cached under its key.
     */
    private void loadRules() {
        Iterator iterator =
            getProject().getRepository().findElementsByType(BUSINESS_RULE_TYPE);
        if (iterator != null) {
            while (iterator.hasNext()) {
                BusinessRuleModel rule = (BusinessRuleModel)iterator.next();
                getOrCreateRule(rule);
            }
        }
    }

    /**
     * The flag is set before loadRules runs, so the recursive ensureRulesLoaded calls made through
     * getOrCreateRule return false at once; only the call that actually loaded returns true.
     */
    boolean ensureRulesLoaded() {
        boolean load = false;
        if (!isRulesLoaded()) {
            setRulesLoaded(true);
            load = true;
            loadRules();
        }
        return load;
    }

    private void setIdsLoaded(boolean idsLoaded) {
        this.idsLoaded = idsLoaded;
    }

    private boolean isIdsLoaded() {
        return this.idsLoaded;
    }

    /**
     * Reads only the children of type BusinessRuleID in the first generated group; elements in
     * other groups reach the cache only through findOrCreateRuleId's scan.
     */
    private void loadRuleIds() {
        RuleIdGroup generatedIdsGroup = getGeneratedIdsGroup(true);
        Vector vector =
            new Vector();
        Iterator iterator =
            generatedIdsGroup.childIterator("BusinessRuleID");
        if (iterator != null) {
            while (iterator.hasNext()) {
                RuleIdElement ruleId = (RuleIdElement)iterator.next();
                addRuleId(ruleId);
                vector.add(ruleId);
            }
        }
    }

    /**
     * Same once-only pattern as ensureRulesLoaded; removeDeletedRules temporarily sets the flag to
     * skip this load.
     */
    boolean ensureRuleIdsLoaded() {
        boolean load = false;
        if (!isIdsLoaded()) {
            setIdsLoaded(true);
            load = true;
            loadRuleIds();
        }
        return load;
    }

    private void setSyncer(RuleSyncer syncer) {
        this.syncer = syncer;
    }

    private RuleSyncer getSyncer() {
        return this.syncer;
    }

    private void setListeners(Hashtable listeners) {
        this.listeners = listeners;
    }

    private Hashtable getListeners() {
        return this.listeners;
    }

    /**
     * Keeps one Vector per rule key; the same element added twice is stored twice and is refreshed
     * twice.
     */
    public void addListener(BusinessRule businessRule, Refreshable element) {
        Hashtable listeners = getListeners();
        Vector elements =
            (Vector)listeners.get(businessRule.getKey());
        if (elements == null) {
            elements = new Vector();
            listeners.put(businessRule.getKey(), elements);
        }
        elements.add(element);
    }

    /**
     * Removes one occurrence of the element, and drops the key once its list is empty, so
     * getListenerArray then returns null.
     */
    public void removeListener(
        BusinessRule businessRule,
        Refreshable element) {
        Hashtable listeners = getListeners();
        Vector elements =
            (Vector)listeners.get(businessRule.getKey());
        if (elements != null) {
            elements.remove(element);
            if (elements.isEmpty()) {
                listeners.remove(businessRule.getKey());
            }
        }
    }

    /**
     * Returns a copy, or null when the rule has no listeners, never an empty array.
     */
    Refreshable[] getListenerArray(BusinessRule businessRule) {
        Vector elements =
            (Vector)getListeners().get(businessRule.getKey());
        if (elements != null) {
            Refreshable[] array = new Refreshable[elements.size()];
            elements.toArray(array);
            return array;
        }
        return null;
    }

    /**
     * Listeners are copied per key before refresh, so a refresh can remove itself from its own
     * list. The key set is copied as well, so a refresh may also remove its key.
     */
    public void fireListeners() {
        // Keys are visited in HashSet order, not in the order they were added; a key whose list
        // was removed by an earlier refresh fails the null check and is skipped.
        Hashtable listeners = getListeners();
        Set keys = new HashSet(listeners.keySet());
        for (Iterator i = keys.iterator(); i.hasNext();) {
            String key = (String)i.next();
            Vector elements = (Vector)listeners.get(key);
            if (elements != null) {
                Refreshable[] array = new Refreshable[elements.size()];
                elements.toArray(array);
                for (int j = 0; j < array.length; j++) {
                    array[j].refresh();
                }
            }
        }
    }

    /**
     * generateUniqueId adds one before building each candidate, so this is the last number used:
     * the update's next number when an update is given, otherwise the stored counter.
     */
    public int getStartingNumber(RuleIdUpdate applied) {
        int number;
        if (applied != null) {
            number = applied.getNextNumber();
        } else {
            number = getIdCounter();
        }
        return number;
    }

    /**
     * Looks in the id cache first and returns the hit, undeleting it if creation is allowed. On a
     * miss it scans the children of every generated group for the rule key. If nothing matches and
     * creation is allowed, it creates the element in the first group, creating the group if none
     * exists, with the value taken from the update's pending id or else from the rule's current
     * id.
     */
    private RuleIdElement findOrCreateRuleId(
        BusinessRule businessRule,
        RuleIdUpdate applied,
        boolean createIfNotFound) {
        RuleIdElement identifier = null;
        if (businessRule != null) {
            identifier = lookupRuleId(businessRule.getKey());
            if (identifier != null) {
                if (identifier != null) {
                    if (identifier.isDeleted()) {
                        if (createIfNotFound) {
                            identifier.undelete(null);
                        }
                    }
                }
                return identifier;
            }
        }
        String ruleId = businessRule.getKey();
        ModelRepository2 repository =
            getProject().getRepository();
        RuleIdGroup firstGroup = null;
        Iterator groupElements = repository.findElementsByName(GENERATED_GROUP);
        // Stops at the first element whose rule key matches; firstGroup remembers the first group
        // visited as the place for new elements.
        for (; (identifier == null) && groupElements.hasNext();) {
            RuleIdGroup idGroup = (RuleIdGroup)groupElements.next();
            if (firstGroup == null) {
                firstGroup = idGroup;
            }
            Iterator refsInGroupIterator = idGroup.childIterator();
            for (Iterator j = refsInGroupIterator; (identifier == null) && j.hasNext();) {
                identifier = (RuleIdElement)j.next();
                if (!ruleId.equals(identifier.getRuleKey())) {
                    identifier = null;
                }
            }
        }
        if ((identifier == null) && createIfNotFound) {
            if (firstGroup == null) {
                firstGroup = (RuleIdGroup)repository.createElement(GENERATED_GROUP);
                firstGroup.setNameForCreate(GENERATED_GROUP);
            }
            // The new element is not added to the ruleIds cache here, so later lookups of this key
            // go through the scan again until addRuleId stores it.
            identifier = (RuleIdElement)firstGroup.createChild("BusinessRuleID");
            identifier.setRuleKey(ruleId);
            if (applied != null) {
                if (applied.containsRuleKey(ruleId)) {
                    identifier.setValue(applied.getIdByRuleKey(ruleId));
                } else {
                    identifier.setValue(businessRule.getRuleId());
                }
            } else {
                identifier.setValue(businessRule.getRuleId());
            }
        }
        if (identifier != null) {
            if (identifier.isDeleted()) {
                if (createIfNotFound) {
                    identifier.undelete(null);
                }
            }
        }
        return identifier;
    }

    /**
     * Returns the first group with the generated-group name. When none exists, it creates one if
     * creation is allowed and otherwise returns null, so callers passing false must handle null.
     */
    public RuleIdGroup getGeneratedIdsGroup(boolean createIfNotFound) {
        RuleIdGroup idGroup = null;
        ModelRepository2 repository = getProject().getRepository();
        Iterator i =
            repository.findElementsByName(GENERATED_GROUP);
        if (i.hasNext()) {
            idGroup = (RuleIdGroup)i.next();
        } else if (createIfNotFound) {
            idGroup = (RuleIdGroup)repository.createElement(GENERATED_GROUP);
            idGroup.setNameForCreate(GENERATED_GROUP);
        }
        return idGroup;
    }

    /**
     * The prefix may contain the {project_name} token; generateUniqueId and parseNumber both
     * expand it before using it.
     */
    public void setIdPrefix(String prefix) {
        getGeneratedIdsGroup(true).setPrefix(prefix);
    }

    public String getIdPrefix() {
        return getGeneratedIdsGroup(true).getPrefix();
    }

    public void setIdSuffix(String suffix) {
        getGeneratedIdsGroup(true).setSuffix(suffix);
    }

    public String getIdSuffix() {
        return getGeneratedIdsGroup(true).getSuffix();
    }

    /**
     * A width of -1 turns off zero-padding in generateUniqueId; otherwise numbers with fewer
     * digits are padded with leading zeros up to this width.
     */
    public void setIdWidth(int width) {
        getGeneratedIdsGroup(true).setWidth(width);
    }

    public int getIdWidth() {
        return getGeneratedIdsGroup(true).getWidth();
    }

    /**
     * Holds the last number used; getStartingNumber falls back to it when no update is given.
     */
    public void setIdCounter(int counter) {
        getGeneratedIdsGroup(true).setCounter(counter);
    }

    public int getIdCounter() {
        return getGeneratedIdsGroup(true).getCounter();
    }

    /**
     * Turning tracking on lets registerRule ignore the UiFlags suspension.
     */
    public void enableChangeTracking() {
        getChangeTracker().setEnabled(true);
    }

    public void disableChangeTracking() {
        getChangeTracker().setEnabled(false);
    }

    public void applyChanges(RuleIdUpdate applied) {
        applyChangesOptional(applied, false);
    }

    /**
     * fullUpdate true sets suppressRenaming, which applyChangeSet treats like an undo/redo replay:
     * id elements are still written, but renaming, the counter update and the compound edit are
     * all skipped.
     */
    void applyChangesOptional(RuleIdUpdate applied, boolean fullUpdate) {
        RuleIdChangeOptions operation =
            new RuleIdChangeOptions();
        operation.setUpdateIdElements(true);
        operation.setRenameAdded(true);
        operation.setRenameQueued(true);
        operation.setUpdateCounter(true);
        operation.setSuppressRenaming(fullUpdate);
        applyChangeSet(applied, operation);
    }

    /**
     * Runs only the id-element step, yet both pending lists are still drained, so rules queued
     * before this call are dropped without getting new ids.
     */
    public void applyCreatedRules(RuleIdUpdate applied) {
        RuleIdChangeOptions operation =
            new RuleIdChangeOptions();
        operation.setUpdateIdElements(true);
        applyChangeSet(applied, operation);
    }

    /**
     * Drains both pending lists, writes the id elements, then renames rules whose id clashes and
     * gives queued rules new ids, and stores the counter. The applied update is used directly for
     * queued rules and the next number, so callers pass a non-null update.
     */
    private void applyChangeSet(
        RuleIdUpdate applied,
        RuleIdChangeOptions changeSet) {
        CompoundEdit edit = null;
        EditSession currentSession = EditSession.getCurrent();
        int resolvedForEdit = 0;
        // During undo/redo, or when renaming is suppressed, the renaming and counter steps are
        // skipped and no compound edit is started.
        boolean newSession = changeSet.isSuppressRenaming() || ((currentSession != null) && currentSession.isUndoRedo());
        if ((currentSession != null)
            && currentSession.isRecording()) {
            if (!newSession) {
                resolvedForEdit = 1;
                edit =
                    new CompoundEdit();
                // When other edits are already open, a different kind is chosen; only an edit
                // started with none open is marked standalone.
                if (currentSession.getOpenEditCount() > 0) {
                    edit.setKind(1);
                } else {
                    edit.setKind(0);
                    edit.setStandalone(true);
                }
            }
        }
        try {
            // Set inside the try so that the finally block resets it even when a step throws;
            // registerRule and queueRule ignore calls while it is set.
            setUpdating(true);
            Project2 project =
                getProject();
            RuleIdGroup idGroup =
                getGeneratedIdsGroup(true);
            BusinessRule[] addedRules =
                filterAdded((BusinessRule[])null);
            BusinessRule[] queuedRules =
                filterQueued((BusinessRule[])null);
            // Blanking the queued rules' pending ids means generateUniqueId sees an empty value
            // and builds a fresh number, and other rules no longer count those old ids as taken.
            if (changeSet.isRenameQueued()) {
                for (int i = 0; i < queuedRules.length; i++) {
                    applied.putId(queuedRules[i], "");
                }
            }
            // For each added rule it makes sure an element exists, makes the element's value match
            // the update's pending id or else the rule's own id, and moves the element into the
            // first group. Changed elements are gathered by rule key.
            if (changeSet.isUpdateIdElements()) {
                Hashtable toUpdate =
                    new Hashtable();
                for (int i = 0; i < addedRules.length; i++) {
                    RuleIdElement identifier =
                        findOrCreateRuleId(addedRules[i], applied, true);
                    // Despite its name, this holds the element's rule key, which is the key the
                    // update is looked up by.
                    String originalValue = identifier.getRuleKey();
                    if ((applied != null)
                        && applied.containsRuleKey(originalValue)) {
                        if (!isSameValue(identifier.getValue(), applied.getIdByRuleKey(originalValue))) {
                            identifier.setValue(applied.getIdByRuleKey(originalValue));
                            toUpdate.put(originalValue, identifier);
                            getSyncer().markDirty(addedRules[i]);
                        }
                    } else {
                        if (!isSameValue(identifier.getValue(), addedRules[i].getRuleId())) {
                            identifier.setValue(addedRules[i].getRuleId());
                            toUpdate.put(originalValue, identifier);
                            getSyncer().markDirty(addedRules[i]);
                        }
                    }
                    if (identifier.getParent() != idGroup) {
                        idGroup.addChild(identifier);
                        toUpdate.put(originalValue, identifier);
                        getSyncer().markDirty(addedRules[i]);
                    }
                }
                RuleIdElement[] newIds =
                    new RuleIdElement[toUpdate.size()];
                toUpdate.values().toArray(newIds);
                // Moves the next number past every changed value that parses. Example: with a next
                // number of 5, prefix "BR-" and a changed value "BR-012", the next number becomes
                // 12, so the first generated id uses 13; values that do not parse give -1, which
                // max ignores.
                int numberToStart = applied.getNextNumber();
                for (int i = 0; i < newIds.length; i++) {
                    numberToStart = Math.max(numberToStart, parseNumber(project, newIds[i].getValue()));
                }
                applied.setNextNumber(numberToStart);
            }
            if (!newSession) {
                if (changeSet.isRenameAdded()) {
                    for (int i = 0; i < addedRules.length; i++) {
                        // Deleted rules keep their id and are only handed to the syncer.
                        if (addedRules[i].isDeleted()) {
                            getSyncer().markDirty(addedRules[i]);
                        } else {
                            String ruleId = addedRules[i].getKey();
                            String desiredId;
                            if ((applied != null)
                                && applied.containsRuleKey(ruleId)) {
                                desiredId = applied.getIdByRuleKey(ruleId);
                            } else {
                                desiredId = addedRules[i].getRuleId();
                            }
                            // Rules with a blank desired id are skipped here, so they get no
                            // generated id in this step; generateUniqueId returns the desired id
                            // when it is free, so only rules whose id clashes are renamed.
                            if ((desiredId != null)
                                && (desiredId.trim().length() > 0)) {
                                String nameToUse =
                                    generateUniqueId(addedRules[i], applied);
                                if (!desiredId.equals(nameToUse)) {
                                    // The undo entry is registered before setRuleId so the
                                    // recording session can restore the old id.
                                    if (resolvedForEdit != 0) {
                                        addedRules[i].registerUndo(currentSession);
                                    }
                                    addedRules[i].setRuleId(nameToUse);
                                    getSyncer().markDirty(addedRules[i]);
                                    findOrCreateRuleId(addedRules[i], applied, true)
                                        .setValue(nameToUse);
                                }
                            }
                        }
                    }
                }
                // The value stays blank because of the earlier putId, so each queued rule gets a
                // freshly generated id, and the update's next number moves forward with each one.
                if (changeSet.isRenameQueued()) {
                    for (int i = 0; i < queuedRules.length; i++) {
                        String nameToUse = generateUniqueId(queuedRules[i], applied);
                        if (resolvedForEdit != 0) {
                            queuedRules[i].registerUndo(currentSession);
                        }
                        queuedRules[i].setRuleId(nameToUse);
                        getSyncer().markDirty(queuedRules[i]);
                        findOrCreateRuleId(queuedRules[i], applied, true)
                            .setValue(nameToUse);
                    }
                }
                if (changeSet.isUpdateCounter()) {
                    setIdCounter(applied.getNextNumber());
                }
            }
        } finally {
            setUpdating(false);
        }
        // Runs after the updating flag is cleared, and the compound edit is ended only after the
        // syncer has flushed.
        getSyncer().flush(newSession);
        if (resolvedForEdit != 0) {
            edit.end();
        }
    }

    /**
     * Sorts each rule into valid or invalid on the update's validation object; the rules are the
     * options' rules when it has some, otherwise every rule in the update. Depending on the
     * options, it then generates ids and writes the update's ids onto the rules.
     */
    public void applyUpdateSet(
        RuleIdUpdate toApply,
        RuleIdUpdateOptions toUpdate) {
        CompoundEdit edit = null;
        EditSession currentSession = EditSession.getCurrent();
        int resolvedForEdit = 0;
        boolean newSession = (currentSession != null) && currentSession.isUndoRedo();
        if ((currentSession != null)
            && currentSession.isRecording()) {
            if (!newSession) {
                resolvedForEdit = 1;
                edit =
                    new CompoundEdit();
                edit.setKind(0);
            }
        }
        RuleIdValidation update =
            toApply.getValidation();
        BusinessRule[] ruleArray = null;
        if (toUpdate.hasRules()) {
            ruleArray = toUpdate.getRules();
        } else {
            ruleArray = toApply.getRules();
        }
        for (int i = 0; i < ruleArray.length; i++) {
            if (isValidName(ruleArray[i], toApply)) {
                update.addValid(ruleArray[i]);
            } else {
                update.addInvalid(ruleArray[i]);
            }
        }
        // Generates for the options' rules even when they are valid, otherwise only for the
        // invalid ones; each generated id is put into toApply at once, so collectUsedNames treats
        // it as taken for the following rules.
        if (toUpdate.isGenerateIds()) {
            update = toApply.getValidation();
            BusinessRule[] queuedArray = null;
            if (toUpdate.hasRules()) {
                queuedArray = toUpdate.getRules();
            } else {
                queuedArray = update.getInvalidRules();
            }
            for (int i = 0; i < queuedArray.length; i++) {
                String nameToUse =
                    generateUniqueId(queuedArray[i], toApply);
                toApply.putId(queuedArray[i], nameToUse);
            }
        }
        // Every listed rule receives the update's id, valid ones included, and the counter is then
        // set from the update's next number.
        if (toUpdate.isApplyIds()) {
            BusinessRule[] rulesToApply = null;
            if (toUpdate.hasRules()) {
                rulesToApply = toUpdate.getRules();
            } else {
                rulesToApply = toApply.getRules();
            }
            for (int i = 0; i < rulesToApply.length; i++) {
                String valueToWrite = toApply.getIdForRule(rulesToApply[i]);
                if (resolvedForEdit != 0) {
                    rulesToApply[i].registerUndo(currentSession);
                }
                rulesToApply[i].setRuleId(valueToWrite);
                getSyncer().markDirty(rulesToApply[i]);
            }
            setIdCounter(toApply.getNextNumber());
        }
        getSyncer().flush(newSession);
        if (resolvedForEdit != 0) {
            edit.end();
        }
    }

    /**
     * First collects all existing id elements, keyed by element id, as candidates for deletion. It
     * then ensures an element for every rule, strikes that element from the list and registers the
     * rule with override. Next it writes the element values, gives generated ids to the invalid
     * rules, and resets the counter to the highest number used. Elements still in the list belong
     * to no current rule and are deleted.
     */
    public void regenerateRuleIds(RuleIdUpdate applied) {
        Hashtable toDelete =
            new Hashtable();
        RuleIdElement[] ruleIds = getAllRuleIds();
        RuleIdElement ruleId = null;
        for (int i = 0; i < ruleIds.length; i++) {
            ruleId = ruleIds[i];
            toDelete.put(ruleId.getId(), ruleId);
        }
        BusinessRule[] rules =
            getAllRules();
        for (int i = 0; i < rules.length; i++) {
            if (rules[i] instanceof ModelBusinessRule) {
                ((ModelBusinessRule)rules[i]).getModelElement().getMetaModelElement();
            }
        }
        rules = getAllRules();
        for (int i = 0; i < rules.length; i++) {
            ruleId = findOrCreateRuleId(rules[i], applied, true);
            toDelete.remove(ruleId.getId());
            addRuleIfAllowed(rules[i], true);
        }
        applyCreatedRules(applied);
        RuleIdUpdateOptions operation =
            new RuleIdUpdateOptions();
        operation.setGenerateIds(true);
        operation.setApplyIds(true);
        applyUpdateSet(applied, operation);
        // Runs while the leftover elements still exist, so their numbers can raise the counter.
        updateMaxNumber(applied);
        ruleIds = new RuleIdElement[toDelete.size()];
        toDelete.values().toArray(ruleIds);
        for (int i = 0; i < ruleIds.length; i++) {
            ruleIds[i].delete(null);
        }
    }

    /**
     * Clears every rule's id and resets the counter to 0. applyCreatedRules then writes the empty
     * values into the elements, and applyChanges gives each queued rule a fresh generated id.
     * Registration goes through registerRule, so a rule is left out when UiFlags is suspended
     * while tracking is off. Elements left without a rule are deleted at the end.
     */
    public void renumberRuleIds(RuleIdUpdate applied) {
        Hashtable toDelete =
            new Hashtable();
        RuleIdElement[] ruleIds = getAllRuleIds();
        RuleIdElement ruleId = null;
        for (int i = 0; i < ruleIds.length; i++) {
            ruleId = ruleIds[i];
            toDelete.put(ruleId.getId(), ruleId);
        }
        int idCounter = 0;
        setIdCounter(idCounter);
        BusinessRule[] rules =
            getAllRules();
        for (int i = 0; i < rules.length; i++) {
            ruleId = findOrCreateRuleId(rules[i], applied, true);
            toDelete.remove(ruleId.getId());
            rules[i].setRuleId((String)null);
            getSyncer().markDirty(rules[i]);
            registerRule(rules[i]);
        }
        applyCreatedRules(applied);
        for (int i = 0; i < rules.length; i++) {
            queueRule(rules[i]);
        }
        // Queued rules have their pending ids blanked in applied, so numbering continues from
        // applied's next number rather than from the counter that was just reset.
        applyChanges(applied);
        ruleIds = new RuleIdElement[toDelete.size()];
        toDelete.values().toArray(ruleIds);
        for (int i = 0; i < ruleIds.length; i++) {
            ruleIds[i].delete(null);
        }
        getSyncer().flush(false);
    }

    /**
     * Works only on rules already in the cache and never creates elements. The loaded flag is
     * forced to true so lookups skip loading the id cache, and it is restored in finally, even if
     * a delete throws.
     */
    public void removeDeletedRules() {
        boolean oldLoaded = isIdsLoaded();
        try {
            setIdsLoaded(true);
            RuleIdUpdate applied =
                new RuleIdUpdate(getProject());
            BusinessRule[] rules =
                copyRules();
            RuleIdElement ruleId = null;
            for (int i = 0; i < rules.length; i++) {
                // Rules that are neither a Diagram2 nor a ModelElement2 are not checked; an
                // element that is already deleted is not deleted again.
                if (rules[i] instanceof Diagram2) {
                    if (((Diagram2)rules[i]).isDeleted()) {
                        ruleId = findOrCreateRuleId(rules[i], applied, false);
                        if (ruleId != null) {
                            if (!ruleId.isDeleted()) {
                                ruleId.delete(null);
                            }
                        }
                    }
                } else if (rules[i] instanceof ModelElement2) {
                    if (((ModelElement2)rules[i]).isDeleted()) {
                        ruleId = findOrCreateRuleId(rules[i], applied, false);
                        if (ruleId != null) {
                            if (!ruleId.isDeleted()) {
                                ruleId.delete(null);
                            }
                        }
                    }
                }
            }
        } finally {
            setIdsLoaded(oldLoaded);
        }
    }

    /**
     * A blank id counts as valid. Otherwise the id is valid when no other live element uses the
     * same string and, if the id parses to a number, no other element uses that number. Example:
     * with prefix "BR-", "BR-7" clashes with "BR-007", since both parse to 7. collectUsedNames may
     * create an id element for the rule as a side effect.
     */
    private boolean isValidName(BusinessRule rule, RuleIdUpdate update) {
        String valueToCompare = null;
        Project2 project = getProject();
        String ruleId = rule.getKey();
        boolean exactMatch = false;
        if ((update != null)
            && update.containsRuleKey(ruleId)) {
            valueToCompare = update.getIdByRuleKey(ruleId);
        } else {
            valueToCompare = rule.getRuleId();
        }
        if ((valueToCompare != null)
            && (valueToCompare.trim().length() != 0)) {
            UsedRuleIds value = collectUsedNames(rule, update);
            if (!value.containsId(valueToCompare)) {
                int number = parseNumber(project, valueToCompare);
                if ((number == -1)
                    || !value.containsNumber(number)) {
                    exactMatch = true;
                }
            }
        } else {
            exactMatch = true;
        }
        return exactMatch;
    }

    /**
     * Keeps the pending or current id when it is free. Otherwise it counts upward from the
     * starting number until both the built string and the number are unused, and then stores that
     * number as the update's next number, which needs a non-null update.
     */
    private String generateUniqueId(BusinessRule rule, RuleIdUpdate update) {
        String uniqueId = null;
        String valueToCompare = null;
        Project2 project = getProject();
        UsedRuleIds value = collectUsedNames(rule, update);
        String ruleId = rule.getKey();
        boolean exactMatch = false;
        if ((update != null)
            && update.containsRuleKey(ruleId)) {
            valueToCompare = update.getIdByRuleKey(ruleId);
        } else {
            valueToCompare = rule.getRuleId();
        }
        if ((valueToCompare != null)
            && (valueToCompare.trim().length() > 0)) {
            if (!value.containsId(valueToCompare)) {
                int number = parseNumber(project, valueToCompare);
                if ((number == -1)
                    || !value.containsNumber(number)) {
                    exactMatch = true;
                    uniqueId = valueToCompare;
                }
            }
        }
        if (!exactMatch) {
            // builds prefix + zero-padded number + suffix until an unused id is found
            int number = getStartingNumber(update);
            String prefix = getIdPrefix();
            String suffix = getIdSuffix();
            int width = getIdWidth();
            do {
                number += 1;
                StringBuffer buffer = new StringBuffer();
                replaceProjectName(prefix, buffer, "{project_name}", project);
                // The loop appends width minus digits zeros. Example: width 4 and number 7 give
                // "0007", so prefix "R{project_name}-" in a project named Alpha yields
                // "RAlpha-0007"; a number with at least as many digits as the width is not padded.
                if (width != -1) {
                    int digits = String.valueOf(number).length();
                    if (digits < width) {
                        for (int i = width - digits - 1; i >= 0; i--) {
                            buffer.append('0');
                        }
                    }
                }
                buffer.append(number);
                replaceProjectName(suffix, buffer, "{project_name}", project);
                uniqueId = buffer.toString();
            } while (value.containsId(uniqueId)
                || value.containsNumber(number));
            update.setNextNumber(number);
        }
        return uniqueId;
    }

    /**
     * Gathers the ids of every element in every generated group except the rule's own element. For
     * each element the update's pending value wins over its stored value, and both the string and
     * its parsed number are recorded, -1 included. Elements whose rule is cached and deleted are
     * left out, but elements whose rule is not cached still count.
     */
    private UsedRuleIds collectUsedNames(
        BusinessRule rule,
        RuleIdUpdate update) {
        String valueToCompare = null;
        Project2 project =
            getProject();
        UsedRuleIds value =
            new UsedRuleIds();
        // Created when missing, so that identity comparison can exclude the rule's own element
        // below.
        RuleIdElement ruleId =
            findOrCreateRuleId(rule, update, true);
        Vector queue = new Vector();
        Iterator iterator;
        iterator =
            project
                .getRepository()
                .findElementsByName(GENERATED_GROUP);
        for (; iterator.hasNext();) {
            RuleIdGroup idGroup = (RuleIdGroup)iterator.next();
            queue.add(idGroup.childIterator());
        }
        for (; !queue.isEmpty();) {
            iterator = (Iterator)queue.remove(0);
            for (; iterator.hasNext();) {
                RuleIdElement current = (RuleIdElement)iterator.next();
                if (current == ruleId) {
                    continue;
                }

                String refId = current.getRuleKey();
                BusinessRule businessRule = findRule(refId);
                if (businessRule != null) {
                    if (businessRule.isDeleted()) {
                        continue;
                    }
                }

                if ((update != null)
                    && update.containsRuleKey(refId)) {
                    valueToCompare = update.getIdByRuleKey(refId);
                    value.addId(valueToCompare, current);
                    value.addNumber(parseNumber(project, valueToCompare), current);
                } else {
                    valueToCompare = nullToEmpty(current.getValue());
                    value.addId(valueToCompare, current);
                    value.addNumber(parseNumber(project, valueToCompare), current);
                }
            }
        }
        return value;
    }

    /**
     * Precedence: the update's pending id, then the stored element's value (null read as empty),
     * then the rule's own id when no element exists; no element is created.
     */
    public String getRuleIdentifier(BusinessRule rule, RuleIdUpdate update) {
        String valueToCompare = null;
        if ((update != null)
            && update.containsRule(rule)) {
            valueToCompare = update.getIdForRule(rule);
        } else {
            RuleIdElement ruleId = findOrCreateRuleId(rule, update, false);
            if (ruleId != null) {
                valueToCompare = nullToEmpty(ruleId.getValue());
            } else {
                valueToCompare = rule.getRuleId();
            }
        }
        return valueToCompare;
    }

    /**
     * Sets the counter to the largest number parsed from any element in any generated group, using
     * pending update values first; when nothing parses, the counter becomes 0.
     */
    public void updateMaxNumber(RuleIdUpdate applied) {
        Project2 project = getProject();
        ModelRepository2 repository =
            project.getRepository();
        int maxNumber = 0;
        Vector queue =
            new Vector();
        Iterator idGroupsIterator =
            repository.findElementsByName(GENERATED_GROUP);
        for (Iterator i = idGroupsIterator; i.hasNext();) {
            RuleIdGroup idGroup = (RuleIdGroup)i.next();
            queue.add(idGroup.childIterator());
        }
        for (; !queue.isEmpty();) {
            Iterator iter = (Iterator)queue.remove(0);
            for (; iter.hasNext();) {
                RuleIdElement idElement = (RuleIdElement)iter.next();
                String ruleId = idElement.getRuleKey();
                int number = -1;
                if ((applied != null)
                    && applied.containsRuleKey(ruleId)) {
                    number = parseNumber(project, applied.getIdByRuleKey(ruleId));
                } else {
                    number = parseNumber(project, nullToEmpty(idElement.getValue()));
                }
                maxNumber = Math.max(maxNumber, number);
            }
        }
        setIdCounter(maxNumber);
    }

    /**
     * Appends the pattern to the buffer with every occurrence of the token replaced by the project
     * name. Example: "{project_name}-" in a project named Alpha appends "Alpha-"; a null or empty
     * pattern appends nothing.
     */
    private void replaceProjectName(
        String pattern,
        StringBuffer buffer,
        String nameToken,
        Project2 project) {
        if ((pattern != null) && (pattern.length() > 0)) {
            int last = 0;
            int i = pattern.indexOf(nameToken, last);
            while (i >= 0) {
                buffer.append(pattern.substring(last, i)).append(project.getName());
                last = i + nameToken.length();
                i = pattern.indexOf(nameToken, last);
            }
            if (last < pattern.length()) {
                buffer.append(pattern.substring(last));
            }
        }
    }

    /**
     * First removes from vec every entry whose key appears in filter. The remaining entries are
     * copied out and vec is cleared, so filtered rules are dropped rather than kept for later. The
     * first rule of each key is kept and the result is sorted with RuleComparator. Example: [A, B,
     * A] gives the sorted [A, B].
     */
    BusinessRule[] uniqueSortedRules(Vector vec, BusinessRule[] filter) {
        int i;
        if ((filter != null)
            && (filter.length > 0)) {
            Hashtable filterTable = new Hashtable();
            for (i = 0; i < filter.length; i++) {
                filterTable.put(filter[i].getKey(), filter[i]);
            }
            for (i = vec.size() - 1; i >= 0; i--) {
                if (filterTable.containsKey(((BusinessRule)vec.get(i))
                    .getKey())) {
                    vec.remove(i);
                }
            }
        }
        Vector unique = new Vector();
        Hashtable distinct = new Hashtable();
        BusinessRule[] array = new BusinessRule[vec.size()];
        vec.toArray(array);
        vec.clear();
        for (i = 0; i < array.length; i++) {
            boolean alreadyKnown =
                distinct.put(array[i].getKey(), TRUE_SENTINEL) != null;
            if (!alreadyKnown) {
                unique.add(array[i]);
            }
        }
        Collections.sort(unique, new RuleComparator(this));
        BusinessRule[] results = new BusinessRule[unique.size()];
        unique.toArray(results);
        return results;
    }

    private int parseNumber(Project2 project, String value) {
        String nonNullValue = nullToEmpty(value);
        String prefix = getIdPrefix();
        String suffix = getIdSuffix();
        StringBuffer result = new StringBuffer();
        replaceProjectName(prefix, result, "{project_name}", project);
        String processedPrefix = result.toString();
        result = new StringBuffer();
        replaceProjectName(suffix, result, "{project_name}", project);
        String processedSuffix = result.toString();
        // strip the configured prefix and suffix so only the number remains
        if (nonNullValue.startsWith(processedPrefix)) {
            if (nonNullValue.endsWith(processedSuffix)) {
                // The prefix and suffix are removed only when both match and at least one
                // character lies between them. Example: with prefix "BR-", "BR-012" becomes "012"
                // and parses as 12, while "BR-" alone is not stripped and parses as -1.
                if (nonNullValue.length() > processedPrefix.length()
                    + processedSuffix.length()) {
                    nonNullValue =
                        nonNullValue.substring(processedPrefix.length(),
                            nonNullValue.length() - processedSuffix.length());
                }
            }
        }
        // -1 means no number: any failure to parse, including on the unstripped text, is caught
        // and leaves this value.
        int number = -1;
        try {
            number = Integer.parseInt(nonNullValue);
        } catch (Throwable e) {}
        return number;
    }

    /**
     * Treats null and the empty string as equal, so an element with a null value matches a rule
     * whose id is empty.
     */
    private static boolean isSameValue(String value, String desiredValue) {
        return nullToEmpty(value).equals(nullToEmpty(desiredValue));
    }

    static String nullToEmpty(String input) {
        if (input == null) {
            input = "";
        }
        return input;
    }
}
