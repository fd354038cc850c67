package app.ui;

import java.util.Collection;

public class RegionStateShape extends ShapeExporter
{

  /**
   * Constructs a new instance of this class with the specified id.
   * 
   * @param id the id.
   */
  protected RegionStateShape(String id)
  {
    super(id);
  }

  /**
   * Defaults to the "State2" id.
   */
  public RegionStateShape()
  {
    super("State2");
  }
  
	@Override
	protected XmlElement decorate(XmlElement elem, DiagramElement de, Collection props)
	{
		// Adds region orientation and the region name flag to the base export; the element must be
		// a RegionStateElement.
		XmlElement ret = super.decorate(elem, de, props);
		RegionStateElement rse = (RegionStateElement)de;
		ret.setAttribute("regionOrientation", rse.getRegionOrientation());
		ret.setAttribute("showRegionName",rse.isShowRegionName());
		return ret;
	}

}
