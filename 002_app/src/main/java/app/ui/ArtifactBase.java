/*
 * Persists artifact shapes under the element type "ArchiMateArtifact" unless a subclass passes
 * another type. It adds the artifact's show option as an attribute to the entry the superclass
 * builds.
 */
package app.ui;

import java.util.Collection;

public abstract class ArtifactBase extends ElementPersister
{
  protected ArtifactBase(String type)
  {
    super(type);
  }

  public ArtifactBase()
  {
    super("ArchiMateArtifact");
  }

  @Override
  protected XmlElement decorateEntry(XmlElement persister, DiagramElement shape, Collection ids)
  {
   XmlElement dbo = super.decorateEntry(persister, shape, ids);
   
   dbo.setAttribute("showOption", ((ArtifactElement)shape).getShowOption());
   
   return dbo;
  }
}
