package app.ui;

import java.awt.Component;

import javax.swing.plaf.basic.BasicTableHeaderUI;

//a placeholder class.  all mouse input handling is done by the default table header handler
public class HeaderMouseInputHandler extends BasicTableHeaderUI.MouseInputHandler {
	/**
	 * Never assigned or read in this class; left null.
	 */
	private Component dispatchComponent;
	private final GroupedTableHeaderUI view;
	
	protected ColumnHeader header;

	public HeaderMouseInputHandler(GroupedTableHeaderUI view,
			ColumnHeader header) {
		// Qualified super call is required because MouseInputHandler is an inner class of the
		// header UI.
		view.super();
		this.view = view;
		this.header = header;
	}

	
	

}
