/*
 * Wraps a ModelLink and uses the link's name as its string form.
 */
package app.ui;

class LinkItem
{
  ModelLink link;
  
  public LinkItem(ModelLink modelLink)
  {
    link = modelLink;
  }
  
  @Override
  public String toString()
  {
    return link.getName();
  }
}
