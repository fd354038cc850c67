/*
 * Report section that writes a Definition of Terms heading, an introductory sentence and a
 * two-column Term and Definition table. The columns are sized 30 and 70, and the table holds one
 * row per glossary element found at all levels of the project, sorted by GlossaryComparator. The
 * section always reports success.
 */
package app.ui;

import com.vp.plugin.model.IGlossary;
import com.vp.plugin.model.IModelElement;

import java.util.Arrays;

public class DefinitionOfTermsContent extends AbstractContentSection {
    @Override
    protected boolean writeContent(ContentWriter2 contentWriter, IModelElement iModelElement, ReportContext reportContext) {
         writeHeading(contentWriter, "Definition of Terms", 1, reportContext);
         contentWriter.writeText("The following are terms or acronyms that are used in this document.", null,  reportContext);
        TableWriter writer = contentWriter.createTable(2, reportContext);
        writer.setColumnWidths(new int[]{30, 70}, reportContext);
        writer.setHeaders(new String[]{"Term", "Definition"});
        IModelElement[] glossaries = reportContext.getProject().toAllLevelModelElementArray("Glossary");

        // A null array skips the rows and leaves a table with headers only, which is still spaced
        // and finished below.
        if (glossaries != null) {
            Arrays.sort(glossaries,  new GlossaryComparator());
            int count = glossaries.length;

           for(int i = 0; i < count; ++i) {
           IModelElement g = glossaries[i];
           IGlossary glossary = (IGlossary)g;
           int row = writer.addRow();
           writer.setCell(row, 0, glossary.getNickname());
           // The definition cell takes HTML documentation together with the report context, unlike
           // the plain term cell.
           writer.setCell(row, 1, glossary.getNickHTMLDocumentationWithReferenceModels(), reportContext);
           }
        }

          // Spacing and finish run even when no rows were added, so the table is closed every
          // time.
          writer.setSpacing(20);
          writer.finish();
       return true;
    }
    @Override
    protected String getContentId() {
        return "ReqDefDefinitionOfTermsContent";
    }
}
