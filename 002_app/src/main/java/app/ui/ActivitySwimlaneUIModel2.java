/*
 * Adapts a swimlane compartment persistence model to the plugin's swimlane compartment UI
 * interface. Getters read the wrapped model directly, and each setter calls beforeModify before
 * changing it.
 */
package app.ui;

import com.vp.plugin.diagram.shape.IActivitySwimlane2CompartmentUIModel;

/**
 * wrapper of IActivitySwimlane2CompartmentUIModel
 */
public class ActivitySwimlaneUIModel2 extends AbstractShapeUIModel implements IActivitySwimlane2CompartmentUIModel
{
	protected final ActivitySwimlaneCompartmentModel swimlane;

	/**
	 * This class wraps the persistence model to the Activity UI Model.
	 * 
	 * @param model
	 */
	public ActivitySwimlaneUIModel2(DiagramElement model)
	{
		super(model);
		// Casts the same object that was passed to the superclass, so construction throws
		// ClassCastException unless the element is an ActivitySwimlaneCompartmentModel.
		this.swimlane = (ActivitySwimlaneCompartmentModel) model;
	}

	/** {@inheritDoc} */
	@Override
	public DiagramElement getModel()
	{
		return swimlane;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isAutoFitsize()
	{
		return swimlane.isAutoFitsize();
	}

	@Override
	public void setHorizontalPartitionId(String horizontalPartitionId)
	{
		// Runs before the ID is stored, so partition changes go through the same pre-modification
		// step as the vertical setter.
		beforeModify();
		swimlane.setHorizontalPartitionId(horizontalPartitionId);
	}

	@Override
	public String getHorizontalPartitionId()
	{
		return swimlane.getHorizontalPartitionId();
	}

	@Override
	public void setVerticalPartitionId(String verticalPartitionId)
	{
		beforeModify();
		swimlane.setVerticalPartitionId(verticalPartitionId);
	}

	@Override
	public String getVerticalPartitionId()
	{
		return swimlane.getVerticalPartitionId();
	}

}
