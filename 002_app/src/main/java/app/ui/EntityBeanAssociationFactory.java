/*
 * Association factory of kind "Entity Bean". It post-processes each node the base creates: both
 * ends are given an EJBAssociationEndCodeDetail property, and a missing or empty name is filled
 * from the end element names. Model objects are filtered out as the base decides, and also by
 * their "type" property.
 */
package app.ui;

import java.util.Map;

public class EntityBeanAssociationFactory extends AssociationFactory {
  public EntityBeanAssociationFactory(Workspace workspace) {
    super(workspace);
  }

  @Override
  public void initialize() {
    setKind("Entity Bean");
  }

  @Override
  public ActorNode createNode(Map context, ModelBinding binding) {
    ActorNode node = super.createNode(context, binding);
    if (node != null) {
      ensureEndCodeDetail(node.getFrom());
      ensureEndCodeDetail(node.getTo());

      // A name of null or length zero becomes fromName_toName; for example, "Order" and "Customer"
      // give "Order_Customer".
      if (node.getName() == null || node.getName().length() < 1) {
        node.setName(node.getFromModelElement().getName() + "_" + node.getToModelElement().getName());
      }
    }
    return node;
  }

  private void ensureEndCodeDetail(RelationshipEnd2 end) {
    // The meta-model element is looked up and set only when the end lacks the property, so an
    // existing detail is kept.
    if (end.getModelPropertyAsCompositeMetaModelElement("EJBAssociationEndCodeDetail") == null) {
      ModelRegistry registry = ModelRegistry.getInstance();
      MetaModelElement metaElement = registry.lookup("EJBAssociationEndCodeDetail");
      end.setModelPropertyAsCompositeMetaModelElement("EJBAssociationEndCodeDetail", metaElement);
    }
  }

  @Override
  protected boolean filterFromModel(ModelObject o) {
    // Objects with a "type" property of 2 or 3 are filtered out as well as those the base filter
    // rejects.
    return super.filterFromModel(o) || o.getModelPropertyAsInt("type") == 3 || o.getModelPropertyAsInt("type") == 2;
  }
}
