package app.ui;

/** The owner's list property refers to the elements with the ids, in order; those not read are left out. */
public class IdListReference implements DeferredValue {

    private final ModelElement2 owner;
    private final String name;
    private final String[] ids;

    public IdListReference(ModelElement2 owner, String name, String[] ids) {
        this.owner = owner;
        this.name = name;
        this.ids = ids;
    }

    public void resolve(ReadFormat format) throws LoadException {
        MetaModelElement list = owner.getModelPropertyAsMetaModelElementCollection(name);
        // An owner without this list property takes nothing.
        if (list == null) {
            return;
        }
        for (int i = 0; i < ids.length; i++) {
            ModelElement2 element = format.getRepository().getModelById(ids[i]);
            // Ids not read are skipped, and an element already in the list is not added again; the
            // ids' order is kept.
            if (element != null && !list.contains(element)) {
                list.add(element);
            }
        }
    }
}
