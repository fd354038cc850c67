/*
 * Writes the business use case summary section of a report: a level-1 heading and an introductory
 * sentence, then, when the report context supplies use case diagrams, each diagram under its name,
 * a three-column table of use cases and a two-column table of actors. Use cases and actors are
 * both gathered from the same diagram list by collectModels and sorted with their comparators
 * before any row is written. Each TableWriter gets its widths and headers before rows are added
 * and is finished after the last row.
 */
package app.ui;

import com.vp.plugin.diagram.IUseCaseDiagramUIModel;
import com.vp.plugin.model.IActor;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BusinessUseCaseSummarySection extends AbstractContentSection
{

	/**
	 * Returns the fixed key naming the content this section produces.
	 */
	protected String getContentKey() 
	{
		return "ReqDefBusinessUseCaseSummaryContent";
	}

	@Override
	protected boolean writeContent(final ContentWriter2 writer, final IModelElement element, final ReportContext ctx) 
	{
		writeHeading(writer, "Business Use Case Summary", 1, ctx);
		
		writer.writeText("The requirements for this project relate have been broken down into the following high level use cases and roles.", (TextStyle) null, ctx);
		
		final List useCaseDiagrams = ctx.getDiagramSelection().getUseCaseDiagrams();
		// With no diagram list only the heading and intro text appear; an empty list still yields
		// both subheadings and two empty tables.
		if (useCaseDiagrams != null)
		{
			int size = useCaseDiagrams.size();
			for (int i = 0; i < size; i++)
			{
				final IUseCaseDiagramUIModel d = (IUseCaseDiagramUIModel)useCaseDiagrams.get(i);
				writer.beginParagraph();
			
				// Each diagram gets one paragraph, with its name in the cached style written ahead
				// of the picture.
				writer.writeText(d.getName(), UseCaseSelection.styleCache, ctx);
				writer.writeDiagram(d, ctx);
			
				writer.endParagraph();
			}
			
			writeHeading(writer, "Use Case Descriptions", 2, ctx);
			
			final TableWriter helper = writer.createTable(3, ctx);
			// Widths follow the header order: ID 10, Name 20, Description 70, which sum to 100.
			helper.setColumnWidths(new int[] { 10, 20, 70 }, ctx);
			helper.setHeaders(new String[] { "ID", "Name", "Description" });
			
			final List useCases = new ArrayList();	
			// Fills the empty list from every selected diagram, using the type name as the filter.
			super.collectModels(useCaseDiagrams, "UseCase", useCases);
			Collections.sort(useCases, new UseCaseComparator());
			
			size = useCases.size();
			
			for (int i = 0; i < size; i++)
			{
				final IUseCase uc = (IUseCase)useCases.get(i);
				final int currRowIndex = helper.addRow();
				helper.setCell(currRowIndex, 0, uc.getUseCaseID());
				helper.setCell(currRowIndex, 1, uc.getNickname());
				// The documentation goes through setHtmlCell and the report context, unlike the
				// plain ID and name cells.
				helper.setHtmlCell(currRowIndex, 2, uc.getNickHTMLDocumentationWithReferenceModels(), ctx);
			}
			
			helper.finish();
			
			writer.writeBreak();
			
			writeHeading(writer, "Role Descriptions", 2, ctx);
			
			final TableWriter rolesHelper = writer.createTable(2, ctx);
			rolesHelper.setColumnWidths(new int[] { 30, 70 }, ctx);
			rolesHelper.setHeaders(new String[] { "Name", "Description" });
			
			final List roles = new ArrayList();
			
			super.collectModels(useCaseDiagrams, "Actor", roles);
			
			Collections.sort(roles, new ActorComparator());
			
			size = roles.size();	
			for (int i = 0; i < size; i++)
			{
				final IActor a = (IActor)roles.get(i);
				final int currRowIndex = rolesHelper.addRow();
				rolesHelper.setCell(currRowIndex, 0, a.getNickname());
				rolesHelper.setHtmlCell(currRowIndex, 1, a.getNickHTMLDocumentationWithReferenceModels(), ctx);
			}
					
			rolesHelper.finish();
		}
		
		// Reports success whether or not any diagrams were found.
		return true;
	}
}
