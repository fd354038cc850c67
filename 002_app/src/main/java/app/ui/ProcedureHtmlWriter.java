package app.ui;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Map;

/**
 * <h1>Procedure HTML Writer</h1>
 *
 * This class writes the steps of procedures as HTML table rows.
 *
 */
class ProcedureHtmlWriter extends HtmlTableWriter {

	/**
	 * Constructor for ProcedureHtmlWriter.
	 *
	 * @param al provider of the step texts
	 * @param executable Map&lt;String, ElementGroup&gt; of the procedures to write, keyed by their label
	 * @param elementMap Map&lt;ModelElement2, String&gt; receiving the number of each written step
	 * @param expectedResults Type of expected results link
	 * @param fctx context of the document being written
	 * @param layoutInfo	layout information for output on text
	 */	
	public ProcedureHtmlWriter(
		StepTextProvider al,
		Map executable,
		Map elementMap,
		LinkType expectedResults,
		NodeContext2 fctx,
		LayoutInfo layoutInfo) {
		
		// Column titles are translated once at construction.
		super(
			Localizer.getInstance().translate("Steps"), 
			Localizer.getInstance().translate("Procedures"),
			Localizer.getInstance().translate("Expected Results"));
			
		this.steps = al;
		this.stepMap = executable;
		this.numbering = elementMap;
		
		this.expectedResultsType = expectedResults;
		// All rows are written during construction; each map key becomes the numbering prefix of
		// that group's top-level steps.
		Iterator itExecutable = executable.entrySet().iterator();
		Map.Entry entry;
		ModelElement2[] roots;
		while (itExecutable.hasNext()) {
			entry = (Map.Entry)itExecutable.next();
			String subProcedureLabel = (String)entry.getKey();
			roots = ((ElementGroup)entry.getValue()).getElements(); // := ModelElement2[]
			writeSteps(roots, fctx, subProcedureLabel, 0, layoutInfo);
		}
	}

