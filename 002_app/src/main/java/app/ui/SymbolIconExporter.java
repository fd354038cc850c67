package app.ui;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * Exports an icon image for every symbol name listed in a definition file.
 */
public abstract class SymbolIconExporter
{
  /**<code>HashSet</code> of the names read from the definition file*/
  private HashSet names = new HashSet();

  
  /**
   * Reads the names to create icons for from the given file, if it exists.
   * @param file the file to be used to get the names to create icons for 
   */
  public SymbolIconExporter(File file)
  {
    XmlDocument document = new XmlDocument();
      
    //Parameter check for file parameter.
    if (file != null && file.exists())
    {
      document.load(file);
      Iterator it = document.getRoot().getBody().getElements(getNodeName(), 0).iterator();
				
      //set name and iterate through names.
      String name = "";		
      while(it.hasNext())
      {
        name = ((XmlElement)it.next()).getAttribute("name");
        names.add(name);
      }
    }
  }
  
  abstract protected String getNodeName();

  /**
   * Writes a PNG file with the icon image for every name that has an icon.
   * @param parentDir the directory where the images should be contained. Cannot be null.
   */
  public void exportAll(File parentDir)
  {
    ImageIcon storedIcon;
    
    TypeLabels ml = TypeLabels.getInstance();
      
    //set name and iterate through names.
     String name = "";
    
    Iterator it = getNames().iterator();
    while(it.hasNext())
    {
      name = (String)it.next();
      storedIcon = this.createIcon(name, ml);
      //if the storedIcon is null, don't bother drawing.
      if(storedIcon != null)
      {
        writeIcon(parentDir, storedIcon, name);
      }
    }
  }

  abstract protected ImageIcon createIcon(String name, TypeLabels ml);

  /**
   * Writes the icon image to a PNG file named after the icon in the
   * designated directory.
   * @param parentDir the directory where this image should be contained. Cannot be null.
   *  The directory remains unfilled if a null image is passed.
   * @param icon the icon image from which this PNG can be made.
   * @param name the name of this icon.
   */
  protected void writeIcon(File parentDir, ImageIcon icon, String name)
  {
    try
    {
	  // draw the icon image
	  Image drawnIcon = icon.getImage();
      BufferedImage bufferedIcon = new BufferedImage(
		  drawnIcon.getWidth(null),drawnIcon.getHeight(null), 
		  BufferedImage.TYPE_INT_ARGB); 
	  // Draw the Image into the BufferedImage 
	  Graphics2D g = bufferedIcon.createGraphics();
	  g.drawImage(drawnIcon,0,0,null); 

      String fileName = parentDir.getAbsolutePath() + "/" + name + ".png"; //NOTRANS
      ImageIO.write(bufferedIcon, "png", new File(fileName));
        
    }
    catch (NullPointerException e)
    {
      //if the object is null, don't bother drawing.
    }
    catch (IOException e)
    {
      ErrorReporter.report(e);
    }
  }
  
  /**Getter method for the HashSet of names collected.
   * @return the names read from the definition file
   */
  public HashSet getNames()
  {
    return names;
  }

}
