/*
 * Builds a "Business Objects" chapter for a report from the use cases in the context's use-case
 * model. The use cases are sorted by name and every class diagram directly under them is written
 * with its title. The classes on those diagrams are then merged by model id and split into
 * enumerations (stereotype "enum", any letter case) and ordinary classes. Each group gets a
 * summary table and then a detail table per class. writeContent drives the whole flow, calling
 * writeClassDetails for the per-class tables and hasStereotype to sort classes into the two lists.
 */
package app.ui;

import com.vp.plugin.diagram.IClassDiagramUIModel;
import com.vp.plugin.diagram.IDiagramElement;
import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IAttribute;
import com.vp.plugin.model.IClass;
import com.vp.plugin.model.IConstraintElement;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IUseCase;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Creates the business objects section
 * 
 */
public class BusinessObjectsSection extends AbstractContentSection {
    /**
     * Background for every cell of the "Attribute Detail" header row in writeClassDetails.
     */
    private static final Color HEADER_COLOR = new Color(0, 255, 255);

    /**
     * Gets the name of the content.
     * 
     * @return A string.
     */
    protected String getContentName() {
        return "FunSpeBusinessObjectsContent";
    }

    /**
     * Writes the business objects section into the document.
     * 
     * @param writer
     *            This is the writer that shall be used to write to the document.
     * @param element
     *            The model element that this section is for.
     * @param context
     *            The context used when emitting titles, diagrams and other content.
     * @return Always true.
     */
    @Override
    protected boolean writeContent(ContentWriter2 writer, IModelElement element, ReportContext context) {
        // The top-level heading is written before any check, so it appears even when there are no
        // use cases or diagrams.
        this.writeHeading(writer, "Business Objects", 1, context);

        // A null list skips the whole body, leaving only the heading; the method still returns
        // true.
        List useCases = context.getUseCaseModel().getUseCases();
        if (useCases != null) {
            List fullList = new ArrayList();
            // The base class gathers elements of type "UseCase" into fullList; sorting by name
            // fixes the order in which diagrams are later written.
            super.collectElements(useCases, "UseCase", fullList);
            Collections.sort(fullList, new NameComparator());

            List objectDiagrams = new ArrayList();
            int useCaseCount = fullList.size();
            for (int index = 0; index < useCaseCount; index++) {
                IUseCase subject = (IUseCase) fullList.get(index);

                // Only sub-diagrams that are class diagrams are kept; every other diagram type
                // under a use case is ignored.
                int diagramCount = subject.subDiagramCount();
                if (diagramCount > 0) {
                    for (int j = 0; j < diagramCount; j++) {
                        IDiagramUIModel diagram = subject.getSubDiagramAt(j);

                        if (diagram instanceof IClassDiagramUIModel) {
                            objectDiagrams.add((IClassDiagramUIModel) diagram);
                        }
                    }
                }
            }

            // Empty here means no use case owns a class diagram, so a single notice paragraph
            // replaces all tables.
            if (objectDiagrams.isEmpty()) {
                writer.writeParagraph("No business object modelling included in this functional specification.", null, context);
            } else {
                writer.writeParagraph(
                        "The following diagrams document the relevant business objects. This should be read as information input for Technical Specification related data modeling activities.",
                        null, context);

                List classes = new ArrayList();
                List enumerations = new ArrayList();
                // Holds the ids of classes already placed, so a class drawn on several diagrams is
                // listed once, in the bucket chosen when it is first seen.
                Set objectKeys = new HashSet();

                int diagramCount = objectDiagrams.size();
                for (int i = 0; i < diagramCount; i++) {
                    IClassDiagramUIModel diagram = (IClassDiagramUIModel) objectDiagrams.get(i);

                    // The title and the diagram image are written between beginGroup and endGroup
                    // so they form one unit in the output.
                    writer.beginGroup();
                    writer.writeTitle(diagram.getName(), UseCaseSelection.styleCache, context);
                    writer.writeDiagram(diagram, context);
                    writer.endGroup();

                    // Only shapes of type "Class" are returned; shapes whose model element is not
                    // an IClass are skipped below.
                    IDiagramElement[] elements = diagram.toDiagramElementArray("Class");
                    for (IDiagramElement element2 : elements) {
                        IModelElement objectElement = element2.getMetaModelElement();

                        if (objectElement instanceof IClass) {
                            String key = objectElement.getId();

                            if (!objectKeys.contains(key)) {
                                objectKeys.add(key);

                                // For example, a class with stereotype "Enum" or "ENUM" goes to
                                // enumerations, because hasStereotype compares ignoring case.
                                if (this.hasStereotype((IClass) objectElement, "enum")) {
                                    enumerations.add(objectElement);
                                } else {
                                    classes.add(objectElement);
                                }
                            }
                        }
                    }
                }

                // Sorting happens after all diagrams are scanned, so tables follow name order
                // rather than the order of first appearance on diagrams.
                Collections.sort(enumerations, new NameComparator());
                Collections.sort(classes, new NameComparator());

                this.writeHeading(writer, "Business Objects and Enumerations Summary", 2, context);
                writer.writeParagraph(
                        "The following table gives a description of each business object and enumeration (lists of values). Engineering are required to realise enumerations in such a way as to allow additional values to be added without the need for code releases.",
                        null, context);

                this.writeHeading(writer, "Business Objects", 3, context);

                // A two-column table split 30/70, with one row per class holding its nickname and
                // its HTML documentation.
                TableWriter table = writer.createTable(2, context);
                table.setColumnWidths(new int[] { 30, 70 }, context);
                table.setHeaders(new String[] { "Business Object", "Description" });

                int classCount = classes.size();
                for (int i = 0; i < classCount; i++) {
                    IClass subject = (IClass) classes.get(i);

                    int rowIndex = table.nextRow();
                    table.setCell(rowIndex, 0, subject.getNickname());
                    table.setCell(rowIndex, 1, subject.getNickHTMLDocumentationWithReferenceModels(), context);
                }

                // Each summary table is closed before the next heading, and both are written even
                // when their list is empty, leaving just the header row.
                table.endTable();

                this.writeHeading(writer, "Enumerations", 3, context);

                table = writer.createTable(2, context);
                table.setColumnWidths(new int[] { 30, 70 }, context);
                table.setHeaders(new String[] { "Enumeration", "Description" });

                // classCount is reused to hold the enumeration count for the second loop.
                classCount = enumerations.size();
                for (int i = 0; i < classCount; i++) {
                    IClass subject = (IClass) enumerations.get(i);

                    int rowIndex = table.nextRow();
                    table.setCell(rowIndex, 0, subject.getNickname());
                    table.setCell(rowIndex, 1, subject.getNickHTMLDocumentationWithReferenceModels(), context);
                }

                table.endTable();

                // The detail part sits inside a beginSection/endSection pair that closes after
                // both detail groups.
                writer.beginSection(context);
                this.writeHeading(writer, "Business Object Descriptions", 2, context);
                writer.writeParagraph(
                        "The following table gives a description of each business object and enumeration (lists of values). Engineering are required to realise enumerations in such a way as to allow additional values to be added without the need for code releases.",
                        null, context);
                this.writeClassDetails(classes, writer, context);

                this.writeHeading(writer, "Enumeration Description", 2, context);
                writer.writeParagraph(
                        "The following table gives a description of each business object and enumeration (lists of values). Engineering are required to realise enumerations in such a way as to allow additional values to be added without the need for code releases.",
                        null, context);
                // Enumerations get the same detail layout as classes, including the attribute
                // table.
                this.writeClassDetails(enumerations, writer, context);

                writer.endSection(context);
            }
        }

        return true;
    }

