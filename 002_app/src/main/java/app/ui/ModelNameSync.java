/*
 * Name-sync target for one diagram's use cases and actors. The constructor snapshots those diagram
 * elements, keyed by use-case id or actor id. Each operation builds a fresh NameSettings writer
 * for use cases and an ItemRegistry writer for actors, stages entry values into them, and then
 * asks the project's UseCaseIdManager and ActorManager to recompute names. suggestName reads one
 * result, applyRenames writes results back into the entries, and buildChanges reports differences
 * as NameChange groups.
 */
package app.ui;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

class ModelNameSync implements SyncTarget {
    private final Diagram2 diagram;

    /**
     * Fixed at construction; elements added to or removed from the diagram later are not
     * reflected.
     */
    private final DiagramElement[] elements;

    private final Project2 model;

    public ModelNameSync(Diagram2 diagram) {
        model = diagram.getParent().getProject();
        this.diagram = diagram;
        elements = collectElements(diagram);
    }

    public int a() {
        return 1;
    }

    /**
     * Only use-case and actor elements are kept. Elements sharing an id collapse to the last one
     * put, and Hashtable throws NullPointerException on a null id. The array order follows
     * Hashtable iteration, which is unspecified.
     */
    protected DiagramElement[] collectElements(Diagram2 diagram) {
        Hashtable elems = new Hashtable();
        DiagramElement[] dia_elems = diagram.getDiagramElements();
        if (dia_elems != null) {
            for (int i = 0; i < dia_elems.length; i++) {
                ModelElement2 me = dia_elems[i].getIdElement();
                if (me instanceof UseCase) {
                    elems.put(((UseCase) me).getUseCaseId(), dia_elems[i]);
                } else if (me instanceof Actor) {
                    elems.put(((Actor) me).getId(), dia_elems[i]);
                }
            }
        }
        DiagramElement[] temp = new DiagramElement[elems.size()];
        elems.values().toArray(temp);
        return temp;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public DiagramElement[] getElements() {
        return elements;
    }

    public boolean isValidTarget() {
        // The diagram must be editable and so must every collected element; with no collected
        // elements an editable diagram is enough.
        if (EditPermissions.canEdit(getDiagram()) == false) {
            return false;
        }
        DiagramElement[] elements = getElements();
        for (int i = 0; i < elements.length; i++) {
            if (EditPermissions.canEditElement(elements[i]) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for any element that is neither a use case nor an actor.
     */
    public String nameOfElement(ModelElement2 me) {
        if (me instanceof UseCase) {
            return nameOfUseCase((Object) me);
        } else if (me instanceof Actor) {
            return nameOfActor(me);
        }
        return null;
    }

    private UseCaseIdManager useCaseHelper() {
        // The project context is fetched again on each call rather than cached.
        return getModel().getProjectContext(true).idManager();
    }

    private ActorManager actorHelper() {
        return getModel().getProjectContext(true).getActorManager();
    }

    /**
     * A fresh writer per operation keeps names staged by one call from leaking into the next.
     */
    private NameSettings createUseCaseWriter() {
        return new NameSettings(getModel());
    }

    private ItemRegistry createActorWriter() {
        return new ItemRegistry(getModel());
    }

    /**
     * Returns null when entries is null; otherwise an array of the same length, with null slots
     * for null entries.
     */
    private ModelElement2[] applyAll(NameSettings uc_writer, ItemRegistry a_writer, ModelElement4[] entries, Hashtable entries_by_id) {
        ModelElement2[] results = null;
        if (entries != null) {
            results = new ModelElement2[entries.length];
            for (int i = 0; i < entries.length; i++) {
                results[i] = applyOne(uc_writer, a_writer, entries[i], entries_by_id);
            }
        }
        return results;
    }

    /**
     * Stages the entry's value for its element into the matching writer and records the entry
     * under the element's id. Later puts for the same id replace earlier ones. Elements of other
     * types are returned without staging.
     */
    private ModelElement2 applyOne(NameSettings uc_writer, ItemRegistry a_writer, ModelElement4 entry, Hashtable entries_by_id) {
        ModelElement2 r = null;
        if (entry != null) {
            r = entry.getDiagramElement().getIdElement();
            if (uc_writer != null && r instanceof UseCase) {
                UseCase uc = (UseCase) r;
                uc_writer.setName(uc, entry.getValue());
                if (entries_by_id != null) {
                    entries_by_id.put(uc.getUseCaseId(), entry);
                }
            } else if (a_writer != null && r instanceof Actor) {
                Actor a = (Actor) r;
                a_writer.register(a, entry.getValue());
                if (entries_by_id != null) {
                    entries_by_id.put(a.getId(), entry);
                }
            }
        }
        return r;
    }

    private void applyAllEntries(NameSettings uc_writer, ItemRegistry a_writer, NameChange[] entries, Hashtable entries_by_id) {
        if (entries != null) {
            for (int i = 0; i < entries.length; i++) {
                applyEntry(uc_writer, a_writer, entries[i], entries_by_id);
            }
        }
    }

    /**
     * Same staging as applyOne, but the element and the value come from a NameChange
     * (getElementObject and getNewValue), and nothing is returned.
     */
    private void applyEntry(NameSettings uc_writer, ItemRegistry a_writer, NameChange entry, Hashtable entries_by_id) {
        if (entry != null) {
            Object r = entry.getElementObject();
            if (uc_writer != null && r instanceof UseCase) {
                UseCase uc = (UseCase) r;
                uc_writer.setName(uc, entry.getNewValue());
                if (entries_by_id != null) {
                    entries_by_id.put(uc.getUseCaseId(), entry);
                }
            } else if (a_writer != null && r instanceof Actor) {
                Actor a = (Actor) r;
                a_writer.register(a, entry.getNewValue());
                if (entries_by_id != null) {
                    entries_by_id.put(a.getId(), entry);
                }
            }
        }
    }

    /**
     * Previous entries are staged first and this entry last, so the helper computes the name
     * against everything already chosen. Returns null when the entry's element is neither a use
     * case nor an actor.
     */
    public String suggestName(ModelElement4 entry, boolean force_unique, ModelElement4[] previous_entries) {
        NameSettings uc_writer = createUseCaseWriter();
        ItemRegistry a_writer = createActorWriter();
        applyAll(uc_writer, a_writer, previous_entries, null);
        ModelElement2 r = applyOne(uc_writer, a_writer, entry, null);
        if (r instanceof UseCase) {
            return useCaseHelper().nameFor((UseCase) r, uc_writer);
        } else if (r instanceof Actor) {
            return actorHelper().resolveActorName((Actor) r, a_writer);
        }
        return null;
    }

    public boolean supportsSubLevelId() {
        return false;
    }

    public void applyRenames(ModelElement4[] entries, ModelElement4[] previous_entries, boolean force_unique) {
        Hashtable entries_by_id = new Hashtable();
        NameSettings uc_writer = createUseCaseWriter();
        ItemRegistry a_writer = createActorWriter();
        // Current entries are staged after previous ones, so for a shared id both the staged value
        // and the entries_by_id mapping come from the current entry.
        applyAll(uc_writer, a_writer, previous_entries, entries_by_id);
        ModelElement2[] results = applyAll(uc_writer, a_writer, entries, entries_by_id);
        Vector uc_set = new Vector();
        Vector a_set = new Vector();
        for (int i = 0; i < results.length; i++) {
            if (results[i] instanceof UseCase) {
                uc_set.add((UseCase) results[i]);
            } else if (results[i] instanceof Actor) {
                a_set.add((Actor) results[i]);
            }
        }
        if (!uc_set.isEmpty()) {
            UseCase[] ucs = new UseCase[uc_set.size()];
            uc_set.toArray(ucs);
            // Forces a name refresh limited to the use cases among the current entries. The
            // resulting names are then copied back into the entries recorded by id.
            UpdateFlags flags = new UpdateFlags();
            flags.refreshNames(true);
            flags.setForce(true);
            flags.elements(ucs);
            useCaseHelper().applyUpdates(uc_writer, flags);
            for (int i = 0; i < ucs.length; i++) {
                ((ModelElement4) entries_by_id.get(ucs[i].getUseCaseId())).setValue(uc_writer.nameOf(ucs[i]));
            }
        }
        if (!a_set.isEmpty()) {
            Actor[] acs = new Actor[a_set.size()];
            a_set.toArray(acs);
            // Same write-back for actors, using forced registration limited to the actors among
            // the current entries.
            ActorUpdateFlags flags = new ActorUpdateFlags();
            flags.setRegister(true);
            flags.setForced(true);
            flags.setActors(acs);
            actorHelper().applyUpdate(a_writer, flags);
            for (int i = 0; i < acs.length; i++) {
                ((ModelElement4) entries_by_id.get(acs[i].getId())).setValue(a_writer.getValue(acs[i]));
            }
        }
    }

    public IdCheckResult buildChanges(ModelElement4[] entries, NameChange[] previous_entries, Component parent, boolean force_unique, boolean force_set) {
        NameSettings uc_writer = createUseCaseWriter();
        ItemRegistry a_writer = createActorWriter();
        Hashtable entries_by_id = new Hashtable();
        Hashtable previous_entries_by_id = new Hashtable();
        // Current entries go into entries_by_id and previous NameChanges into
        // previous_entries_by_id. The two maps later decide which list a difference joins.
        applyAll(uc_writer, a_writer, entries, entries_by_id);
        applyAllEntries(uc_writer, a_writer, previous_entries, previous_entries_by_id);
        Vector change_groups = new Vector();
        Vector already_changed = new Vector();
        Vector changes = new Vector();
        Vector a_changes = new Vector();
        UseCaseIdManager uc_helper = useCaseHelper();
        UpdateFlags flags = new UpdateFlags();
        // A first pass with default flags fills the writer's change set with the use cases
        // affected; only those are then refreshed with force.
        uc_helper.applyUpdates(uc_writer, flags);
        UseCase[] ref_ucs = uc_writer.getChangeSet().elements();
        if (ref_ucs.length > 0) {
            flags.refreshNames(true);
            flags.setForce(true);
            flags.elements(ref_ucs);
            uc_helper.applyUpdates(uc_writer, flags);
            // For each affected use case, a current entry wins; failing that, the source of a
            // previous change is used. A difference for a current entry goes to already_changed,
            // any other to changes. E.g. an entry holding "UC01" whose computed name is "UC02"
            // yields NameChange(uc, "UC01", "UC02") in already_changed.
            for (int i = 0; i < ref_ucs.length; i++) {
                ModelElement4 entry = (ModelElement4) entries_by_id.get(ref_ucs[i].getUseCaseId());
                boolean had_entry = false;
                if (entry == null) {
                    NameChange nc = (NameChange) previous_entries_by_id.get(ref_ucs[i].getUseCaseId());
                    if (nc != null) {
                        entry = nc.getSource();
                    }
                } else {
                    had_entry = true;
                }
                if (entry != null) {
                    String name = entry.getValue();
                    String new_name = uc_writer.nameOf(ref_ucs[i]);
                    if (!UniqueIdDialog.sameText(name, new_name)) {
                        if (had_entry) {
                            NameChange nu = new NameChange(ref_ucs[i], name, new_name);
                            nu.setSource(entry);
                            already_changed.add(nu);
                        } else {
                            NameChange nu = new NameChange(ref_ucs[i], name, new_name);
                            nu.setSource(entry);
                            changes.add(nu);
                        }
                    }
                } else {
                    // With no entry at all, the model's current name is compared, and a differing
                    // computed name is staged back into the writer.
                    String name = ref_ucs[i].getUseCaseName();
                    String new_name = uc_writer.nameOf(ref_ucs[i]);
                    if (!UniqueIdDialog.sameText(name, new_name)) {
                        changes.add(new NameChange(ref_ucs[i], name, new_name));
                        uc_writer.setName(ref_ucs[i], new_name);
                    }
                }
            }
            if (changes.size() > 0) {
                NameChange[] nu = new NameChange[changes.size()];
                changes.toArray(nu);
                Localizer loc = Localizer.getInstance();
                // Use-case changes form one group labelled with the translated "Use Case ID";
                // actor changes get their own group below, after it.
                change_groups.add(new ChangeGroup(loc.translate("Use Case ID"), 0, nu));
            }
        }
        ActorManager a_helper = actorHelper();
        ActorUpdateFlags flags_2 = new ActorUpdateFlags();
        // Actors follow the same two-pass pattern, with the affected set taken from the writer's
        // options and default names used as the base.
        a_helper.applyUpdate(a_writer, flags_2);
        Actor[] ref_as = a_writer.getOptions().toArray();
        if (ref_as.length > 0) {
            flags_2.setRegister(true);
            flags_2.setForced(true);
            flags_2.setActors(ref_as);
            a_helper.applyUpdate(a_writer, flags_2);
            for (int i = 0; i < ref_as.length; i++) {
                ModelElement4 entry = (ModelElement4) entries_by_id.get(ref_as[i].getId());
                boolean had_entry = false;
                if (entry == null) {
                    NameChange nc = (NameChange) previous_entries_by_id.get(ref_as[i].getId());
                    if (nc != null) {
                        entry = nc.getSource();
                    }
                } else {
                    had_entry = true;
                }
                if (entry != null) {
                    String name = entry.getValue();
                    String new_name = a_writer.getValue(ref_as[i]);
                    if (!UniqueIdDialog.sameText(name, new_name)) {
                        if (had_entry) {
                            NameChange nu = new NameChange(ref_as[i], name, new_name);
                            nu.setSource(entry);
                            already_changed.add(nu);
                        } else {
                            NameChange nu = new NameChange(ref_as[i], name, new_name);
                            nu.setSource(entry);
                            a_changes.add(nu);
                        }
                    }
                } else {
                    String name = ref_as[i].getDefaultName();
                    String new_name = a_writer.getValue(ref_as[i]);
                    if (!UniqueIdDialog.sameText(name, new_name)) {
                        a_changes.add(new NameChange(ref_as[i], name, new_name));
                        a_writer.register(ref_as[i], new_name);
                    }
                }
            }
            if (a_changes.size() > 0) {
                NameChange[] nu = new NameChange[a_changes.size()];
                a_changes.toArray(nu);
                Localizer loc = Localizer.getInstance();
                change_groups.add(new ChangeGroup(loc.translate("Actor ID"), 0, nu));
            }
        }
        // With force_set and no differences, the updates run once more with flags.refreshValues set.
        if (force_set && changes.isEmpty() && a_changes.isEmpty() && already_changed.isEmpty()) {
            // Only the use-case flags get refreshValues; the actor pass reuses flags_2 unchanged.
            flags.refreshValues(true);
            uc_helper.applyUpdates(uc_writer, flags);
            a_helper.applyUpdate(a_writer, flags_2);
        }
        // Null means no difference was found, even after the force_set pass.
        if (changes.isEmpty() && a_changes.isEmpty() && already_changed.isEmpty()) {
            return null;
        }
        IdCheckResult res = null;
        ChangeGroup[] changed = new ChangeGroup[change_groups.size()];
        change_groups.toArray(changed);
        NameChange[] prechanged = new NameChange[already_changed.size()];
        already_changed.toArray(prechanged);
        res = new IdCheckResult(changed, prechanged);
        return res;
    }

    public Project2 getModel() {
        return model;
    }

    /**
     * Returns null for any non-UseCase argument, including null, since instanceof is false for
     * null.
     */
    public static String nameOfUseCase(Object me) {
        if (me instanceof UseCase) {
            return ((UseCase) me).getUseCaseName();
        }
        return null;
    }

    /**
     * Returns null for any non-Actor argument, including null.
     */
    public static String nameOfActor(Object me) {
        if (me instanceof Actor) {
            return ((Actor) me).getDefaultName();
        }
        return null;
    }
}
