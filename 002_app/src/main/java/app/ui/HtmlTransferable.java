package app.ui;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HtmlTransferable extends StringSelection {
	/** 
	 * The {@link DataFlavor} containing an instance of <code>HashMap</code>. A map 
	 * entry's value is stored as byte array under a key representing an image source 
	 * URI contained in the map entry's value stored in the clipboard contents as a
	 * html string. 
	 */
	public static final DataFlavor serializedMapFlavor = new DataFlavor(HashMap.class, "application/x-java-serialized-object");

	private final String modelText;
    private final String htmlText;
    private final DataFlavor[] flavors; 
    private HashMap imageData;
    
    /** 
     * Constructs an <code>HtmlTransferable<code> by providing the  data for each of the
     * supported <code>DataFlavor</code>s. If <code>diagramSource</code> is specified, 
     * images referenced by the html text are stored as custom user data in the 
     * transferable contents. That enables clients to exchange both, diagram model
     * and image data transparently. 
     * @param modelText The application specific model data.
     * @param htmlText The generic html text representing the copied model selection.
     * @param plainText the plain text representing the copied model selection.
     * @param diagramSource Optional, required when referenced images are expected to be 
     * sent along with the data.
     */
    public HtmlTransferable(String modelText, String htmlText, String plainText, DiagramSource diagramSource)
    {
        super(plainText);
        
        this.modelText = modelText; 
        this.htmlText = htmlText;
        
        DataFlavor[] stringFlavors = super.getTransferDataFlavors();
        // Five slots are reserved for the flavors added below, in the order html-with-model, html
        // String, html Reader, html InputStream, serialized map.
        flavors = new DataFlavor[stringFlavors.length+5];
        // copy the string selection flavors
        System.arraycopy(stringFlavors, 0, flavors, 0, stringFlavors.length);
        
        // The added flavors start right after the inherited StringSelection flavors, so those keep
        // their positions and stay first in preference.
        int i = stringFlavors.length;
        // If one flavor cannot be built, the flavors added before it stay and the later slots stay
        // null.
        try {
        	flavors[i++] = new DataFlavor("text/htmlwithvpmodel; class=java.lang.String");
        	flavors[i++] = new DataFlavor("text/html; class=java.lang.String");
        	flavors[i++] = new DataFlavor("text/html; class=java.io.Reader");
        	flavors[i++] = new DataFlavor("text/html; charset=unicode; class=java.io.InputStream");
        	flavors[i++] = serializedMapFlavor;
        } catch (ClassNotFoundException e) {
            ErrorReporter.report(e);
        }
        // overwrite the image data
        if (diagramSource != null && htmlText != null) {
        	// store images as selection user data
	        HashMap map = new HashMap();
	        ImageService imageService = ImageService.getInstance();
	        // Only the first map returned for the html is used; its values are image source URIs,
	        // and its keys are ignored.
	        Map m = imageService.getImageMaps(htmlText)[0];
	        for (Iterator it = m.keySet().iterator(); it.hasNext();) {
	            String key = (String) it.next();
	            String src = (String) m.get(key);
	            // Each source is loaded at most once, even when several images in the html
	            // reference it.
	            if (!map.containsKey(src)) {
	                // An image that fails to load or encode is left out silently, so the map can
	                // hold fewer sources than the html references.
	                try {
	                    Image image = imageService.loadImage(diagramSource, src);
	                    if (image != null) {
	                        ByteArrayOutputStream os = new ByteArrayOutputStream();
	                        imageService.writeImage(os, image);
	                        map.put(src, os.toByteArray());
	                    }
	                } catch (Exception ignore) {}
	            }
	        }
	        // The map is only set when both diagramSource and htmlText are given; otherwise the
	        // serialized map flavor returns null.
	        setImageData(map);
        }
    }
    
    /**
     * Returns the list of <code>DataFlavor</code>s supported by this transferable.
     */
    public DataFlavor[] getTransferDataFlavors() {
        return flavors; 
    }
    
    /**
     * Indicates whether a given data flavor is contained in the array of 
     * flavors returned by {@link #getTransferDataFlavors()}.
     * @param flavor the flavor to search in the array of flavors.
     * @return <code>true</code> if the given flavor is supported by this transferable.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        // A linear scan, which is cheap because the array holds only the inherited flavors plus
        // five.
        for (int i=0; i < flavors.length; i++) {
            if (flavor.equals(flavors[i]))
                return true;
        }
        return false; 
    }
    
	/**
     * Restores the images contained in the given map and stores them
     * under their keys in <code>targetContext</code>.
     * @param data a map containing image data
     * @param targetContext the context the images are stored in
     */
	public static void restoreImages(HashMap data, DiagramSource targetContext) {
	    // A null map or null target does nothing, and an image that fails to decode or store is
	    // skipped while the rest are still restored.
	    if (data != null && targetContext != null) {
		    ImageService imageService = ImageService.getInstance();
		    for (Iterator it = data.keySet().iterator(); it.hasNext();) {
		        String key = (String) it.next();
		        byte [] bytes = (byte []) data.get(key);
		        ByteArrayInputStream bs = new ByteArrayInputStream(bytes);
		        try {
		            imageService.storeImage(targetContext, key, imageService.readImage(bs));
		        } catch (Exception ignore) {}
		    }
	    }
	}

    /**
     * Sets the data stored as user data for the {@link DataFlavor}
     * <code>serializedMapFlavor</code>. 
     */
    protected void setImageData(HashMap data) {
        imageData = data;
    }
    
    /**
     * Returns the data stored as user data for the {@link DataFlavor}
     * <code>serializedMapFlavor</code>. 
     */
    protected HashMap getImageData() {
        return imageData;
    }
    
    /**
     * Returns the transferable's data as a result of the given data flavor.
     * @param flavor the flavor representing the requested data type.
     * @throws {@link UnsupportedFlavorException} if the specified flavor is not 
     * supported.
     */
    public Object getTransferData(DataFlavor flavor)
        throws UnsupportedFlavorException, IOException
    {
        // This is checked before the general html branch because "text/htmlwithvpmodel" also
        // starts with "text/html"; it falls back to the html text when there is no model text.
        if (flavor.getMimeType().startsWith("text/htmlwithvpmodel")) {
            return ((modelText == null) ? htmlText : modelText);
        }
        else if (flavor.getMimeType().startsWith("text/html")) { 
            // The representation class picks the return type: a Reader, an InputStream, or the
            // String itself for any other class.
            if (flavor.getRepresentationClass() == Reader.class) {
                return new StringReader(htmlText);
            }
            else if (flavor.getRepresentationClass() == InputStream.class) {
                return new ByteArrayInputStream(htmlText.getBytes("UTF-16"));
            }
            else
                return htmlText;
        }
        else if (flavor.equals(serializedMapFlavor) && flavor.toString().equals(serializedMapFlavor.toString())) {
            return getImageData();
        }
        else
            return super.getTransferData(flavor);
    }
}