    /**
     * Writes details from of of the class model elements.
     * 
     * @param classes
     *            The classes to emit.
     * @param writer
     *            The writer used to emit the details.
     * @param context
     *            The output context.
     */
    private void writeClassDetails(List classes, ContentWriter2 writer, ReportContext context) {
        // For each class this writes a level-3 heading and a six-column table: a description row,
        // an "Attribute Detail" header row, column headers, then one row per attribute.
        int classCount = classes.size();
        for (int i = 0; i < classCount; i++) {
            IClass subject = (IClass) classes.get(i);

            this.writeHeading(writer, subject.getNickname(), 3, context);

            TableWriter table = writer.createTable(6, context);
            table.beginTable();

            // The description row is created with addRow(2); cell 0 first receives the label text
            // and then a styled CellValue2, and cell 1 receives the HTML documentation.
            int description = table.addRow(2);
            table.setCell(description, 0, "Description");

            CellValue2 descriptionHeader = new CellValue2();
            descriptionHeader.setBackground(Color.decode("0xDAEEF3"));
            descriptionHeader.setFlag(Boolean.TRUE);
            table.setCell(description, 0, descriptionHeader);
            table.setCell(description, 1, subject.getNickHTMLDocumentationWithReferenceModels(), context);

            CellValue2 header = new CellValue2();
            header.setBackground(HEADER_COLOR);
            header.setFlag(Boolean.TRUE);

            // The loop counter named row actually indexes columns 0 to 5, applying the header
            // style across all six cells of this header row.
            int headerStart = table.addHeaderRow(new String[] { "Attribute Detail" });
            for (int row = 0; row < 6; row++) {
                table.setCell(headerStart, row, header);
            }

            // The widths add up to 100, with half of the width given to the Description column.
            table.setColumnWidths(new int[] { 10, 10, 50, 10, 10, 10 }, context);
            table.setHeaders(new String[] { "Name", "Type", "Description", "Constraints", "Visibility", "Multiplicity" });

            // Attributes are listed in the order the iterator returns them; they are not sorted.
            Iterator aIact = subject.attributeIterator();
            while (aIact.hasNext()) {
                IAttribute attribute = (IAttribute) aIact.next();

                int nextRow = table.nextRow();
                table.setCell(nextRow, 0, attribute.getNickname());
                table.setCell(nextRow, 1, attribute.getTypeAsText());
                table.setCell(nextRow, 2, attribute.getNickHTMLDocumentationWithReferenceModels(), context);

                // This holds the comma-joined constraint nicknames, for example "NotNull, Unique"
                // for two constraints; it stays null when the attribute has none, and null is what
                // goes into the cell.
                String constraint = null;

                for (Iterator aIter = attribute.constraintsIterator(); aIter.hasNext();) {
                    String name = ((IConstraintElement) aIter.next()).getNickname();

                    if (constraint == null) {
                        constraint = name;
                    } else {
                        constraint = constraint + ", " + name;
                    }
                }

                table.setCell(nextRow, 3, constraint);
                table.setCell(nextRow, 4, attribute.getVisibility());
                table.setCell(nextRow, 5, attribute.getMultiplicity());
            }

            table.endTable();

            // A blank line separates consecutive tables but is not added after the last one; for
            // three classes, it follows only the first and second.
            if (i + 1 < classCount) {
                writer.writeBlankLine();
            }
        }
    }

    /**
     * Checks if an element has a given stereotype.
     * 
     * @param subject
     *            The model element to check.
     * @param stereotype
     *            The stereotype name to check for.
     * @return True if the stereotype is present.
     */
    private boolean hasStereotype(IClass subject, String stereotype) {
        // A null iterator counts as having no stereotypes, and the loop returns true at the first
        // case-insensitive match.
        Iterator stereotypes = subject.stereotypeIterator();

        if (stereotypes != null) {
            while (stereotypes.hasNext()) {
                if (stereotype.equalsIgnoreCase((String) stereotypes.next())) {
                    return true;
                }
            }
        }

        return false;
    }
}
