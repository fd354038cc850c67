package app.ui;

import java.awt.Container;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * BpmnExporter writes a diagram and its model elements as a BPMN 2.0
 * XML document, optionally packed with its images into a .wfm archive.
 */
public class BpmnExporter extends ExportBase
{
  /** The exporter name written to BPMN files */
  public static final String EXPORTER_NAME = "BP-VA";
  /** The exporter version written to BPMN files */
  public static final String exporterVersion = "1";

  /* The model being exported */
  private Project2 exportModel;
  /* The diagram being exported */
  private Diagram2 diagram;
  /* The ExportContext object for this export */
  private ExportContext2 exportContext;
  /* Callback for status reporting and cancellation */
  private ExportCallback callback;
  /* The Container is used to provide a parent for dialogs */
  private Container container;
  
  /**
   * Set to true by exportToFile and to the caller's value by exportDiagramFull, and never reset
   * afterwards, so exportToStream uses whatever the last export left. It decides whether the bpva
   * namespace, participant documentation and extensions, and the first process's properties,
   * resources and variables are written.
   */
  public boolean withExtensions = true;
  
  /**
   * Get the model being exported by the current export.
   */
  public Project2 getExportModel()
  {
    return exportModel;
  }
  
  /** Report the progress of the export */
  public void reportProgress(ProgressItem item)
  {
    // Progress is silently dropped when no callback is registered.
    if (callback != null)
      callback.onProgress(item);
  }

  /**
   * Log an ExportError.  Without a callback the error is written to the log.
   */
  public void logExportError(ModelElement2 element, String error, XmlElement
                             xmlElement)
  {
    // Only meaningful during an export: the callback path reads the repository from exportModel,
    // which is cleared when an export ends.
    if (callback != null)
    {
      callback.onError(new ExportError(element, exportModel.getRepository(),
                                       4, error, xmlElement));
    }
    else
    {
      StringBuffer message = new StringBuffer(64);
      // The logged text is the element's type label, its description and the error, with no
      // separator added between the last two.
      message.append(app.ui.TypeLabels.getInstance().getLabel(element.getModelType()));
      message.append(" ");
      message.append(ExportError.describe(element));
      message.append(error);
      Log.error("[BPMN Export] LogError: " + message.toString());
    }
  }

  /** Get the export context for this export */
  public ExportContext2 getExportContext()
  {
    return exportContext;
  }

  /** Returns true if now exporting */
  private boolean exporting = false;
  public boolean isExporting()
  {
    return exporting;
  }

