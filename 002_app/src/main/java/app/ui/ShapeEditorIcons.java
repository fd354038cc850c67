/*
 * Constants giving the resource paths of the shape editor's logo images, which share one icon
 * directory.
 */
package app.ui;

public interface ShapeEditorIcons
{
	static final String iconDirectory = "icons/ShapeEditor/";

	static final String logo16Path = iconDirectory + "ShapeEditorLogo16.png";
	static final String logo32Path = iconDirectory + "ShapeEditorLogo32.png";
}