	/**
	 * Writes nested steps
	 *
	 * @param elements steps to write
	 * @param fctx context of the document being written
	 * @param numbering String specifying the numbering for current list of elements
	 * @param indent Current number of '&amp;nbsp;&amp;nbsp;&amp;nbsp;&amp;nbsp;' to indent cell contents with
	 * @param layoutInfo	layout information for output on text
	 */	
	private void writeSteps(ModelElement2[] elements, NodeContext2 fctx, String numbering, int indent, LayoutInfo layoutInfo) {
		// A null list writes nothing.
		if (elements == null) { return; }
	
		for (int i = 0; i < elements.length; i++) {
			ModelElement2 element = elements[i];
			String stepNumber;
			
			// control static numbering, :e.g., "4.a.1."
			if (element instanceof DecisionStep) {
				// Decision branches are lettered by position: index 0 gives "a", so prefix "4."
				// and index 1 give "4.b.".
				stepNumber = numbering + (char)(i+97) + "."; // ASCII of 'a' is 97
				DiagramContext dgrm = ((DecisionStep)element).getSubDiagram();
				// A decision with a sub-diagram becomes a single link row, and the loop moves on
				// to the remaining siblings in this list.
				if (dgrm != null) {
					// The link target is the encoded "<model type>_<id>" name plus ".html".
					String href = (dgrm.getModelType() + '_' + dgrm.getId());
					href = (FileNameEncoder.encode(href)) + ".html";
					HtmlLink linkText = new HtmlLink(dgrm.getNickname());
					linkText.setHref(href);
					linkText.setStyleClass("ItemLink");
					linkText.setTarget(fctx.getOption("env_content_pane_name").toString());
					StringWriter stringWriter = new StringWriter();
					try {
						BufferedWriter bufferedWriter = new BufferedWriter(stringWriter);
						linkText.write(bufferedWriter, 0);
						bufferedWriter.close();
					} catch(IOException e) {
						Log.error(e);
					}
					addRow(stepNumber + " " + stringWriter.toString(),"","", fctx);
					continue;
				}
			} else {
				// Action steps are numbered from 1: prefix "4." and index 0 give "4.1.".
				stepNumber = numbering + (i+1) + ".";
			}
			// Numbers are recorded before the text is rendered so references in this and later
			// steps can use them.
			this.numbering.put(element, stepNumber);
    			
			String[] titleAtBody = steps.splitText(elements, i); 
			
			String title = titleAtBody[0];
			String body = titleAtBody[1];
			String styledContent = stepNumber + " " + title;			
			
			// Steps of kind 7 do not get their formatted name here; it goes into the trailing body
			// row instead.
			if (!(element instanceof ActionStep)
				|| steps.getStepKind(element) != 7) {
			
				String concatenated = TokenStyles.format(
					MarkupText.strip(element.getNickname()),
					"",
					element,
					fctx.getDocument().getRoot(), 
					steps.context,
					layoutInfo,
					null
				);
				styledContent += (MarkupText.toHtml(concatenated, fctx, steps.getReferences(element), true, this.numbering, layoutInfo));
			}
			// indent text
			String indentStr = "";
			// Each indent level adds four non-breaking spaces; level 2 gives eight.
			for (int j = 0; j < indent; j++) {
				indentStr =  "&nbsp;&nbsp;&nbsp;&nbsp;" + indentStr;			
			}
			String lineIndent = indentStr;
			// Continuation lines are further padded by one space per character of the step number,
			// so they align after it.
			for (int j = 0; j < stepNumber.length(); j++) {
				lineIndent += "&nbsp;";
			}

			String addStyledContent = styledContent.replaceAll("\n", "<br>" + lineIndent);
			styledContent = indentStr + addStyledContent;
			
			// handle the expected results
			StepLink expectedResults = null;
			if (element instanceof DecisionStep) {
				StepLink[] links = ((DecisionStep)element).getLinks().toArray();
				for (int j = 0; j < links.length; j++) {
					if (links[j].getType() == expectedResultsType) {
						expectedResults = links[j];
						break;
					}
				}
			} else {
				// Any element that is not a DecisionStep is cast to ActionStep; another type
				// throws here.
				StepLink[] links = ((ActionStep)element).getLinks().toArray();
				for (int j = 0; j < links.length; j++) {
					// The first link of the expected-results type is used and the rest ignored.
					if (links[j].getType() == expectedResultsType) {
						expectedResults = links[j];
						break;
					}
				}
			}

			if (expectedResults != null) {
				addRow(styledContent, expectedResults.getNickPropertyValue("procedure"), expectedResults.getNickPropertyValue("expectedResults"), fctx);
			} else {
				addRow(styledContent, "","", fctx);
			}

			if (element instanceof DecisionStep) {
 				// Decision branches restart numbering with an empty prefix, so they show as "a.",
 				// "b." and so on.
 				writeSteps(((DecisionStep)element).getBranches().getElements(), fctx, "", indent+1, layoutInfo); // DecisionStep has its own local numbering-scheme
			} else {
				writeSteps(((ActionStep)element).getChildren(), fctx, stepNumber, indent+1, layoutInfo);
			}
	
			// write the remaining text of the step below its children
			if (body != null) {
				String styledLast = lineIndent + " <span class=\"" + "FoeControl" + "\">";
				styledLast += body;
				styledLast += "</span>";
				if (element instanceof ActionStep) {
					if (steps.getStepKind(element) == 7) {
						String concatenated = TokenStyles.format(
							MarkupText.strip(element.getNickname()),
							"",
							element,
							fctx.getDocument().getRoot(),
							steps.context,
							layoutInfo,
							null
						);
						styledLast += (" " + MarkupText.toHtml(concatenated, fctx, steps.getReferences(element), true, this.numbering, layoutInfo));
					}
				}
				addRow(styledLast, "", "", fctx);
			}
		}
	}
	private final Map numbering, stepMap;
	final StepTextProvider steps;
	private final LinkType expectedResultsType;
}
