package app.ui;

/**
   A toolbar button for creating a new model element */
public class NewElementButton extends ToolbarPanel
{
	private ModelElement2 element;
	/** The tree whose selection this button follows */
	private DiagramView4 tree;
	/** Repository of the selected tree node */
	private ModelRepository2 selectedNode = null;
   
	/** Construct a new button.
	 *  @param t_ the toolbar host of the button
	 *  @param tree_ the tree whose selection the button follows */
	public NewElementButton( ToolbarHost t_, DiagramView4 tree_ )
	{
		super( t_ );

		this.tree = tree_;
		this.tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionHandler(this));
		setButtonIcon( IconLoader.load("icons/VPUML/diagram/NewGenericModel.png") );
		setToolTipText( Localizer.getInstance().translate("New Model Element") );
		setClickHandler(new ActionHandler(this));
		setMaximumSize( getPreferredSize() );
		setFocusable(false);
	}
   
	/**
	 * Also caches the repository of the tree's root node; other tree types leave the earlier
	 * cached value in place.
	 */
	public void setElement(ModelElement2 brack)
	{
		this.element = brack;
		if (this.tree instanceof ModelTree)
		{
			this.selectedNode = ((ModelTreeModel)((ModelTree)this.tree).getModel()).getRootNode().getRepository();
		}
		else
			if (this.tree instanceof ElementController)
			{
				this.selectedNode = ((ControllerModel)((ElementController)this.tree).getModel()).getRootNode().getRepository();
			}
	}
	
	protected ModelRepository2 getSelectedNode()
	{
		return this.selectedNode;
	}
	
	protected ModelElement2 getElement()
	{
		return this.element;
	}
	
	protected DiagramView4 getTree()
	{
		return this.tree;
	}

	/**
	 * Gives static code access to the private tree field.
	 */
	static DiagramView4 treeOf( NewElementButton button_ )
	{
		return button_.tree;
	}
}
