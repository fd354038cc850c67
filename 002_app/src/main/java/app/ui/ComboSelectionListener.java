package app.ui;

import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
   Listens for selection changes in a combo and updates the
   model value it represents */
class ComboSelectionListener implements ItemListener
{
	/**
		@param value_ the target of any updates to the combo selection.
		@param holder_ the layout host
	*/
	ComboSelectionListener( ComboHost value_, 
	                        LayoutHost holder_ )
	{
		valueHost = value_;
		layoutHost = holder_;
	}

	public void itemStateChanged( ItemEvent arg_ )
	{
		int selectedIndex_ = ComboHost.getCombo(valueHost).getSelectedIndex();
		// A negative index means nothing is selected, so the value is left as is.
		if ( selectedIndex_ >= 0 )
		{
			// Update the value with the entry matching the selected index
			valueHost.setSelectedType( ComboHost.getTypes(valueHost)[selectedIndex_] );

			// Otherwise lay out the parent of the field again.
			if ( !LayoutHost.isCardLayout( ComboHost.getFieldHolder(valueHost) ) )
			{
				Container parent_ = LayoutHost.getField( ComboHost.getFieldHolder(valueHost) ).getParent();
				parent_.doLayout();
			}
		}
	}

	private final LayoutHost layoutHost;
	private final ComboHost valueHost;
}
