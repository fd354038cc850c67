package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * A simple image panel loader.
 * 
 */
public class ImagePanelLoader implements ImageActions {
	private ImageModel model;
	private Component parentComponent;
	
	/**
	 * Creates the loader.
	 * @param model the image model.
	 * @param parentComponent The parent component used to pop up the window.
	 */
	public ImagePanelLoader(ImageModel model,Component parentComponent) {
		this.model = model;
		this.parentComponent = parentComponent;
	}
	
	/**
	 * Shows the first image.
	 */
	public void showFirstImage() {
		showImage(model.getFirstImage());		
	}

	/**
	 * Shows the second image.
	 */
	public void showSecondImage() {
		showImage(model.getSecondImage());		
	}

	/**
	 * Shows the third image.
	 */
	public void showThirdImage() {
		showImage(model.getThirdImage());				
	}
	
	/**
	 * Shows an image.
	 * @param obj the image object.
	 */
	private void showImage(Object obj) {
		if (obj instanceof FileStreamSource) {
			try {
				InputStream is = ((FileStreamSource) obj).openStream();            
	            try {
	            	// If the stream holds no readable image, read returns null and the size lookup
	            	// throws; the catch below logs it and the stream is still closed.
	            	Image image = ImageIO.read(is);
	            
	            	int imageWidth = image.getWidth(null);
	            	int imageHeight = image.getHeight(null);
	            
	            	JComponent content;
	            
	            	// Images larger than 600 by 400 in either dimension go in a scroll pane capped
	            	// at that size; e.g. 800x300 gets a 600x300 viewport.
	            	if ((imageWidth > 600) || (imageHeight > 400)) {
	            		JLabel label = new JLabel(new ImageIcon(image));
	                
	            		content = new JScrollPane(label);
                	
	                	content.setPreferredSize(new Dimension(Math.min(600,imageWidth), Math.min(400,imageHeight)));            		
	            	} else {
	            		content = new JLabel(new ImageIcon(image));
	            	}
	            
	            	DialogUtil.addView(parentComponent,content,"View",-1);
	            
	        	} catch (Exception e) {
	            	ErrorLog.logError(e);
	        	} finally {
	            	// Closes the stream even when reading or display fails; a failing close is
	            	// logged by the outer handler.
	            	is.close();
	        	}            
			} catch (FileNotFoundException e) {
				ErrorLog.logError(e);				
			} catch (IOException e) {
				ErrorLog.logError(e);				
			}	
		}
	}
}
