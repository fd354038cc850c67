/*
 * Static helpers that move diagram appearance and bookkeeping between model objects and XmlElement
 * trees. They cover font, line, fill, compartment colours, element colour, diagram comments and
 * shape groups, plus small string helpers for parsing numbers, splitting tokens and turning text
 * into HTML. Each write method adds a child only when there is something to write. Each read
 * method looks for the first child with the matching tag, returns quietly when it is absent, and
 * mostly uses the current value as the fallback for a missing attribute. Shape groups must be read
 * with readShapeGroups before readShapeGroupRef, because references are resolved by id through
 * findShapeGroup.
 */
package app.ui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DiagramXmlSupport implements ExportHandler {
	private static final String ATTR_ID = "id";
	private static final String ATTR_NAME = "name";
	private static final String ATTR_TYPE = "type";

	/**
	 * Writes nothing when the element has no font, so readFont later finds no child and leaves the
	 * element's font as it is.
	 */
	public static void writeFont(DiagramElement de, XmlElement parentElem) {
		ElementFont font = de.getFont();
		if (font == null) {
			return;
		}
		XmlElement fontElem = parentElem.addChild("elementFont");
		fontElem.setAttribute(ATTR_NAME, font.getName());
		fontElem.setAttribute("size", font.getSize());
		fontElem.setAttribute("style", font.getStyle());
		fontElem.setAttribute("bold", font.isBold());
		fontElem.setAttribute("italic", font.isItalic());
		fontElem.setAttribute("color", font.getColor());
	}

	/**
	 * Only the first elementFont child is read. Each attribute falls back to the font's current
	 * value, so an attribute missing from the XML keeps what the font already had. When the
	 * element has no font, a new ElementFont built for it supplies those fallbacks.
	 */
	public static void readFont(XmlElement parentElem, DiagramElement de) {
		XmlElement fontElem = parentElem.getChild("elementFont", 0);
		if (fontElem == null) {
			return;
		}
		ElementFont font = de.getFont();
		if (font == null) {
			font = new ElementFont(de);
		}
		font.setName(fontElem.getAttribute(ATTR_NAME, font.getName()));
		font.setSize(fontElem.getAttribute("size", font.getSize()));
		font.setStyle(fontElem.getAttribute("style", font.getStyle()));
		font.setBold(fontElem.getAttribute("bold", font.isBold()));
		font.setItalic(fontElem.getAttribute("italic", font.isItalic()));
		font.setColor(fontElem.getAttribute("color", font.getColor()));
	}

	public static void writeLine(DiagramElement de, XmlElement parentElem) {
		ElementLine line = de.getLine();
		if (line == null) {
			return;
		}
		XmlElement lineElem = parentElem.addChild("elementLine");
		// The style is stored as the name given by LineStyles.styleName, not as the raw style
		// value.
		lineElem.setAttribute("style", LineStyles.styleName(line.getStyle()));
		lineElem.setAttribute("weight", line.getWeight());
		lineElem.setAttribute("color", line.getColor());
		lineElem.setAttribute("transparency", line.getTransparency());
	}

	public static void readLine(XmlElement parentElem, DiagramElement de) {
		XmlElement lineElem = parentElem.getChild("elementLine", 0);
		if (lineElem == null) {
			return;
		}
		ElementLine line = de.getLine();
		if (line == null) {
			line = new ElementLine(de);
		}
		// -1 marks an absent style attribute, and only an index below LineStyles.STYLES.length is
		// applied. With five styles, for example, an index of 2 sets STYLES[2], while 7 leaves the
		// current style.
		int styleIdx = lineElem.getAttribute("style", -1);
		if (styleIdx != -1 && styleIdx < LineStyles.STYLES.length) {
			line.setStyle(LineStyles.STYLES[styleIdx]);
		}
		line.setWeight(lineElem.getAttribute("weight", line.getWeight()));
		line.setColor(lineElem.getAttribute("color", line.getColor()));
		line.setTransparency(lineElem.getAttribute("transparency", line.getTransparency()));
	}

	public static void writeFill(ActivityNode de, XmlElement parentElem) {
		FillStyle fs = de.getFill();
		if (fs == null) {
			return;
		}
		XmlElement fillElem = parentElem.addChild("elementFill");
		fillElem.setAttribute(ATTR_TYPE, fs.getType());
		fillElem.setAttribute("style", fs.getStyle());
		fillElem.setAttribute("transparency", fs.getTransparency());
		fillElem.setAttribute("color1", fs.getColor1());
		fillElem.setAttribute("color2", fs.getColor2());
	}

	public static void readFill(XmlElement parentElem, ActivityNode de) {
		XmlElement fillElem = parentElem.getChild("elementFill", 0);
		if (fillElem == null) {
			return;
		}

		// Unlike the other attributes, type falls back to -1 and color1 to null instead of the
		// current values, so a missing attribute clears them. When the element has no fill,
		// nothing is applied at all.
		FillStyle fs = de.getFill();
		int type = fillElem.getAttribute(ATTR_TYPE, -1);
		Color color1 = fillElem.getAttribute("color1", (Color) null);
		if (fs != null) {
			fs.setType(type);
			fs.setStyle(fillElem.getAttribute("style", fs.getStyle()));
			fs.setTransparency(fillElem.getAttribute("transparency", fs.getTransparency()));
			fs.setColor1(color1);
			fs.setColor2(fillElem.getAttribute("color2", fs.getColor2()));
		}
	}

	/**
	 * A null or empty model array writes no CompartmentColorModels child. Each model becomes one
	 * child, and a null proxy, foreground or background is left out instead of being written.
	 */
	public static void writeCompartmentColors(CompartmentColorHolder holder, XmlElement parentElem) {
		CompartmentColorModel[] models = holder.getColorModels();
		int count = (models == null) ? 0 : models.length;
		if (count > 0) {
			XmlElement cmp = parentElem.addChild("CompartmentColorModels");
			for (int i = 0; i < count; i++) {
				CompartmentColorModel ccm = models[i];
				XmlElement xe = cmp.addChild("CompartmentColorModel");
				if (ccm.getProxy() != null) {
					xe.setAttribute("proxy", ccm.getProxy());
				}
				if (ccm.getForeground() != null) {
					xe.setAttribute("foreground", ccm.getForeground());
				}
				if (ccm.getBackground() != null) {
					xe.setAttribute("background", ccm.getBackground());
				}
			}
		}
	}

	public static void readCompartmentColors(XmlElement parentElem, CompartmentColorHolder holder) {
		XmlElement cmp = parentElem.getChild("CompartmentColorModels", 0);
		if (cmp == null) {
			return;
		}
		// Existing models are indexed by proxy so that XML entries update them in place. An
		// unknown proxy creates a new model and adds it to both the holder and the map, so a
		// repeated proxy in the XML updates that same model and the later entry wins.
		CompartmentColorModel[] models = holder.getColorModels();
		Map map = new HashMap();
		int count = (models == null) ? 0 : models.length;
		for (int i = 0; i < count; i++) {
			CompartmentColorModel ccm = models[i];
			map.put(ccm.getProxy(), ccm);
		}
		for (Iterator it = cmp.getChildren("CompartmentColorModel"); it.hasNext();) {
			XmlElement xe = (XmlElement) it.next();
			String proxy = xe.getAttribute("proxy", (String) null);
			CompartmentColorModel ccm = (CompartmentColorModel) map.get(proxy);
			if (ccm == null) {
				ccm = new CompartmentColorModel(holder, proxy);
				holder.addColorModel(ccm);
				map.put(proxy, ccm);
			}
			ccm.setForeground(xe.getAttribute("foreground", ccm.getForeground()));
			ccm.setBackground(xe.getAttribute("background", ccm.getBackground()));
		}
	}

	public static void readElementColor(XmlElement parentElem, DiagramElement de) {
		XmlElement colorElem = parentElem.getChild("elementColor", 0);
		if (colorElem == null) {
			return;
		}
		// A missing color1 or color2 resets the colour to the element's default rather than
		// keeping the current one. Nothing changes when there is no elementColor child.
		de.setForeground(colorElem.getAttribute("color1", de.getDefaultForeground()));
		de.setBackground(colorElem.getAttribute("color2", de.getDefaultBackground()));
	}

	public static void writeComments(Diagram2 dg, XmlElement parentElem, XmlWriteContext ctx) {
		CommentList cl = dg.getCommentList(false);
		if (cl == null) {
			return;
		}
		CommentItem[] ci = cl.getItems();
		int count = (ci == null) ? 0 : ci.length;
		if (count > 0) {
			// The comments child goes under the element chosen by ctx.resolveParent, and
			// readComments finds it through ctx.findParent, so both contexts must select the same
			// element. A null list or an empty item array writes nothing.
			XmlElement cmp = ctx.resolveParent(parentElem).addChild("comments");
			for (int i = 0; i < count; i++) {
				CommentItem item = ci[i];
				XmlElement ie = cmp.addChild("comment");
				ie.setAttribute(ATTR_ID, item.getId());
				ie.setAttribute("summary", item.getSummary());
				ie.setAttribute("author", item.getAuthor());
				ie.setAttribute("date", item.getDate());
				ie.setAttribute("documentation", item.getDocumentation());
			}
		}
	}

	public static void readComments(Diagram2 dg, XmlElement parentElem, XmlReadContext ctx) {
		XmlElement pe = ctx.findParent(parentElem);
		if (pe == null) {
			return;
		}
		XmlElement cmp = pe.getChild("comments", 0);
		if (cmp == null) {
			return;
		}
		Iterator it = cmp.getChildren("comment");
		if (it == null || !it.hasNext()) {
			return;
		}
		// The comment list is requested with true only after at least one comment child is known
		// to exist.
		CommentList cl = dg.getCommentList(true);
		while (it.hasNext()) {
			XmlElement ie = (XmlElement) it.next();
			// The id comes from the id attribute, or else from XmlAttributes.getId. A known id
			// updates that item and a new id creates one. With no id, a new item is always
			// appended, so reading the same id-less XML twice adds it twice.
			String id = ie.getAttribute(ATTR_ID, (String) null);
			if (id == null) {
				id = XmlAttributes.getId(ie, null);
			}
			CommentItem item = null;
			if (id != null) {
				item = cl.findById(id);
				if (item == null) {
					item = new CommentItem(dg);
					item.setId(id);
					cl.add(item);
				}
			} else {
				item = new CommentItem(dg);
				cl.add(item);
			}
			// A missing attribute sets the field to null, overwriting any earlier value.
			item.setSummary(ie.getAttribute("summary", (String) null));
			item.setAuthor(ie.getAttribute("author", (String) null));
			item.setDate(ie.getAttribute("date", (String) null));
			item.setDocumentation(ie.getAttribute("documentation", (String) null));
		}
	}

	public static void writeShapeGroups(Diagram2 dg, XmlElement parentElem) {
		ShapeGroup[] sg = dg.getShapeGroups();
		int count = (sg == null) ? 0 : sg.length;
		if (count > 0) {
			XmlElement cmp = parentElem.addChild("shapeGroups");
			for (int i = 0; i < count; i++) {
				ShapeGroup group = sg[i];
				XmlElement ie = cmp.addChild("shapeGroup");
				// Each group is written with its id. When present, the parent group and then the
				// owner group are written under the same parent attribute name.
				ie.setAttribute(ATTR_ID, group.getId());
				if (group.getParentGroup() != null) {
					ie.setAttribute("parent", group.getParentGroup().getId());
				}
				if (group.getOwnerGroup() != null) {
					ie.setAttribute("parent", group.getOwnerGroup().getId());
				}
			}
		}
	}

	public static void readShapeGroups(Diagram2 dg, XmlElement parentElem) {
		XmlElement cmp = parentElem.getChild("shapeGroups", 0);
		if (cmp == null) {
			return;
		}
		Iterator it = cmp.getChildren("shapeGroup");
		// First pass: every listed group is found or created before any parent is resolved, and
		// each (group, parent id) pair is kept, so a parent listed after its child can still be
		// found.
		Collection parents = new ArrayList();
		while (it.hasNext()) {
			XmlElement ie = (XmlElement) it.next();
			String id = ie.getAttribute(ATTR_ID, (String) null);
			if (id != null) {
				ShapeGroup group = dg.findShapeGroup(id);
				if (group == null) {
					group = new ShapeGroup();
					group.setId(id);
					dg.addShapeGroup(group);
				}
				String parTag = ie.getAttribute("parent", (String) null);
				if (parTag != null) {
					parents.add(new Object[]{group, parTag});
				}
			}
		}
		// Second pass: parent ids are looked up now that all groups exist, and an id that matches
		// no group is skipped.
		Object[] pTags = parents.toArray();
		int count = (pTags == null) ? 0 : pTags.length;
		for (int i = 0; i < count; i++) {
			Object[] pg = (Object[]) pTags[i];
			ShapeGroup group = (ShapeGroup) pg[0];
			String parId = (String) pg[1];
			ShapeGroup pGroup = dg.findShapeGroup(parId);
			if (pGroup != null) {
				pGroup.setParentGroup(group);
			}
		}
	}

	public static void writeShapeGroupRef(ActivityNode de, XmlElement parentElem) {
		ShapeGroup sg = de.getShapeGroup();
		if (sg == null) {
			return;
		}
		parentElem.addChild("shapeGroup").setAttribute(ATTR_ID, sg.getId());
	}

	/**
	 * Needs the element's diagram to look up the group, and the groups must already be loaded.
	 * Otherwise findShapeGroup misses and the reference is silently dropped.
	 */
	public static void readShapeGroupRef(ActivityNode de, XmlElement parentElem) {
		Diagram2 dg = de.getDiagram();
		if (dg == null) {
			AppLog.warn("[XMI Exporter] DiagramElement has no Diagram");
			return;
		}
		XmlElement sgRef = parentElem.getChild("shapeGroup", 0);
		if (sgRef == null) {
			return;
		}
		String id = sgRef.getAttribute(ATTR_ID, (String) null);
		if (id == null) {
			return;
		}
		ShapeGroup sg = dg.findShapeGroup(id);
		if (sg != null) {
			sg.setShape(de);
		}
	}

	/**
	 * Null or unparsable text yields defVal. For example, "12" gives 12, while "12.5" or "abc"
	 * give defVal.
	 */
	public static int parseIntOrDefault(String iVal, int defVal) {
		if (iVal == null) {
			return defVal;
		}
		try {
			return Integer.parseInt(iVal);
		} catch (Exception e) {
			return defVal;
		}
	}

	/**
	 * Parses the text as a double and casts it, so the fraction is truncated toward zero: "12.7"
	 * gives 12, "-3.9" gives -3, and unparsable text gives defVal.
	 */
	public static int parseIntRounded(String iVal, int defVal) {
		return (int) parseDoubleOrDefault(iVal, defVal);
	}

	private static double parseDoubleOrDefault(String iVal, int defVal) {
		if (iVal == null) {
			return defVal;
		}
		try {
			return Double.parseDouble(iVal);
		} catch (Exception e) {
			return defVal;
		}
	}

	/**
	 * Consumes sb up to the first sep and returns the trimmed piece. With no sep left, it returns
	 * the rest and clears the buffer, and an empty buffer gives null. For example, "a, b" with ","
	 * gives "a" and leaves " b", then "b", then null.
	 */
	public static String readUntil(StringBuffer sb, String sep) {
		if (sb.length() > 0) {
			int index = sb.indexOf(sep);
			if (index > -1) {
				String word = sb.substring(0, index);
				sb.delete(0, index + sep.length());
				return word.trim();
			}
			String word = sb.toString();
			sb.delete(0, sb.length());
			return word.trim();
		}
		return null;
	}

	/**
	 * Returns the value of the element's first text node, or null when it has none.
	 */
	public static String readText(XmlElement xe) {
		TextNode tn = xe.getTextNode(0);
		return (tn != null) ? tn.getValue() : null;
	}

	public static String readTextChild(XmlElement xe, String nodeName) {
		XmlElement xvc = xe.getChild(nodeName, 0);
		return (xvc != null) ? readText(xvc) : null;
	}

	/**
	 * Each line from nextLine becomes one paragraph, with its line terminator kept inside it.
	 * "a\nb" gives <html><body><p>a\n</p><p>b</p></body></html>, an empty string gives only the
	 * html and body tags, and null gives null.
	 */
	public static String toHtml(String in) {
		if (in != null) {
			StringBuffer sb = new StringBuffer(256);
			sb.append("<html><body>");
			StringBuffer input = new StringBuffer(in);
			String line = nextLine(input);
			for (; line != null; line = nextLine(input)) {
				sb.append("<p>").append(line).append("</p>");
			}
			sb.append("</body></html>");
			return sb.toString();
		}
		return null;
	}

	private static String nextLine(StringBuffer sb) {
		if (sb.length() == 0) {
			return null;
		}

		final int i1 = sb.indexOf("\r\n");
		final int i2 = sb.indexOf("\r");
		final int i3 = sb.indexOf("\n");
		// An absent terminator becomes Integer.MAX_VALUE, so the comparisons below pick the
		// earliest one that is present.
		final int i4 = (i1 < 0) ? Integer.MAX_VALUE : i1;
		final int i5 = (i2 < 0) ? Integer.MAX_VALUE : i2;
		final int i6 = (i3 < 0) ? Integer.MAX_VALUE : i3;

		int iMin;

		// At equal positions the CRLF branch is tried first, so a CRLF counts as one terminator.
		// For "x\r\ny" the indexes are 1, 1 and 2, the result is "x\r\n", and "y" remains.
		if (i4 != Integer.MAX_VALUE && i4 <= i5 && i4 <= i6) {
			iMin = i4 + "\r\n".length();
			String res = sb.substring(0, iMin);
			sb.delete(0, iMin);
			return res;
		} else if (i5 != Integer.MAX_VALUE && i5 <= i4 && i5 <= i6) {
			iMin = i5 + "\r".length();
			String res = sb.substring(0, iMin);
			sb.delete(0, iMin);
			return res;
		} else if (i6 != Integer.MAX_VALUE && i6 <= i4 && i6 <= i5) {
			iMin = i6 + "\n".length();
			String res = sb.substring(0, iMin);
			sb.delete(0, iMin);
			return res;
		} else {
			String res = sb.toString();
			sb.delete(0, sb.length());
			return res;
		}
	}
}
