/*
 * Extends the shape copier for SERegularPolygonShapeModel. After the base class handles the common
 * properties, the side count, rotation and star flag are written in that order. When references
 * are copied, they are read back from the clone in the same order with readIntValue,
 * readDoubleValue and readBooleanValue.
 */
package app.ui;

public class CopyHandler extends ShapeCopier
{	
	@Override
	public void copyProperties( DiagramElement source, XmlElement destination, ExportContext context )
	{
		super.copyProperties(source, destination, context); 
		SERegularPolygonShapeModel model = (SERegularPolygonShapeModel) source;
		
		writeValue(destination, model.getSideCount());
		writeValue(destination, model.getRotation());
		writeValue(destination, model.isStar());
	}

	@Override
	public void copyReferences( DiagramElement source, XmlElement clone, RemapTable remap, LoadContext loadContext )
	{
		super.copyReferences(source, clone, remap, loadContext); 
		SERegularPolygonShapeModel model = (SERegularPolygonShapeModel) source;
		
		model.setSideCount( readIntValue( clone ) );
		model.setRotation( readDoubleValue( clone ) );
		model.setStar( readBooleanValue( clone ) );
	}

}
