/*
 * Writes a report section listing each use case found under the current report node, sorted by
 * UseCaseComparator. Each use case gets a level-2 heading from its nickname, a Preconditions
 * paragraph and a Post-conditions paragraph taken from tagged values, and a three-column
 * requirements table. buildDetails walks the use cases, and addTaggedValueParagraph renders one
 * tagged value as converted HTML or as plain text, or writes the bare prefix when there is nothing
 * to show.
 */
package app.ui;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IRequirement;
import com.vp.plugin.model.ITaggedValue;
import com.vp.plugin.model.ITaggedValueContainer;
import com.vp.plugin.model.IUseCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BusinessUseCaseRequirementsDetails extends AbstractContentSection
{

	protected String getContentName(){
		return "ReqDefBusinessUseCaseRequirementsDetailsContent";
	}
	protected boolean buildDetails( ContentWriter2 contentWriter,
			IModelElement imodelelement, ReportContext reportContext ) {
			
		addHeading(contentWriter, "Business Use Case Requirements Details", 1,
				reportContext);

		// With no children list the section holds only its heading, and the method still returns
		// true.
		List childrenList = reportContext.getCurrentNode().getChildren();
		if (childrenList != null) {
			List useCases = new ArrayList();
			super.collectElementsOfType(childrenList, "UseCase", useCases);
			Collections.sort(useCases,
					new UseCaseComparator());
			int numUseCases = useCases.size();
			for (int i = 0; i < numUseCases; i++) {
				IUseCase useCase = (IUseCase) useCases.get(i);
				String nickname = useCase.getNickname();
				// A use case without a nickname gets no heading, but its paragraphs and table are
				// still written.
				if (nickname != null) {
					addHeading(contentWriter,
							nickname, 2, reportContext);
				}
				
				addTaggedValueParagraph("Preconditions: ",
						useCase, "Preconditions", contentWriter,
						reportContext);
				addTaggedValueParagraph("Post-conditions: ",
						useCase, "Post-conditions", contentWriter,
						reportContext);

				/*
				 * Requirements
				 */
				int numRequirements = useCase.requirementCount();
				// A table is created only when the use case reports at least one requirement; if
				// toRequirementArray then returns null, the table is closed holding only its
				// headers.
				if (numRequirements > 0) {
					TableWriter tableWriter = contentWriter
							.createTable(3, reportContext);
					// The ID, requirement and notes widths of 10, 70 and 20 add up to 100.
					tableWriter.setColumnWidths(
							new int[]{10, 70, 20},
							reportContext);
					tableWriter
							.setHeaders(new String[]{"ID", "Use Case Requirement", "Notes"});
					IRequirement[] requirements = useCase
							.toRequirementArray();
					if (requirements != null) {
						// Rows are sorted by RequirementComparator before they are written, so row
						// order does not depend on model order.
						Arrays.sort(requirements,
								new RequirementComparator());
						for (IRequirement requirement : requirements) {
							int rowIndex = tableWriter.addRow();
							tableWriter.setCell(rowIndex, 0,
									requirement.getRequirementID());
							tableWriter.setCell(rowIndex, 1,
									requirement.getNickname());
							tableWriter.setHtmlCell(rowIndex, 2,
									requirement
											.getNickHTMLDocumentationWithReferenceModels(),
									reportContext);
						}
					}
					tableWriter.close();
					contentWriter.endTable();
				}
			}
		}
		return true;
	}

	private void addTaggedValueParagraph(String prefix,
			IUseCase useCase, String tagName,
			ContentWriter2 contentWriter, ReportContext reportContext) {
		ITaggedValueContainer taggedValueContainer = useCase
				.getTaggedValues();
		// A use case with no tagged value container gets no paragraph at all, not even the prefix.
		if (taggedValueContainer != null) {
			// Stays false when the tag is missing, its value is not a String, or rich text
			// converts to null or empty HTML. In each of these cases only the prefix is written,
			// so a missing Preconditions tag still yields the paragraph "Preconditions: ".
			boolean foundTVPreconditions = false;
			ITaggedValue taggedValue = taggedValueContainer
					.getTaggedValueByName(tagName);
			if (taggedValue != null) {
				Object value = taggedValue.getValue();
				if (value instanceof String) {
					String valueText = taggedValue.getValueAsString();
					// type 4 holds rich text that is converted to HTML
					if (taggedValue.getType() == 4) {
						HtmlTextCollector collector = new HtmlTextCollector(
								this);
						HtmlConverter.convert(valueText, true,
								collector, reportContext);
						String html = collector.getText();
						if (html != null && !html.equals("")) {
							// The prefix goes inside the body, so the label and the converted text
							// form one HTML paragraph.
							contentWriter.addHtmlParagraph("<html><body>"
									+ prefix + html + "</body></html>",
									reportContext);
							foundTVPreconditions = true;
						}
					} else {
						// Other string values are appended as-is after the prefix, with no style.
						contentWriter.addParagraph(prefix + valueText,
								(ContentStyle) null, reportContext);
						foundTVPreconditions = true;
					}
				}
			}
			if (!foundTVPreconditions) {
				contentWriter.addParagraph(prefix,
						(ContentStyle) null, reportContext);
			}
		}
	}


}
