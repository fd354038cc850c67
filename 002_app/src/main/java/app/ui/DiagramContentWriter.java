package app.ui;

/**
 * DiagramContentWriter writes the content of a diagram: its type and
 * name headings, the optional detail sections, the documentation and
 * the annotations.
 * 
 * Which sections are written depends on the export options.
 * 
 */
public class DiagramContentWriter {

    /**
     * Writes a diagram section.
     *
     * @param context the export context
     * @param diagram the diagram element
     * @return boolean always true
     */
    public boolean writeDiagram(ExportContext context,
            XmlElement diagram) throws Exception {

        // The writer is shared through the context, so every section below appends to the same
        // output in call order.
        DocumentWriter xmlUtility = context.getWriter();
        ExportOptions diagramUIModel = context.getOptions();
        // The raw attribute is mapped to a display name before it is written; the stored value
        // itself is never shown.
        String displayDiagramType =
            DiagramTypes.toDisplayName(diagram.getAttribute("displayDiagramType"));
        String name = diagram.getAttribute("name");

        // Only newline characters are replaced, so a name with carriage returns keeps them even in
        // single-line mode.
        if (diagramUIModel.isSingleLineNames()) {
            name = name.replaceAll("\n", " ");
        }
        String id = diagram.getAttribute("id");
        
        // The diagram is stored on the context before any sub-writer runs, since those writers
        // receive the same context.
        context.setDiagram(diagram);

        // Opens the level 2 section that wraps all output for this diagram; it is closed by the
        // endElement call at the end.
        ElementTag xmlElement = new ElementTag(ElementType.SECTION, 2);
        // add id attribute to xml element
        xmlElement.setAttribute("name", id);

        // The section carries the diagram id as its name attribute, not the display name.
        xmlUtility.write(xmlElement);
        
        // Write the diagram type
        xmlElement = new ElementTag(ElementType.PARAGRAPH, 0);
        xmlElement.setStyle("DiagramType");
        
        // write style start block
        xmlUtility.write(xmlElement);
        
        // The type heading is written before the name heading, so the type always appears first in
        // the output.
        xmlUtility.write(displayDiagramType);
        
        // write style end block.
        xmlUtility.write(xmlElement.getEndTag());
        
        xmlUtility.writeLineBreak();
        
        // Write the diagram name
        xmlElement = new ElementTag(ElementType.PARAGRAPH, 0);
        xmlElement.setStyle("Heading1");
        
        // write style start block
        xmlUtility.write(xmlElement);
        
        xmlUtility.write(name);
        
        // write style end block.
        xmlUtility.write(xmlElement.getEndTag());
        
        xmlUtility.writeLineBreak();

        // The structure, sequence and collaboration flags are read from the options directly,
        // while the activity flag comes from the detail options.
        if (diagramUIModel.isWriteStructureDiagrams()) {
            writeStructureDiagrams(context, diagram);
        }

        if (diagramUIModel.isWriteSequenceDiagrams()) {
            writeSequenceDiagrams(context, diagram);
        }

        if (diagramUIModel.isWriteCollaborationDiagrams()) {
            writeCollaborationDiagrams(context, diagram);
        }

        // Activity diagrams follow the other diagram kinds and come before the documentation
        // section.
        if (diagramUIModel.getDetailOptions().isWriteActivityDiagrams()) {
            writeActivityDiagrams(context, diagram);
        }

        // write documentation
        writeDocumentation(context, diagram);

        // write annotations
        if (context.getOptions().getDetailOptions().isWriteAnnotations()) {
            writeAnnotations(context, diagram);
        }

        // Write diagram end tags
        xmlUtility.endElement();

        // Every exception propagates, so false is never returned.
        return true;
    }

    /**
     * write structure diagrams.
     *
     * @param context ExportContext
     * @param diagram XmlElement
     */
    private void writeStructureDiagrams(ExportContext context,
            XmlElement diagram) {
        new ImageMapWriter().writeImageMap(context, diagram);
    }

    /**
     * write Sequence Diagrams.
     *
     * @param context The context to use
     * @param diagram The diagram to use
     */
    private void writeSequenceDiagrams(ExportContext context,
            XmlElement diagram) throws Exception {
        new SequenceDiagramWriter().write(context, diagram);
    }

    /**
     * write Collaboration Diagrams.
     *
     * @param context
     * @param diagram
     */
    private void writeCollaborationDiagrams(ExportContext context,
            XmlElement diagram) throws Exception {
        new CollaborationDiagramWriter().write(context, diagram);
    }

    /**
     * write ActivityDiagrams.
     *
     * @param context
     * @param diagram
     */
    private void writeActivityDiagrams(ExportContext context,
            XmlElement diagram) throws Exception {
        new ActivityDiagramWriter().write(context, diagram);
    }

    /**
     * Writes the documentation section.
     *
     * @param context
     * @param diagram
     */
    private void writeDocumentation(ExportContext context,
            XmlElement diagram) throws Exception {

        DocumentWriter xmlUtility = context.getWriter();

        // When documentation is empty the whole section, heading included, is skipped, and the
        // rich text attribute is not checked.
        if (diagram.getAttribute("documentation").length() > 0) {

            ElementTag xmlElement = new ElementTag(ElementType.PARAGRAPH, 0);
            xmlElement.setStyle("Heading3");

            xmlUtility.write(xmlElement);

            // write documentation label
            xmlUtility.write(ExportLabels.DOCUMENTATION);

            xmlUtility.write(xmlElement.getEndTag());

            xmlUtility.writeLineBreak();

            // the plain format writes the plain documentation, any other the converted rich text
            if (context.getOptions().getDocumentationFormat() == ExportOptions.PLAIN_DOCUMENTATION) {

                xmlUtility.write(diagram.getAttribute("documentation"));
            } else {

                String rtfDoc = RtfConverter.convert(diagram.getAttribute("rtfDocumentation"), 0);
                
                xmlUtility.write(rtfDoc);
            }
            // Closes the element for the documentation body, which is opened only inside this
            // branch.
            xmlUtility.endElement();
        }
    }

    /**
     * write annotation to diagram.
     *
     * @param context
     * @param diagram
     */
    private void writeAnnotations(ExportContext context,
            XmlElement diagram) {

        new AnnotationWriter().write(context, diagram);
    }

    /**
     * Exportability depends only on the structure diagram flag, so a diagram with only the other
     * sections enabled is reported as not exportable.
     */
    public boolean isExportable(ExportOptions uiModel) {
        return  uiModel.isWriteStructureDiagrams();
    }
}