  /**
   * Export the specified diagram with its images into a .wfm ZIP file.
   * Nothing is written if the diagram does not pass validation.
   * @param container A Container to be used as the parent for this export's
   * error messages.
   * @param diagram  The Diagram which will be exported.
   * @param destination The destination file; ".wfm" is appended if missing.
   */
  public void exportToFile(Container container, Diagram2 diagram, File destination)
  {
    // The flag covers validation too, and the finally below clears it even on an early return or
    // an IOException.
    exporting = true;
    try
    {
      withExtensions = true;
      ProcessModelValidator pmv = new ProcessModelValidator();
      // A failed validation returns before the destination file is created.
      if (!pmv.validate(container, diagram))
      {
        return;
      }
      // Stored before exportToStream, which hands the container to the new ExportContext2.
      this.container = container;
      // Get the output file
      File file = destination;
      // The extension check ignores case, so "a.WFM" is kept while "a.xml" becomes "a.xml.wfm".
      if (!file.getName().toLowerCase().endsWith(".wfm"))
      {
        file = new File(file.getAbsolutePath() + ".wfm");
      }
      ZipOutputStream zos = null;
      try
      {
        zos = new ZipOutputStream(new FileOutputStream(file));
        zos.putNextEntry(new ZipEntry("diagram.png")); // diagram image
        // The full image is written first because its bounds are needed for the XML entry written
        // below.
        Rectangle bounds = DiagramImageWriter.writeImage(container, diagram, zos);
        zos.closeEntry();
        zos.putNextEntry(new ZipEntry("diagram_p1.png")); // preview image
        DiagramImageWriter.writeScaledImage(container, diagram,
                                            93, 70, zos);
        zos.closeEntry();
        zos.putNextEntry(new ZipEntry("diagram_p2.png")); // large preview image
        DiagramImageWriter.writeScaledImage(container, diagram,
                                            400, 280, zos);
        zos.closeEntry();
        zos.putNextEntry(new ZipEntry("bpmn.xml")); // diagram data
        // The returned context outlives the export and holds the temporary subdiagram and image
        // files created while writing, which are copied into the archive next.
        ExportContext2 context = exportToStream(diagram, zos, bounds);
        zos.closeEntry();

        {
          /* Now write out the subdiagram images, each into its own entry,
           * and delete the temporary files.
           */
          Map subdiagramMap = context.getSubdiagramFiles();
          // Entry names are "subdiagram-" + key + ".png"; two keys producing the same name make
          // ZipOutputStream throw a ZipException.
          Iterator keys = subdiagramMap.keySet().iterator();
          String key;
          File subdiagramFile;
          FileInputStream fis;
          int bytesRead;
          byte[] buffer = new byte[8192];
          while (keys.hasNext())
          {
            key = (String)keys.next();

            subdiagramFile = (File)subdiagramMap.get(key);
            fis = new FileInputStream(subdiagramFile);

            zos.putNextEntry(new ZipEntry("subdiagram-" + key +
                                          ".png")); // subdiagram image

            // Copies until read returns -1 at end of file; an empty file yields an empty entry.
            bytesRead = fis.read(buffer);
            while (bytesRead > 0)
            {
              zos.write(buffer, 0, bytesRead);
              bytesRead = fis.read(buffer);
            }

            zos.closeEntry();
            // The temporary file is deleted only after its bytes are in the archive; the result of
            // delete is not checked.
            fis.close();
            // Delete the temporary file from disk
            subdiagramFile.delete();
          }
        }
        {
          /* Now write out the images, if any.
           */
          Map imageMap = context.getImageFiles();
          Iterator keys = imageMap.keySet().iterator();
          ImageKey key;
          File imageFile;
          FileInputStream fis;
          int bytesRead;
          byte[] buffer = new byte[8192];
          while (keys.hasNext())
          {
            key = (ImageKey)keys.next();

            imageFile = (File)imageMap.get(key);
            fis = new FileInputStream(imageFile);

            // Image entry names come from FileNameBuilder and must differ from each other and from
            // the entries above.
            zos.putNextEntry(new ZipEntry(FileNameBuilder.build(key)));

            bytesRead = fis.read(buffer);
            while (bytesRead > 0)
            {
              zos.write(buffer, 0, bytesRead);
              bytesRead = fis.read(buffer);
            }

            zos.closeEntry();
            fis.close();
            // Delete the temporary file from disk
            imageFile.delete();
          }
        }
      }
      finally
      {
        // Clean up any zip resources
        if (zos != null)
          zos.close();
      }

    }
    catch (IOException e)
    {
      Log.error(e);
      // Any I/O failure is both logged and shown to the user; no exception reaches the caller.
      DialogUtil.showError(container, e.toString());
    }
    finally
    {
      exporting = false;
    }
  }
  
  /**
   * Export the diagram to a stream.  This method does not generate any images
   * or subdiagrams.
   */
  public ExportContext2 exportToStream(Diagram2 diagram,
                                      OutputStream output,
                                      Rectangle bounds)
  {
    // The session is closed in the finally below even when writing fails.
    ExportBase.enterSession(null);
    try
    {
      exportModel = diagram.getModelContext().getProject();
      ExportContext2 context = new ExportContext2(container, this);
      this.exportContext = context;
      this.diagram = diagram;
      try
      {
        XmlDocument2 doc = new XmlDocument2();

        // Write out the definitions element and its contents
        writeDefinitions(doc.getRoot(), bounds, this.exportContext);

        doc.write(output, true);
        doc.close();

        // Reached only if the document was written without an exception.
        this.exportContext.finish(exportModel);
      }
      finally
      {
        // The fields are cleared so the getters return null outside an export; the caller still
        // gets the context through the local variable.
        this.exportContext = null;
        this.exportModel = null;
        this.diagram = null;
      }
      return context;
    }
    finally
    {
      ExportBase.exitSession();
    }
  }
  
