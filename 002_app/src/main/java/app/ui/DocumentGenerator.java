/*
 * Report template that produces documents through DocumentEngine for one source object. It creates
 * sections through the component factory and names output files after the source's model type or
 * diagram type plus its id. It logs a progress line for diagrams and model elements. While reading
 * the template it also adds each chapter node found inside ChapterElement children, together with
 * that node's content.
 */
package app.ui;

import java.util.Iterator;

public class DocumentGenerator
  extends ReportTemplate
{
  public DocumentGenerator()
  {
    setEngine(DocumentEngine.getInstance());
  }
  
  @Override
  public ReportComponent createComponent(String type, Object source)
  {
    // The factory result is cast to ReportSection, so the factory must return a section for every
    // type passed here.
    ReportSection section = (ReportSection)getComponentFactory().create(type, source);
    addComponent(section);
    return section;
  }
  
  @Override
  public String getFileName()
  {
    // A model element of type Class with id 42 gives "Class_42". A diagram also adds its
    // "<type>_<id>.html" name to the registry's generated-file list. Any other source falls back
    // to its hash code.
    if (getSource() != null)
    {
      Object source = getSource();
      if ((source instanceof ModelElement2))
      {
        ModelElement2 element = (ModelElement2)source;
        return element.getModelType() + "_" + element
          .getId();
      }
      if ((source instanceof Diagram2))
      {
        Diagram2 diagram = (Diagram2)source;
        ReportRegistry.getGeneratedFiles().add(diagram.getTypeName() + "_" + diagram
          .getId() + ".html");
        return diagram.getTypeName() + "_" + diagram.getId();
      }
      return Integer.toString(source.hashCode());
    }
    return Integer.toString(getSource().hashCode());
  }
  
  @Override
  public void logProgress()
  {
    if (getSource() != null) {
      if ((getSource() instanceof Diagram2))
      {
        String message = "Generating " + ((Diagram2)getSource())
          .getTypeName() + " : " + ((Diagram2)getSource())
          .getDisplayName();
        DocumentEngine.getLog().log(message);
      }
      else if ((getSource() instanceof ModelElement2))
      {
        String message = "Generating document for " + ((ModelElement2)getSource())
          .getModelType() + " : " + ((ModelElement2)getSource())
          .getName();
        DocumentEngine.getLog().log(message);
      }
    }
  }
  
  @Override
  public String getPathPrefix()
  {
    return "";
  }
  
  @Override
  public void prepareOutput() {}
  
  @Override
  public void readTemplate(TemplateElement element)
  {
    super.readTemplate(element);
    // Only the children of ChapterElement elements are scanned. A child is added only when the
    // node factory returns a ChapterNode for it.
    Iterator chapters = element.childrenNamed("ChapterElement");
    while (chapters.hasNext()) {
      for (Iterator children = ((TemplateElement)chapters.next())
           .children(); children.hasNext();)
      {
        TemplateElement child = (TemplateElement)children.next();
        // The exception is caught inside the inner loop, so a child that fails to create or
        // initialise is skipped and reading moves on to the next child.
        try
        {
          TemplateNode node = DocumentEngine.getNodeFactory().createNode(child, null);
          if ((node != null) && ((node instanceof ChapterNode)))
          {
            DocumentEngine.getNodeFactory().initNode(node, child, null);
            node.setGenerated(true);
            addNode(node);
            super.addContent(((ChapterNode)node).getContent());
          }
        }
        catch (Exception ex) {}
      }
    }
  }
}
