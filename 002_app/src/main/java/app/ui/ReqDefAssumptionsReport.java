/*
 * Writes an "Assumptions" report section: a heading, an intro paragraph, and a two-column ID and
 * Assumption table. The table has one row for each use case whose "Assumptions" tagged value holds
 * non-blank text. Use cases come from the report context's model collector and are sorted before
 * any row is written.
 */
package app.ui;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.ITaggedValue;
import com.vp.plugin.model.ITaggedValueContainer;
import com.vp.plugin.model.IUseCase;

import java.util.Collections;
import java.util.List;

/**
 * Provides the Requirements Definition Assumptions section
 */
public class ReqDefAssumptionsReport extends AbstractContentSection
{

	protected String getContentId()
	{
		return "ReqDefAssumptionsContent";
	}

	@Override
	protected boolean writeSection(ContentWriter2 cw, IModelElement me, ReportContext rc)
	{
		writeHeading(cw, "Assumptions", 1, rc);
		cw.writeParagraph("The following are assumptions identified during the requirements review:", (TextStyle) null, rc);
		TableWriter tw = cw.createTable(2, rc);
		tw.setColumnWidths(new int[] { 15, 85 }, rc);
		tw.setHeader(new String[] { "ID", "Assumption" });
		// Collections.sort below reorders this list in place, so the collector's list itself ends
		// up sorted.
		List ucs = rc.getModelCollector().getUseCases();
		if (ucs != null)
		{
			// sort the use cases
			Collections.sort(ucs, new UseCaseComparator());

			int count = ucs.size();
			for (int i = 0; i < count; i++)
			{
				IUseCase iuc = (IUseCase) ucs.get(i);
				String assumptions = null;
				int assumptionType = 0;
				ITaggedValueContainer itvc = iuc.getTaggedValues();
				if (itvc != null)
				{
					ITaggedValue itv = itvc.getTaggedValueByName("Assumptions");
					if (itv != null)
					{
						Object value = itv.getValue();
						// Only String values are used. Any other value type leaves the use case
						// without a row.
						if (value instanceof String)
						{
							assumptions = itv.getValueAsString();
							assumptionType = itv.getType();
						}
					}
				}
				// Null or whitespace-only text, for example "  ", skips the use case.
				if ((assumptions != null) && !"".equals(assumptions.trim()))
				{
					int ri = tw.addRow();
					String uidval = iuc.getUseCaseID();
					// A use case with no ID still gets a row, with its ID cell left unset.
					if (uidval != null)
					{
						tw.setCell(ri, 0, uidval);
					}
					// type 4 holds rich text
					if (assumptionType == 4)
					{
						final TableWriter ftw = tw;
						final int freq = ri;
						HtmlConverter.convert(assumptions, true, new RichTextCellWriter(this, ftw, freq, 1), rc);
					}
					else
					{
						tw.writeCell(ri, 1, assumptions, rc);
					}
				}
			}
		}
		// Closed even when no use case qualified, leaving only the header row.
		tw.close();
		return true;
	}
}
