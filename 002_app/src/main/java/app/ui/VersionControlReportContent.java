/*
 * Writes a fixed version-control section of a report into the given content writer. It emits, in
 * order, a revision history table filled from the use case selection, a RACI legend followed by
 * the selection's chart diagram when present, a blank approval table, and a reference table of
 * file names from the selected use case diagrams. Each table is ended before the next heading is
 * written.
 */
package app.ui;

import com.vp.plugin.diagram.IChartDiagramUIModel;
import com.vp.plugin.diagram.IUseCaseDiagramUIModel;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IReference;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class VersionControlReportContent extends AbstractContentSection {

    protected String getContentName() {
        return "ReqDefVersionControlContent";
    }

    @Override
    protected boolean writeContent(ContentWriter2 contentwriter2, IModelElement imodelelement, ReportContext reportcontext) {
        String versionControlHeading = "Version Control";
        String revisionHistoryHeading = "Revision History";
        String raciChartHeading = "RACI Chart for this Document";
        String approvedByHeading = "Approved By";
        String referenceDocumentsHeading = "Reference Documents";
        TableWriter tablewriter2 = null;
        TableWriter tablewriter = null;
        UseCaseSelection usecaseselection = reportcontext.getUseCaseSelection();
        // Level 1 headings open the two top sections, and level 2 headings mark the subsections
        // inside Version Control.
        writeHeading(contentwriter2, versionControlHeading, 1, reportcontext);
        writeHeading(contentwriter2, revisionHistoryHeading, 2, reportcontext);
        tablewriter2 = contentwriter2.createTable(3, reportcontext);
        // One width for each column of the three-column table, summing to 100.
        tablewriter2.setColumnWidths(new int[]{
                30, 30, 40
        }, reportcontext);
        tablewriter2.setHeader(new String[]{
                "Date", "Version", "Author"
        });
        RevisionEntry arevisionhistoryentry[] = usecaseselection.getRevisionHistoryEntries();
        if (arevisionhistoryentry != null && arevisionhistoryentry.length > 0) {
            // Arrays.sort reorders the array obtained from the selection itself, using the
            // comparator built with this section.
            Arrays.sort(arevisionhistoryentry, new RevisionEntryComparator(this));
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy/MM/dd");
            for (int i = 0; i < arevisionhistoryentry.length; i++) {
                String as[] = new String[3];
                // Each entry's date is a millisecond value, formatted as year/month/day in the
                // default time zone.
                as[0] = simpledateformat.format(new Date(arevisionhistoryentry[i].getDate()));
                as[1] = arevisionhistoryentry[i].getVersion();
                as[2] = arevisionhistoryentry[i].getAuthor();
                tablewriter2.addRow(as);
            }

        } else {
            // With no entries the table still gets one row holding a single blank cell, so it is
            // never written empty.
            tablewriter2.addRow(new String[]{
                    " "
            });
        }
        tablewriter2.end();
        writeHeading(contentwriter2, raciChartHeading, 2, reportcontext);
        contentwriter2.writeText("*    Authorize   -      Sign off of document", null, reportcontext);
        contentwriter2.writeText("R    Responsible -      Responsible for creating this document", null, reportcontext);
        contentwriter2.writeText("A    Accountable -      Accountable for the accuracy of this document", null, reportcontext);
        contentwriter2.writeText("C    Consulted   -      Provides input", null, reportcontext);
        contentwriter2.writeText("I    Informed    -      Informed of any changes", null, reportcontext);
        // The chart is exported right after the legend, so it appears under the RACI heading.
        writeChartDiagram(contentwriter2, usecaseselection, reportcontext);
        writeHeading(contentwriter2, approvedByHeading, 2, reportcontext);
        // The same variable is reused for the approval table, which is safe because the history
        // table was ended above.
        tablewriter2 = contentwriter2.createTable(4, reportcontext);
        tablewriter2.setColumnWidths(new int[]{
                20, 10, 40, 30
        }, reportcontext);
        tablewriter2.setHeader(new String[]{
                "Date", "Version", "Description", "Reviewer"
        });
        // The approval table has no data source here and always gets exactly one blank row.
        tablewriter2.addRow(new String[]{
                " "
        });
        tablewriter2.end();
        writeHeading(contentwriter2, referenceDocumentsHeading, 1, reportcontext);
        // Unlike the other tables, this one gets no placeholder row, so it stays header-only when
        // no diagrams or matching references are found.
        tablewriter = contentwriter2.createTable(1, reportcontext);
        tablewriter.useDefaultColumnWidths();
        tablewriter.setHeader(new String[]{
                "Document Name"
        });
        List list = usecaseselection.getSelectedDiagrams();
        if (list != null && !list.isEmpty()) {
            int j = list.size();
            for (int k = 0; k < j; k++) {
                // Each selected diagram is cast to a use case diagram model, and any other type
                // would throw ClassCastException.
                IUseCaseDiagramUIModel iusecasediagramuimodel = (IUseCaseDiagramUIModel) list.get(k);
                Iterator iterator = iusecasediagramuimodel.referenceIterator();
                // The do-while with its exit test at the top walks the references like a plain
                // while over hasNext.
                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    IReference ireference = (IReference) iterator.next();
                    // Only file references are listed
                    if (ireference.getType() != 0) {
                        continue;
                    }
                    String s5 = ireference.getUrl();
                    File file = new File(s5);
                    // Only the last path segment is listed, so a reference to docs/spec/req.docx
                    // appears as req.docx.
                    s5 = file.getName();
                    String as1[] = {
                            s5
                    };
                    tablewriter.addRow(as1);
                } while (true);
            }

        }
        tablewriter.end();
        // Returns true even when the history, diagrams and references are all empty.
        return true;
    }

    private void writeChartDiagram(ContentWriter2 contentwriter2, UseCaseSelection usecaseselection, ReportContext reportcontext) {
        IChartDiagramUIModel ichartdiagramuimodel = usecaseselection.getChartDiagram();
        // Nothing is written when the selection has no chart diagram.
        if (ichartdiagramuimodel != null) {
            ChartDiagramExporter chartexporter = new ChartDiagramExporter();
            // Inline mode lets the exporter write into the same content writer and output as the
            // surrounding section.
            chartexporter.setInline(true);
            chartexporter.export(ichartdiagramuimodel, reportcontext, reportcontext.getOutput(), contentwriter2);
        }
    }
}
