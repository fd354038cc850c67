/*
 * Persistence base for state diagrams. The default constructor passes "EntryPoint" to the
 * superclass, while getDiagramName reports "StateDiagram". buildModel, populate and populateWith
 * only delegate to the superclass.
 */
package app.ui;

import java.io.IOException;

public abstract class StateDiagramBase extends PersistenceBase {
  public StateDiagramBase() {
    super("EntryPoint");
  }

  /**
   * Lets subclasses hand the superclass a name other than "EntryPoint".
   */
  protected StateDiagramBase(String s) {
    super(s);
  }

  @Override
  public String getDiagramName() {
    return "StateDiagram";
  }

  @Override
  protected ModelNode buildModel(PersistenceFormat persistence_format) throws IOException {
    return super.buildModel(persistence_format);
  }

  @Override
  protected void populate(ModelNode model_node, ModelContext model_context) throws IOException, LoadException {
    super.populate(model_node, model_context);
  }

  @Override
  protected void populateWith(ModelNode model_node, ModelContext model_context, XmlTransform xml_transform) throws IOException, LoadException {
    super.populateWith(model_node, model_context, xml_transform);
  }
}