  /**
   * Export the contents of the diagram to the specified XML file.
   */
  public void exportDiagram(Diagram2 diagram, File file, Rectangle bounds)
  {
    exportDiagramWithCallback(diagram, file, bounds, null);
  }
  /**
   * Export the contents of the diagram to the specified XML file with a callback,
   * writing the extension elements.
   *
   * @param callback An object implementing ExportCallback to get export
   * statistics and give the application the ability to cancel.  May be null.
   */
  public void exportDiagramWithCallback(Diagram2 diagram, File file, Rectangle bounds,
                                        ExportCallback callback)
  {
    exportDiagramFull(diagram, file, bounds, callback, true);
  }
  /**
   * Export the contents of the diagram to the specified XML file with a callback.
   * Nothing is written if the callback reports the export as cancelled.
   *
   * @param callback An object implementing ExportCallback to get export
   * statistics and give the application the ability to cancel.  May be null.
   * @param external Whether the extension elements are written.
   */
  public void exportDiagramFull(Diagram2 diagram, File file, Rectangle bounds,
                                ExportCallback callback, boolean external)
  {
    ExportBase.enterSession(null);
    try
    {
      exportModel = diagram.getModelContext().getProject();
      // Uses the container from the last exportToFile call, or null if there was none.
      exportContext = new ExportContext2(container, this);
      this.diagram = diagram;
      // Set before writeDefinitions so errors and progress reported while building the document
      // reach this callback.
      this.callback = callback;
      withExtensions = external;
      try
      {
        XmlDocument2 doc = new XmlDocument2();

        // Write out the definitions element and its contents
        writeDefinitions(doc.getRoot(), bounds, exportContext);

        // Cancellation is checked only once the whole document is built; when cancelled nothing is
        // written and finish is skipped.
        if (this.callback == null || !this.callback.isCancelled())
        {
          doc.writeFile(file, true);
          doc.close();
          exportContext.finish(exportModel);
        }
        else
        {
          doc.close();
        }
      }
      finally
      {
        this.exportContext = null;
        this.exportModel = null;
        this.diagram = null;
        this.callback = null;
      }
    }
    finally
    {
      ExportBase.exitSession();
    }
  }
  
  /**
   * Write out the definitions element with its attributes and contents
   */
  private void writeDefinitions(XmlNode root,
                                Rectangle bounds,
                                ExportContext2 context)
  {
    XmlElement definitions = root.addChild("definitions");
    definitions.setAttribute("id", "Definition");
    definitions.setAttribute("targetNamespace", "http://www.omg.org/bpmn20");
    definitions.setAttribute("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");
    definitions.setAttribute("exporter", EXPORTER_NAME);
    definitions.setAttribute("exporterVersion", exporterVersion);
    definitions.setAttribute("xmlns:bpmndi", "http://www.omg.org/spec/BPMN/20100524/DI");
    definitions.setAttribute("xmlns:omgdc", "http://www.omg.org/spec/DD/20100524/DC");
    definitions.setAttribute("xmlns:omgdi", "http://www.omg.org/spec/DD/20100524/DI");
    definitions.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
    definitions.setAttribute("xsi:schemaLocation", "http://www.omg.org/spec/BPMN/20100524/MODEL http://www.omg.org/spec/BPMN/2.0/20100501/BPMN20.xsd");
    // Specify extensions namespace
    if (withExtensions)
      definitions.setAttribute("xmlns:bpva", "http://www.vendor.example/product/bpva/");
    // Runs with or without extensions; only the namespace declaration above depends on the flag.
    context.writeExtensions(definitions);
    writeDiagramContents(definitions, bounds);
    // Must come last: queued elements are written only if no element or node with the same id was
    // exported while writing the diagram contents.
    flushDeferred();
  }
  
