package app.ui;

class ModelVisitor extends Visitor
{
  final ElementResolver owner;
  private ModelElementBuilder target;

  public ModelVisitor(ElementResolver resolver, ModelElementBuilder target)
  {
    super();
    owner = resolver;
    this.target = target;
  }


  @Override
  public void visit(XmlElement element)
  {
    // Every element visited is handed to the same target builder.
    owner.resolve(element, target); // lets the resolver apply the element to the target builder
  }
}
