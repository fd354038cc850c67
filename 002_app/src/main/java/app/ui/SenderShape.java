/*
 * Shape template named sender, with style 6 and a default size of 80 by 40; the no-argument
 * constructor passes a null icon.
 */
package app.ui;

import java.awt.Image;

public class SenderShape extends ShapeTemplate{
	
	public static final String SENDER_NAME = "sender";
	
	public SenderShape()
	{		
		this( null );
	}

	public SenderShape( Image icon )
	{
	    super( SENDER_NAME, sta.class.getName(), "Sender", "Sender", icon );
	    setStyle( 6 );
	    setDefaultSize( 80, 40 );

	}
}
