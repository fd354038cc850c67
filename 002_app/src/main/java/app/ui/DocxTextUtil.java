package app.ui;

import java.awt.Color;
import java.util.Iterator;

public class DocxTextUtil {

	/**
	 * Returns the table following the passed paragraph, if any, or null
	 * otherwise. The search stops with null when a "Heading1" or "Heading2"
	 * paragraph is found before a table.
	 */
	public static XmlElement findTableAfter(XmlElement paragraph) {
		// The paragraph must have a parent that is an XmlElement; siblings are scanned only after
		// its own position.
		XmlElement docObj = paragraph.getParent();
		int n = 1 + docObj.indexOf((XmlNode) paragraph);
		int max = docObj.getChildCount();
		for (int i = n; i < max; i++) {
			XmlNode nextDocObj = docObj.getChild(i);
			if (nextDocObj instanceof XmlElement) {
				if (nextDocObj.getName().equals("w:tbl"))
					return (XmlElement) nextDocObj;
				else {
					if (nextDocObj.getName().equals("w:p")) {
						// Check if and which style has been assigned to this
						// paragraph
						String newStyle = getParagraphStyle((XmlElement) nextDocObj);
						// Only Heading1 and Heading2 end the search; other paragraphs and
						// non-element nodes are skipped.
						if (newStyle != null
								&& (newStyle.equals("Heading1") || newStyle
										.equals("Heading2")))
							return null;

					}
					// Ignore textual paragraphs
					continue;
				}
			} else
				continue;
		}
		return null;
	}

	public static String getParagraphStyle(XmlElement node) {
		XmlElement paraProps = node.getChildElement("w:pPr", 0);
		if (paraProps != null) {
			XmlElement paraStylePr = paraProps.getChildElement("w:pStyle", 0);
			if (paraStylePr != null)
				return paraStylePr.getAttribute("w:val", (String) null);

		}
		return null;
	}
	
	/**
	 * Walk down a node, concatenate all text of the w:t elements in the w:r runs of its w:p
	 * paragraphs; w:br elements become line breaks. 
	 */
	public static String getParagraphText(XmlElement node) {
		// Stays null when no text or break is found, so callers get null rather than an empty
		// string.
		String buff = null;
		for (Iterator it2 = node.getChildElements("w:p"); it2.hasNext();) {
			Iterator it3 = ((XmlElement) it2.next()).getChildElements("w:r");
			while (it3.hasNext()) {
				Iterator it4 = ((XmlElement) it3.next()).getChildren();
				while (it4.hasNext()) {
					// Every child of a run is cast to XmlElement, so a text node directly under
					// w:r throws ClassCastException.
					XmlElement node4 = (XmlElement) it4.next();
					String elNm = node4.getName();
					// A w:br is handled both inside w:t and directly in the run; each one adds a
					// single "\n".
					if (elNm.equals("w:t")) {
						int max5 = node4.getNodeCount();
						for (int k = 0; k < max5; k++) {
							XmlNode ch4 = node4.getNode(k);
							if (ch4 instanceof XmlText) {
								XmlText paraTxt = (XmlText) ch4;
								if (paraTxt != null) {
									String text = paraTxt.getText();
									if (buff == null)
										buff = text;
									else
										buff += text;

								}
							} else if (ch4 instanceof XmlElement && ((XmlElement)ch4).getName().equals("w:br")) {
								String text = "\n";
								if (buff == null)
									buff = text;
								else
									buff += text;
							}
						}

					} else if (elNm.equals("w:br")) {
						String text = "\n";
						if (buff == null)
							buff = text;
						else
							buff += text;
					}
				}
			}
		}
		
		return buff;
	}
	
	public static String convertToString(XmlElement node, ConversionContext header) {
		 DocxTextConverter scan = new DocxTextConverter();
		return scan.convert(node, header);
	}
	
	/**
	 * Collects the run texts of all w:p paragraphs of the given node. A text
	 * coloured in pure green among the first two runs is taken as description;
	 * hyperlink anchors are added to the text enclosed in NUL characters.
	 * 
	 * @param node
	 *            the element holding the paragraphs
	 * @return the extracted text and description
	 */
	public static ExtractedText extractText(XmlElement node) {
		ExtractedText extractedText = new ExtractedText();
		StringBuffer buff = null;
		int idxInTable = 0;
		String descTxt = null;
		for (Iterator it2 = node.getChildElements("w:p"); it2.hasNext();) {
			Iterator iterator3 = ((XmlElement) it2.next()).getChildren();
			while (iterator3.hasNext()) {
				XmlElement el = (XmlElement) iterator3.next();
				String elementTag = el.getName();
				if ("w:r".equals(elementTag)) {
					Iterator it4 = el.getChildElements("w:t");
					while (it4.hasNext()) {
						XmlText t = ((XmlElement) it4.next()).getTextNode(0);
						if (t != null) {
							boolean hasGreenColor = false;
							String textValue = t.getText();
							// Only the first two texts may be a description, and only the first
							// green one is taken; idxInTable counts texts, not runs.
							if (idxInTable <= 1 && descTxt == null) { // Perhaps a description among the first runs
								try {
									// Verify if txt has a color and in this case if this color is green
									XmlElement runProp = el.getChildElement("w:rPr", 0);
									if (runProp != null) {
										XmlElement colorEl = runProp.getChildElement("w:color", 0);
										if (colorEl != null) {
											String color = colorEl.getAttribute("w:val", (String)null);
											// Only a six-digit hex value is decoded; "00FF00"
											// gives red 0, green 255, blue 0 and counts as green,
											// while "auto" is skipped.
											if (color != null && color.length() == 6) {
												Color c = Color.decode("0x" + color);
												hasGreenColor = c.getRed() == 0 && c.getGreen() > 0 && c.getBlue() == 0;
											}
										}
									}
								} catch (Exception x) {
									ErrorLog.log(x);
								}
							}
							if (hasGreenColor)
								descTxt = textValue;
							else {
								if (buff == null)
									buff = new StringBuffer();
								buff.append(textValue);
							}
							idxInTable++;
						}
					}
				} else if ("w:hyperlink".equals(elementTag)) {
					String linkedAnchor = el.getAttribute("w:anchor", (String) null);
					if (linkedAnchor != null) {
						if (buff == null)
							buff = new StringBuffer();
						// The anchor is wrapped as NUL, anchor, NUL inside the text so it can be
						// found again.
						char nullChar = '\0';
						buff.append(nullChar);
						buff.append(linkedAnchor);
						buff.append(nullChar);
					}
				}
			}
		}
		// Return text
		if (buff != null && buff.length() > 0)
			extractedText.setText(buff.toString());
		
		extractedText.setDescription(descTxt);
		
		return extractedText;
	}

}
