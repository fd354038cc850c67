/*
 * View that passes update calls on to the observable model given at construction and drops that
 * model on dispose.
 */
package app.ui;

/**
 * Delegates updates to the model.
 */
public class ModelHolder2
extends BaseModelView
{

	public ModelHolder2(ObservableModel model)
	{
		super();
		initModel(model);
	}
	
	private void initModel(ObservableModel model)
	{
		setModel(model);
	}

	private void setModel(ObservableModel model)
	{
		this.model = model;
	}

	/**
	 * @return Returns the model.
	 */
	private ObservableModel getModel()
	{
		return model;
	}
	
	@Override
	public void update()
	{
		// After dispose the model is null, so calling update then throws NullPointerException.
		getModel().update();
	}
	
	@Override
	public void dispose()
	{
		setModel(null);
	}

	private ObservableModel model;
	
}