  /**
   * Write out the contents of the diagram (elements, relations, etc)
   */
  private void writeDiagramContents(XmlElement definitions, Rectangle bounds)
  {
    ExportContext2 context = exportContext;
    Diagram2 diagram = this.diagram;
    
    // This id is reused for the collaboration id, the no-pool process id and the plane id.
    String diagramId = context.getDiagramId(diagram, true);
    
    // Determine if the diagram contains pools first, by creating the ProcessGroup array
    ProcessGroup[] groups = new ProcessCollector(diagram, context).collect();

    // A null result is treated as no groups, so every loop below runs zero times.
    int groupCount = groups == null ? 0 : groups.length;
    DiagramElement[] containedElements;
    DiagramElement[] containedLanes;
    int laneCnt;
    
    XmlElement collaboration = null;
    String collaborationRef = null;
    boolean needsDoc = false;
    for (int i = 0; i < groupCount; i++)
    {
      final ProcessGroup group = groups[i];
      if (group.process != null || group.getChildCount() > 0)
      {
        // The collaboration is created at the first group with a process or children; if there is
        // none it stays null.
        if (collaboration == null)
        {
          // Collaboration id, referred to later by the diagram plane
          collaborationRef = "collaboration-" + diagramId;
          
          collaboration = definitions.addChild(tags.collaboration);
          collaboration.setAttribute("id", collaborationRef);
        }
        // Interfaces - add here
        if (group.process != null)
        {
          ElementWriteContext wc = new ElementWriteContext();
          final ModelElement2 process = group.process.getModelElement();
          PropertyMapping map = wc.getPropertyMapping(process);
          XmlElement participant = collaboration.addChild(tags.participant);
          ElementExporter.writeHeader(participant, process, this);
          ElementExporter.writeIdentity(participant, process);
          ElementExporter.writeDescription(participant, process);
          // Marked so that later writers sharing wc do not write name and documentation again.
          map.markWritten("name");
          map.markWritten("documentation");
          // Same "process-" + element id form as the process id set further down, so participant
          // and process match.
          participant.setAttribute("processRef", "process-" + context.getElementId(process));
          if (withExtensions)
          {
            DocumentationExporter.writeDocumentation(process, participant, this, wc, true);
            ExtensionExporter.writeExtensions(participant, process, this, false, false);
          }
        }
      }
    }
    // Shapes and Edges may need to be exported from a previous (outer) pool
    for (int i = 0; i < groupCount; i++)
    {
      final ProcessGroup group = groups[i];
      containedElements = group.getNodes();
      int elemCnt = containedElements == null ? 0 : containedElements.length;
      for (int j = 0; j < elemCnt; j++)
      {
        context.exportShape(containedElements[j], this, false);
      }
      containedElements = group.getEdges();
      elemCnt = containedElements == null ? 0 : containedElements.length;
      for (int j = 0; j < elemCnt; j++)
      {
        context.exportShape(containedElements[j], this, false);
      }
    }
    /**
     * Element referenced by the diagram plane: the diagram id when there is
     * no pool, otherwise the first pool's process id.
     */
    String refBpmnElement = null;
    XmlElement process;
    XmlElement defaultProcess = null;
    // Now we know there is at least one process to export
    for (int i = 0; i < groupCount; i++)
    {
      final ProcessGroup group = groups[i];
      containedElements = group.getPools();
      int elemCnt = containedElements == null ? 0 : containedElements.length;
      for (int j = 0; j < elemCnt; j++)
      {
        // Pools go into the collaboration, not into the process.
        context.exportElement(collaboration, containedElements[j], bounds, this, null, null, false);
      }
      
      // One process element is written per group.
      process = definitions.addChild(tags.process);
      
      if (group.process == null)
      {
        // We know this means only one process (diagram container) for no pool design
        process.setAttribute("id", diagramId);
        process.setAttribute("name", diagram.getName());
        String diagramDoc = ClassNameUtil.getHtmlText(diagram, false);
        String diagramDocPlain = ClassNameUtil.getPlainText(diagram);
        if ((null != diagramDoc && diagramDoc.length() > 0) 
         || (null != diagramDocPlain && diagramDocPlain.length() > 0))
        {
          XmlElement text;
          int insIdx = process.findChildIndex(tags.documentation);
          if (null != diagramDoc && diagramDoc.length() > 0)
          {
            text = process.createChild(tags.documentation, false);
            process.insertChild(text, insIdx);
            text.setText(diagramDoc);
            text.setAttribute("textFormat", "html");
          }
          if (null != diagramDocPlain && diagramDocPlain.length() > 0)
          {
            text = process.createChild(tags.documentation, false);
            process.insertChild(text, insIdx);
            text.setText(diagramDocPlain);
            text.setAttribute("textFormat", "text/plain");
          }
        }
        
        // Tells the documentation writer below that this process already carries the diagram
        // documentation.
        needsDoc = true;
        defaultProcess = process;
        refBpmnElement = diagramId;
      }
      else
      {
        // There is an explicit process object corresponding to the pool
        final ModelElement2 element = group.process.getModelElement();

        String processRef = "process-" + context.getElementId(element);
        process.setAttribute("id", processRef);
        ElementExporter.writeIdentity(process, element);
        ElementExporter.writeDescription(process, element);
        // Only the first group's process becomes the default process and the plane reference; a
        // group without a process at any index takes over both.
        if (i == 0)
        {
          defaultProcess = process;
          refBpmnElement = processRef;
        }
      }
      // Properties, resources and variables are written into the first group's process only.
      if (withExtensions && i == 0)
      {
        // Write out properties
        writeProperties(process, diagram);
        // Resources and variables go into the extension element
        XmlElement access = ExtensionFactory.create(process);
        ResourceExporter.exportResources(diagram.getChildCollection(), access);
        writeVariables(access, diagram.getVariables());
      }
      // Similar to pools, the lanes are exported into this process.
      containedLanes = group.getLanes();
      laneCnt = containedLanes == null ? 0 : containedLanes.length;
      for (int j = 0; j < laneCnt; j++)
      {
        context.exportElement(process, containedLanes[j], bounds, this, null, null, false);
      }
    }
    // Property names the documentation writer must skip: always name, which is set on BPMNDiagram,
    // and documentation when the no-pool process already has it.
    Collection specialDocNodes = new HashSet();
    // ------------------------------------------------
    // PHASE 2: EXPORT THE DIAGRAM ___________________
    // ------------------------------------------------
    /**
     * The diagram is a BPMNDiagram element holding a BPMNPlane, which holds
     * the shapes and edges of all groups.
     */
    XmlElement bpmnDiagram = definitions.addChild("bpmndi:BPMNDiagram");
    ElementExporter.writeIdentity(bpmnDiagram, diagram, this);
    bpmnDiagram.setAttribute("name", diagram.getName());
    specialDocNodes.add("name");
    if (needsDoc)
      specialDocNodes.add("documentation");
    if (withExtensions)
    {
      // The diagram's documentation is written to the default process, not to the BPMNDiagram
      // element.
      DocumentationExporter.writeDocumentation(diagram, defaultProcess, this, specialDocNodes);
    }
    XmlElement bpmnPlane = bpmnDiagram.addChild("bpmndi:BPMNPlane");
    bpmnPlane.setAttribute("id", "plane-" + diagramId);
    // With no groups, refBpmnElement and defaultProcess are still null here.
    bpmnPlane.setAttribute("bpmnElement", refBpmnElement);
    for (int i = 0; i < groupCount; i++)
    {
      final ProcessGroup group = groups[i];
      containedElements = group.getNodes();
      int elemCnt = containedElements == null ? 0 : containedElements.length;
      for (int j = 0; j < elemCnt; j++)
      {
        // Nodes without an exporter get no diagram shape.
        ElementExporter exporter = context.getExporter(containedElements[j]);
        if (exporter != null)
          exporter.writeDiagramShape(defaultProcess, bpmnPlane, containedElements[j], this);
      }
      containedElements = group.getEdges();
      elemCnt = containedElements == null ? 0 : containedElements.length;
      for (int j = 0; j < elemCnt; j++)
      {
        DiagramElement edge = containedElements[j];
        ElementExporter exporter = context.getExporter(edge);
        if (exporter != null)
        {
          exporter.writeDiagramShape(defaultProcess, bpmnPlane, edge, this);
        }
        else
        {
          // An edge without its own exporter is drawn by the node registered under its model
          // element's id; if that node is not a NodeDiagramExporter, the edge is left out.
          ModelElement2 element = edge.getModelElement();
          if (element != null)
          {
            // Fall back to the node registered for the edge's model element
            DiagramNode3 diagramNode3 = context.findNodeById(element.getId());
            if (diagramNode3 instanceof NodeDiagramExporter)
            {
              ((NodeDiagramExporter)diagramNode3).writeDiagramElement(defaultProcess, bpmnPlane, edge, this);
            }
          }
        }
      }
    }
    // Pool and lane definitions and extensions come after all shapes and edges on the plane.
    for (int i = 0; i < groupCount; i++)
    {
      final ProcessGroup group = groups[i];
      containedElements = group.getPools();
      int elemCnt = containedElements == null ? 0 : containedElements.length;
      for (int j = 0; j < elemCnt; j++)
      {
        final ElementExporter exporter = context.getExporter(containedElements[j]);
        if (exporter != null)
        {
          if (exporter.hasDefinition())
            exporter.writeDefinition(definitions, containedElements[j], this);
          if (exporter.hasExtension())
            exporter.writeDiagramExtension(containedElements[j], this);
        }
      }
      containedLanes = group.getLanes();
      laneCnt = containedLanes == null ? 0 : containedLanes.length;
      for (int j = 0; j < laneCnt; j++)
      {
        final ElementExporter exporter = context.getExporter(containedLanes[j]);
        if (exporter != null)
        {
          if (exporter.hasDefinition())
            exporter.writeDefinition(definitions, containedLanes[j], this);
          if (exporter.hasExtension())
            exporter.writeDiagramExtension(containedLanes[j], this);
        }
      }
    }
  } // End writeDiagramContents



