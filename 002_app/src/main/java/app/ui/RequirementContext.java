package app.ui;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The pending state of one numbering of a project's requirements (RequirementIdManager): the id
 * texts set for requirements but not written yet (overrides, in the order set), the levels (last
 * numbers) of id nodes and of the top, whether the ids are numbered in levels (sub-level ids, the
 * project's setting), the requirements whose ids were found free, and each requirement's status.
 */
public class RequirementContext {

    private final Project2 project;
    /**
     * Keyed by requirement id, so a second override for the same requirement replaces its id but
     * keeps its first position.
     */
    private final Map<String, Requirement> requirements = new LinkedHashMap<String, Requirement>();
    /**
     * Unordered; the order of overrides comes from requirements.
     */
    private final Map<String, String> overrides = new HashMap<String, String>();
    private final Map<ReqIdElement, Integer> nodeLevels = new LinkedHashMap<ReqIdElement, Integer>();
    private final Map<String, RequirementStatus> statuses = new HashMap<String, RequirementStatus>();
    private final RequirementSet changes = new RequirementSet();
    /**
     * Null until setLevel is called; getLevel then falls back to the id manager's root level.
     */
    private Integer level;

    public RequirementContext(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    /** Whether ids are numbered in levels under their parents' ("1.2"): the project's sub-level ids. */
    public boolean isIncludeAll() {
        // An explicit setIncludeExisting wins over the project's setting; with no project, ids are
        // not numbered in levels.
        if (includeExisting != null) {
            return includeExisting.booleanValue();
        }
        return project != null && project.isSubLevelId();
    }

    public void setOverride(Requirement requirement, String id) {
        requirements.put(requirement.getId(), requirement);
        // A null id is stored too, so hasOverride is true while getOverride returns null.
        overrides.put(requirement.getId(), id);
    }

    public boolean hasOverride(String reqId) {
        // A null id is never looked up and counts as having no override.
        return reqId != null && overrides.containsKey(reqId);
    }

    public boolean hasOverride(Requirement requirement) {
        return hasOverride(requirement.getId());
    }

    public String getOverride(String reqId) {
        return overrides.get(reqId);
    }

    public String getOverride(Requirement requirement) {
        return getOverride(requirement.getId());
    }

    /** The requirements with an override, in the order they were set. */
    public Requirement[] getRequirements() {
        return requirements.values().toArray(new Requirement[requirements.size()]);
    }

    public RequirementSet getChanges() {
        return changes;
    }

    /** The top level set here; until one is, the id manager's root level as it is now (as a node's). */
    public int getLevel() {
        if (level != null) {
            return level.intValue();
        }
        // With no project, or no services returned, the level is 0.
        RequirementServices services = project == null ? null : project.getServices(false);
        return services == null ? 0 : services.getIdManager().getRootLevel();
    }

    public void setLevel(int level) {
        this.level = Integer.valueOf(level);
    }

    /** The level set for the node here; null where none is. */
    public Integer getNodeLevel(ReqIdElement node) {
        return nodeLevels.get(node);
    }

    public void setNodeLevel(ReqIdElement node, int level) {
        // Keyed by node in insertion order, which getNodes keeps; setting a node again replaces
        // its level in place.
        nodeLevels.put(node, Integer.valueOf(level));
    }

    /** The nodes with a level set here. */
    public ReqIdElement[] getNodes() {
        return nodeLevels.keySet().toArray(new ReqIdElement[nodeLevels.size()]);
    }

    public RequirementStatus getStatus(Requirement requirement) {
        return statuses.get(requirement.getId());
    }

    public void putStatus(Requirement requirement, RequirementStatus status) {
        statuses.put(requirement.getId(), status);
    }

    /**
     * Null means follow the project's sub-level setting.
     */
    private Boolean includeExisting;

    /** Numbers the ids in levels (sub-level ids) or not, whatever the project's setting. */
    public void setIncludeExisting(boolean includeExisting) {
        this.includeExisting = Boolean.valueOf(includeExisting);
    }

    /** ElementNameSynchronizer's name for setOverride. */
    public void setId(Requirement requirement, String id) {
        setOverride(requirement, id);
    }

    /** ElementNameSynchronizer's name for getOverride. */
    public String getId(Requirement requirement) {
        return getOverride(requirement);
    }

    /** ElementNameSynchronizer's name for getRequirements. */
    public Requirement[] getElements() {
        return getRequirements();
    }

    /** Whether a pending id differs from the requirement's id. */
    public boolean hasChanges() {
        Requirement[] requirements = getRequirements();
        for (int i = 0; i < requirements.length; i++) {
            // Pending ids that sameText finds equal to the current ones do not count as changes.
            if (!UniqueIdDialog.sameText(requirements[i].getNumber(), getOverride(requirements[i]))) {
                return true;
            }
        }
        return false;
    }

    /** The requirements with a pending id that the last applyChanges did not find unique. */
    public RequirementSet getChangeSet() {
        RequirementSet taken = new RequirementSet();
        Requirement[] requirements = getRequirements();
        for (int i = 0; i < requirements.length; i++) {
            // Example: overrides for A, B and C with changes holding only B give A and C.
            if (!getChanges().contains(requirements[i])) {
                taken.add(requirements[i]);
            }
        }
        return taken;
    }
}
