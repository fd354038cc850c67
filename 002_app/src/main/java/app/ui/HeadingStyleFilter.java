/*
 * Tests whether a Word document node is a paragraph styled exactly "Heading 1" or "Heading 2",
 * reading the style name from the Aspose.Words paragraph format; any other node yields false.
 */
package app.ui;

import com.aspose.words.Node;
import com.aspose.words.Paragraph;

public class HeadingStyleFilter extends StyleFilterBase {
	public boolean isHeading1Paragraph(Node node) throws Exception {
		return node instanceof Paragraph
				&& ((Paragraph) node).getParagraphFormat().getStyleName()
				.equals("Heading 1");
	}

	public boolean isHeading2Paragraph(Node node) throws Exception {
		if (node instanceof Paragraph) {
			String styleName = ((Paragraph) node).getParagraphFormat().getStyleName();
			return styleName.equals("Heading 2");
		}

		return false;
	}
}