  /**
   * Write out the variables of the list as bpva:variable elements.
   */
  public static void writeVariables(XmlElement access, VariableList list)
  {
    // A null list writes nothing.
    if (list != null)
    {
      Iterator variables = list.childIterator();
      Variable variable;
      String name;
      int type;
      String defaultValue;
      XmlElement variableElement;
      while (variables.hasNext())
      {
        variable = (Variable)variables.next();
        name =variable.getName();
        type = variable.getType();
        defaultValue = variable.getDefaultValue();
        variableElement = access.addChild("bpva:variable");
        variableElement.setAttribute("name", name);
        // Any other type gets no type attribute.
        switch (type)
        {
          case Variable.TYPE_STRING:
          {
            variableElement.setAttribute("type", "String");
            break;
          }
          case Variable.TYPE_INT:
          {
            variableElement.setAttribute("type", "int");
            break;
          }
          case Variable.TYPE_FLOAT:
          {
            variableElement.setAttribute("type", "float");
            break;
          }
        }
        // The default attribute is omitted when there is no default value.
        if (defaultValue != null)
          variableElement.setAttribute("default", defaultValue);
      }
    }
  }
  
  
  /**
   * @param xml The <process> XmlElement to write into
   * @param diagram The diagram for this process
   */
  private void writeProperties(XmlElement xml, Diagram2 diagram)
  {
    // 1. Collect all variable names used in the diagram
    HashSet tempPropertySet = new HashSet();
    // Get all tasks, subprocesses and gateways
    ActivityNode[] elements = diagram.getFlowElements();
    // The names of tasks, gateways and subprocesses, labels, child names, variable names and
    // component entries are all scanned; only ${...} references are collected.
    String className = null;
    ModelElement2 modelElement = null;
    // Scan all activities for variables used in names and labels
    for (int i = 0; i < elements.length; i++)
    {
      className = elements[i].getElementType();
      if (className.equals("BPTask") ||
          className.equals("BPGateway") || className.equals("BPSubProcess"))
      {
        // Assumes every task, gateway and subprocess has a model element.
        ModelElement2 modelElem = elements[i].getModelElement();
        collectVariableNames(tempPropertySet, modelElem.getName());
        modelElement = elements[i].getModelElement();
        if (modelElement instanceof ProcessActivity)
        {
          collectVariableNames(tempPropertySet,
                               ((ProcessActivity)modelElement).getLabel());
        }
        else if (modelElement instanceof SubProcessElement)
        {
          collectVariableNames(tempPropertySet,
                               ((SubProcessElement)modelElement).getSubProcessName());
        }
      }
    }
    ChildCollection childCollection = diagram.getChildCollection();
    if (childCollection != null)
    {
      Iterator childIterator = childCollection.childIterator();
      while (childIterator.hasNext())
      {
        collectVariableNames(tempPropertySet,
                             ((NamedChild)childIterator.next()).getName());
      }
    }
    for (int i = 0; i < elements.length; i++)
    {
      ChildCollection coll = null;
      modelElement = elements[i].getModelElement();
      if (modelElement instanceof ProcessActivity)
      {
        coll = ((ProcessActivity)modelElement).getChildren();
      }
      else if (modelElement instanceof SubProcessElement)
      {
        coll = new ChildCollection(((SubProcessElement)modelElement).getChildren());
      }
      if (coll != null)
      {
        Iterator childIterator = coll.childIterator();
        while (childIterator.hasNext())
        {
          collectVariableNames(tempPropertySet, ((NamedChild)childIterator.next()).getName());
        }
      }
    }
    // Scan Diagram Variables.
    VariableList varList = diagram.getVariables();
    if (varList != null)
    {
      Iterator varIter = varList.childIterator();
      while (varIter.hasNext())
      {
        collectVariableNames(tempPropertySet, ((Variable)varIter.next()).getName());
      }
    }
    // Scan ModelElement Variables (Passed into Components)
    for (int i = 0; i < elements.length; i++)
    {
      modelElement = elements[i].getModelElement();
      ComponentData data = null;
      if (modelElement instanceof ProcessActivity)
      {
        data = ((ProcessActivity)modelElement).getComponentData();
        if (data != null && !data.isEmpty())
        {
          ComponentEntry[] entries = data.getComponents();
          for (int j = 0; j < entries.length; j++)
          {
            collectVariableNames(tempPropertySet, entries[j].getName());
            collectVariableNames(tempPropertySet, entries[j].getDefaultValue());
          }
        }
      }
    }
    // 2. Export all of the variables.
    String[] propertyNames = (String[])tempPropertySet.toArray(new String[tempPropertySet.size()]);
    for (int i = 0; i < propertyNames.length; i++)
    {
      XmlElement propertyElement = xml.addChild("property");
      propertyElement.setAttribute("name", propertyNames[i]);
    }
  }
  
