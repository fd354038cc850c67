package app.ui;

import java.util.Iterator;

/**
 * The model element that a StereotypeMenu gives stereotypes to. A stereotype of the project is
 * given to the element, or taken away where the element has it; a stereotype known by name is
 * looked up in the repository (made there where the project has none of that name) and given to
 * the element. Each change is one undo step.
 */
public class StereotypeTarget {

    /**
     * The property an element keeps its stereotypes under; canHaveStereotypes checks that the
     * element's type declares it.
     */
    static final String STEREOTYPES_KEY = "stereotypes";
    static final String STEREOTYPE_TYPE = "Stereotype";

    private final ModelElement2 element;

    public StereotypeTarget(ModelElement2 element) {
        this.element = element;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public ModelRepository2 getModelRepository() {
        return element.getModelRepository();
    }

    /**
     * This and the other get… methods return this target, so menus calling any of the names reach
     * the same element.
     */
    public StereotypeTarget getStereotypeHandler() {
        return this;
    }

    public StereotypeTarget getStereotypeManager() {
        return this;
    }

    /** Whether the element has the stereotype now. */
    public boolean hasStereotype(ModelElement2 stereotype) {
        // Expects the element to have the stereotypes property, as canHaveStereotypes checks.
        return element.getModelPropertyAsMetaModelElementCollection(STEREOTYPES_KEY).contains(stereotype);
    }

    /** The names of the element's stereotypes as «a, b»; "" without any. */
    public String namesText() {
        StringBuilder text = new StringBuilder();
        ModelRepository2 repository = getModelRepository();
        if (repository != null) {
            for (java.util.Iterator i = repository.elementsOfType(STEREOTYPE_TYPE); i.hasNext();) {
                ModelElement2 stereotype = (ModelElement2) i.next();
                // Repository order, deleted ones left out; without a repository the result is "".
                if (!stereotype.isDeleted() && hasStereotype(stereotype)) {
                    text.append(text.length() == 0 ? "" : ", ").append(stereotype.getName());
                }
            }
        }
        return text.length() == 0 ? "" : "\u00ab" + text + "\u00bb";
    }

    /** Gives the element the stereotype, or takes it away where the element has it. */
    public void apply(ModelElement2 stereotype) {
        // Everything up to end is one undo step. end runs in finally, so a failing change still
        // closes the edit.
        CompoundEdit edit = begin();
        try {
            // The collection's state is recorded before it changes, so undo can bring it back.
            ChangeRecorder.current().record(new ModelPopupMenu.CollectionEdit(element, STEREOTYPES_KEY));
            MetaModelElement stereotypes = element.getModelPropertyAsMetaModelElementCollection(STEREOTYPES_KEY);
            if (stereotypes.contains(stereotype)) {
                stereotypes.remove(stereotype);
            } else {
                stereotypes.add(stereotype);
            }
            // Marks the element modified and tells listeners; only reached once the collection has
            // changed.
            changed(stereotypes);
        } finally {
            edit.end();
        }
    }

    /**
     * Gives the element the stereotype of the name in the repository; where the repository has
     * none of that name, it is made first. Nothing where the element has it already.
     */
    public void select(String name, ModelRepository2 repository) {
        CompoundEdit edit = begin();
        try {
            // find matches exact case and skips deleted stereotypes, so where only a deleted one
            // of the name exists a new one is made.
            ModelElement2 stereotype = find(name, repository);
            if (stereotype == null) {
                stereotype = repository.createElement(STEREOTYPE_TYPE);
                stereotype.setNameForCreate(name);
                // Creation joins the same compound edit, so one undo takes away both the new
                // stereotype and its use.
                ChangeRecorder.current().record(new ApplyStereotypeDialog.CreatedEdit(stereotype));
            }
            // Recorded even where the element has the stereotype already; then nothing changes and
            // no event fires.
            ChangeRecorder.current().record(new ModelPopupMenu.CollectionEdit(element, STEREOTYPES_KEY));
            MetaModelElement stereotypes = element.getModelPropertyAsMetaModelElementCollection(STEREOTYPES_KEY);
            if (!stereotypes.contains(stereotype)) {
                stereotypes.add(stereotype);
                changed(stereotypes);
            }
        } finally {
            edit.end();
        }
    }

    /** Gives the element the stereotype; nothing where the element has it already (StereotypeSelectListener). */
    public void select(ModelElement2 stereotype) {
        addStereotype(stereotype);
    }

    /** True where there are targets and every one of them has the stereotype. */
    static boolean allHave(java.util.List<StereotypeTarget> targets, ModelElement2 stereotype) {
        // An empty list gives false, where a plain all-match would give true.
        boolean all = !targets.isEmpty();
        for (StereotypeTarget target : targets) {
            all &= target.hasStereotype(stereotype);
        }
        return all;
    }

    /** The stereotype of the name in the repository (not deleted), or null. */
    static ModelElement2 find(String name, ModelRepository2 repository) {
        // The name must not be null. The first match in repository order wins.
        for (Iterator i = repository.elementsOfType(STEREOTYPE_TYPE); i.hasNext();) {
            ModelElement2 stereotype = (ModelElement2) i.next();
            if (name.equals(stereotype.getName()) && !stereotype.isDeleted()) {
                return stereotype;
            }
        }
        return null;
    }

    private CompoundEdit begin() {
        CompoundEdit edit = new CompoundEdit();
        // The undo step is named after the Stereotypes menu.
        edit.setDescriptor(new MenuItemDescriptor(element, Localizer.getInstance().translate("Stereotypes"), 0));
        edit.begin(0);
        return edit;
    }

    private void changed(MetaModelElement stereotypes) {
        element.modified();
        // The old value is null, so old and new never compare equal.
        element.r_firePropertyChange(STEREOTYPES_KEY, null, stereotypes);
    }

    // ---- the same choice under the names other menus call it by ----

    public StereotypeTarget getStereotypeEditor() {
        return this;
    }

    /** Gives the element the stereotype of the name (made where the repository has none): select. */
    public void addStereotype(String name, ModelRepository2 repository) {
        select(name, repository);
    }

    /** Gives the element the stereotype of the name (made where the repository has none): select. */
    public void applyByName(String name, ModelRepository2 repository) {
        select(name, repository);
    }

    /** Gives the element the stereotype of the name (made where the repository has none): select. */
    public void addStereotypeNamed(String name, ModelRepository2 repository) {
        select(name, repository);
    }

    public StereotypeTarget getStereotypeController() {
        return this;
    }

    /** Gives the element the stereotype of the name (made where the repository has none): select. */
    public void addByName(String name, ModelRepository2 repository) {
        select(name, repository);
    }

    /** Gives the element the stereotype, or takes it away where the element has it: apply. */
    public void applyStereotype(ModelElement2 stereotype) {
        apply(stereotype);
    }

    /** The target under the name the diagram's Stereotypes submenus call it (DiagramRepositoryMenu). */
    public StereotypeTarget getDiagramController() {
        return this;
    }

    /** The target under the name the Open Stereotype submenu calls it (RepositoryMenu). */
    public StereotypeTarget getElementManager() {
        return this;
    }

    /** Shows the specification of the repository's stereotype of the name, where there is one. */
    public void openByName(String name, ModelRepository2 repository) {
        openElement(find(name, repository));
    }

    /** Shows the specification of the stereotype (ElementDialogs). */
    public void openElement(ModelElement2 stereotype) {
        // Opened without a parent window.
        ElementDialogs.open(null, stereotype);
    }

    /** Gives the element the stereotype; nothing where the element has it already. */
    public void addStereotype(ModelElement2 stereotype) {
        // Checked first because apply toggles, and would take away a stereotype the element
        // already has.
        if (!hasStereotype(stereotype)) {
            apply(stereotype);
        }
    }

    // ---- the names the Properties pane's Stereotypes submenu (TypeMenu) calls ----

    public StereotypeTarget getTypeChanger() {
        return this;
    }

    /** Gives the element the stereotype of the name (made where the repository has none): select. */
    public void changeType(String name, ModelRepository2 repository) {
        select(name, repository);
    }

    /**
     * Gives the element the repository's stereotype of the id, or takes it away where the element
     * has it (apply); nothing where the repository has no element of that id.
     */
    public void changeStereotype(String id) {
        // Any element of the id is taken, whatever its type.
        ModelElement2 stereotype = getModelRepository().getModelById(id);
        if (stereotype != null) {
            apply(stereotype);
        }
    }

    /** The target under the name the Edit menu's Stereotypes submenu calls it (ProjectContext2). */
    public StereotypeTarget getController() {
        return this;
    }

    /** The target under the name a specification's stereotypes row calls it (StereotypePanel). */
    public StereotypeTarget getEditor() {
        return this;
    }

    /** Gives the element the stereotype of the id, or takes it away: changeStereotype. */
    public void applyStereotype(String id) {
        changeStereotype(id);
    }

    /** Gives the element the stereotype of the name (made where the repository has none): select. */
    public void performAction(String name, ModelRepository2 repository) {
        select(name, repository);
    }

    /** Gives the element the stereotype of the name (made where the repository has none): select. */
    public void runAction(String name, ModelRepository2 repository) {
        select(name, repository);
    }

    /** The target under the names the code engineering items call it (CommandSource, EditorHost). */
    public StereotypeTarget getCommandHandler() {
        return this;
    }

    public StereotypeTarget getCommandManager() {
        return this;
    }

    /** Gives the element the stereotype of the name (made where the repository has none): select. */
    public void execute(String name, ModelRepository2 repository) {
        select(name, repository);
    }

    public StereotypeTarget getModelActions() {
        return this;
    }

    /** Gives the element the stereotype of the name (made where the repository has none): select. */
    public void applyToModel(String name, ModelRepository2 repository) {
        select(name, repository);
    }

    /** Takes from the element the stereotype of the name; nothing where it has none such. */
    public void removeStereotype(String name) {
        // Checked first because apply toggles. A name of no stereotype, or one the element lacks,
        // changes nothing. The element must stand in a repository.
        ModelElement2 stereotype = find(name, getModelRepository());
        if (stereotype != null && hasStereotype(stereotype)) {
            apply(stereotype);
        }
    }
}
