/*
 * Writes a report section that puts a heading and an intro paragraph, then gathers use cases from
 * the selected diagrams and writes each of their class-diagram sub-diagrams as a titled group with
 * its image. The class diagrams found that way feed a second pass. That pass collects the classes
 * on them, sorts them and lists them in a three-column table under a level-2 heading. The base
 * class's collectElements does the gathering in both passes, so classDiagrams must be fully built
 * before the table is filled. The method always returns true; with no diagram list, only the
 * heading and paragraph are written.
 */
package app.ui;

import com.vp.plugin.diagram.IClassDiagramUIModel;
import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IClass;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BusinessObjectDomainDetails extends AbstractContentSection {

    /**
     * Fixed content id handed to the base section; it does not vary with the model element.
     */
    protected String getContentId() {
        return "ReqDefBusinessObjectDomainDetailsContent";
    }

    @Override
    protected boolean writeContent(ContentWriter2 writer, IModelElement modelElement, ReportContext context) {

        String title = "Business Object Domain Details";
        this.writeHeading(writer, title, 1, context);

        String para = "The requirements for this project relate have been broken down into the following high level use cases and roles.";
        writer.writeText(para, null, context);

        // A null list skips both the diagram groups and the table, but the heading and paragraph
        // above have already been written.
        List useCaseDiagrams = context.getDiagramSelection().getDiagrams();

        if (useCaseDiagrams != null) {
            List classDiagrams = new ArrayList();
            // use cases contain class sub-diagrams
            {
                List useCases = new ArrayList();
                super.collectElements(useCaseDiagrams, "UseCase", useCases);
                // Sorting with UseCaseComparator fixes the order in which diagrams are written,
                // and so the order in which classDiagrams is filled.
                Collections.sort(useCases, new UseCaseComparator());

                for (int c = 0, size = useCases.size(); c < size; ++c) {
                    IUseCase useCase = (IUseCase)useCases.get(c);

                    int subCount = useCase.subDiagramCount();
                    // Sub-diagrams of other kinds are skipped: only class diagrams produce output
                    // and are remembered for the table.
                    if (subCount > 0) {
                        for (int i = 0; i < subCount; ++i) {
                            IDiagramUIModel model = useCase.getSubDiagramAt(i);
                            if (model instanceof IClassDiagramUIModel) {
                                IClassDiagramUIModel classModel = (IClassDiagramUIModel)model;
                                // beginGroup and endGroup bracket the diagram name and image so
                                // they are written as one unit.
                                writer.beginGroup();
                                writer.writeText(classModel.getName(), UseCaseSelection.styleCache, context);
                                writer.writeDiagram(classModel, context);
                                writer.endGroup();

                                // Remembered so the classes shown on each written diagram can be
                                // gathered for the table below.
                                classDiagrams.add(classModel);
                            }
                        }
                    }
                }
            }

            List classes = new ArrayList();
            // Collects "Class" elements from the remembered class diagrams, then ClassComparator
            // sets the row order of the table.
            super.collectElements(classDiagrams, "Class", classes);
            Collections.sort(classes, new ClassComparator());

            // Business Objects Description
            title = "Business Objects Description";
            this.writeHeading(writer, title, 2, context);

            TableWriter tableWriter = writer.createTable(3, context);

            int[] colWidths = new int[] { 10, 20, 70 };
            tableWriter.setColumnWidths(colWidths, context);
            tableWriter.setHeaderRow(new String[] { "ID", "Name", "Description" });

            for (int r = 0, size = classes.size(); r < size; ++r) {
                IClass classObj = (IClass)classes.get(r);

                // col advances after each cell, so the nickname and the HTML description land in
                // adjacent columns of the same new row.
                int row = tableWriter.addRow();
                int col = 1;
                tableWriter.setCellText(row, col++, classObj.getNickname());

                String description = classObj.getNickHTMLDocumentationWithReferenceModels();
                tableWriter.setCellHtml(row, col++, description, context);
            }

            colWidths = new int[] { 15, 25, 60 };
            tableWriter.setColumnWidths(colWidths, context);
            tableWriter.finish();
        }

        return true;
    }

}