  /**
   * Scans a list of expressions for any referenced variable names
   */
  private void collectExpressionNames(HashSet tempPropertySet, ExpressionCollection expressions)
  {
    if (expressions != null && !expressions.isEmpty())
    {
      Expression[] allExpressions = expressions.toArray();
      for (int i = 0; i < allExpressions.length; i++)
      {
        collectVariableNames(tempPropertySet, allExpressions[i].getName());
        collectVariableNames(tempPropertySet, allExpressions[i].getDefaultValue());
      }
    }
  }
  
  /**
   * Collect all variable names (within a String) and store them in the HashSet
   */
  private void collectVariableNames(HashSet tempPropertySet, String expressionText)
  {
    if (expressionText != null)
    {
      // Example: "${a}-${bc}" gives "a" from 2..3 and "bc" from 7..9. The '}' search starts one
      // character after the name begins, so the name is never empty.
      int dollarBrace = expressionText.indexOf("${");
      int endBrace = 0;
      while (dollarBrace >= 0)
      {
        endBrace = expressionText.indexOf('}', dollarBrace + 3);
        // indexOf returns -1 when no '}' follows, which ends the scan.
        if (endBrace <= dollarBrace)
        {
          return;
        }
        String propertyName = expressionText.substring(dollarBrace + 2, endBrace);
        if (!tempPropertySet.contains(propertyName))
        {
          tempPropertySet.add(propertyName);
        }
        dollarBrace = expressionText.indexOf("${", endBrace + 1);
      }
    }
  }
  
  // Deferred element
  private boolean deferred = false;
  private Collection deferredElements = new ArrayList();
  /**
   * The element is queued for the next flushDeferred; while that runs, it is exported at once.
   */
  public void queueElementExport(ModelElement2 element, XmlElement xml)
  {
    if (deferred)
      exportDeferredElement(this, xml, element);
    else
      deferredElements.add(new DeferredElement(element, xml));
  }
  public void flushDeferred()
  {
    deferred = true;
    int size = deferredElements.size();
    // The queued elements are copied to an array before they are exported.
    DeferredElement[] deferreds = new DeferredElement[size];
    deferredElements.toArray(deferreds);
    DeferredElement item;
    for (int i = 0; i < size; i++)
    {
      item = deferreds[i];
      exportDeferredElement(this, item.xml, item.element);
    }
    deferredElements.clear();
    deferred = false;
  }
  private void exportDeferredElement(BpmnExporter exporter, XmlElement xml,
                                     ModelElement2 element)
  {
    ExportContext2 context = exporter.getExportContext();
    // Skips elements already exported as an element or as a node, so nothing is written twice.
    if (context.findElement(element.getId()) == null &&
        context.findNodeById(element.getId()) == null)
    {
      context.writeElement(xml, element, exporter, true, new ElementWriteContext());
    }
  }
}
