/*
 * Exports a process view as a zip archive held in memory. The constructor stores the model, the
 * view and this exporter in a fresh ExportContext. export first attaches a DiagramInfo built from
 * the view's diagram to that context. writeArchiveEntries then renders the diagram and fills the
 * context's archive model. It hands a JPEG image, the process definition XML, the layout XML and a
 * zip of all three to the context's archive writer. I/O errors are passed to ErrorReporter, and
 * export continues with whatever bytes were produced.
 */
package app.ui;

import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class ProcessArchiveExporter extends ArchiveExporterBase
{
    public ProcessArchiveExporter(ProcessModel processModel, ProcessView processView)
    {
        exportContext = new ExportContext();
        ExportContext exportContext1 = getExportContext();
        exportContext1.setExporter(this);
        exportContext1.setProcessModel(processModel);
        exportContext1.setProcessView(processView);
    }

    public ExportContext getExportContext()
    {
        return exportContext;
    }

    public void export()
    {
        // The diagram info must be in the context before writeArchiveEntries, which reads it back
        // and passes it to the archive model.
        attachDiagramModel();
        prepareSession();
        finishSession();
        writeArchiveEntries();
    }

    private void prepareSession()
    {
    }

    private void attachDiagramModel()
    {
        ExportContext exportContext1 = getExportContext();
        ProcessView processView = exportContext1.getProcessView();
        Diagram2 diagram = processView.getDiagram();
        exportContext1.setDiagramInfo(new DiagramInfo(diagram));
    }

    private void finishSession()
    {
    }

    private void writeArchiveEntries()
    {
        ExportContext exportContext1 = getExportContext();
        DiagramInfo diagramInfo = exportContext1.getDiagramInfo();
        ProcessView processView = exportContext1.getProcessView();
        ArchiveWriter archiveWriter = exportContext1.getArchiveWriter();
        ArchiveBuilder archiveBuilder = exportContext1.getArchiveBuilder();
        ArchiveModel archiveModel = exportContext1.getArchiveModel();
        ProcessId processId = exportContext1.getProcessId();
        DiagramRenderer diagramRenderer = processView.getDiagramSet().getRenderer();
        Diagram2 diagram = processView.getDiagram();
        String processName = buildProcessName(diagram, processId);
        RenderOptions renderOptions = new RenderOptions();
        renderOptions.diagram = diagram;
        renderOptions.detailLevel = 4;
        // An empty rectangle is passed in and read back after rendering, so the archive model's x,
        // y, width and height are whatever the renderer leaves in it.
        renderOptions.clipBounds = new Rectangle();
        renderOptions.antialias = true;
        renderOptions.transparent = true;
        Image image = diagramRenderer.render(renderOptions);
        diagram.setTag("8Wr2Um");
        archiveModel.setDiagramInfo(diagramInfo);
        archiveModel.setProcessId(processId);
        archiveModel.setProcessName(processName);
        Rectangle rectangle = renderOptions.clipBounds;
        archiveModel.setX((int)rectangle.getX());
        archiveModel.setY((int)rectangle.getY());
        archiveModel.setWidth((int)rectangle.getWidth());
        archiveModel.setHeight((int)rectangle.getHeight());
        // The archive model is filled in and added to the builder before its process definition
        // and layout documents are read below.
        archiveBuilder.add(archiveModel);
        String imgEntryName = "processimage.jpg";
        byte imageBytes[] = null;
        BufferedImage bufferedImage = new BufferedImage(image.getWidth(null), image.getHeight(null), 1);
        // Drawing with a white background colour paints the rendered image's transparent pixels
        // white, since JPEG output has no alpha channel.
        bufferedImage.getGraphics().drawImage(image, 0, 0, Color.WHITE, null);
        ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
        try
        {
            ImageIO.write(bufferedImage, "jpg", imageStream);
        }
        catch(IOException e)
        {
            // On an encoding failure the error is only reported; the bytes written so far,
            // possibly none, are still stored and zipped.
            ErrorReporter.report(e);
        }
        imageBytes = imageStream.toByteArray();
        archiveWriter.setImageName(imgEntryName);
        archiveWriter.setImageData(imageBytes);
        XmlDocument xmlDocument = archiveModel.getProcessDefinition();
        String procDefEntryName = "processdefinition.xml";
        String procDefXml = xmlDocument.toXml(true);
        archiveWriter.setDefinitionName(procDefEntryName);
        archiveWriter.setDefinitionContent(procDefXml);
        xmlDocument = archiveModel.getLayoutDocument();
        String layoutEntryName = "gpd.xml";
        String layoutXml = xmlDocument.toXml(true);
        archiveWriter.setLayoutName(layoutEntryName);
        archiveWriter.setLayoutContent(layoutXml);
        // String.valueOf turns a null process name into the text null, giving null.zip.
        String zipFileName = (new StringBuffer(String.valueOf(processName))).append(".zip").toString();
        byte archiveBytes[] = null;
        ByteArrayOutputStream archiveStream = new ByteArrayOutputStream();
        ZipOutputStream zipStream = new ZipOutputStream(archiveStream);
        // Each entry has its own try block, so a failure in one is reported and the following
        // entries are still attempted.
        try
        {
            zipStream.putNextEntry(new ZipEntry(imgEntryName));
            zipStream.write(imageBytes, 0, imageBytes.length);
            zipStream.closeEntry();
        }
        catch(IOException e)
        {
            ErrorReporter.report(e);
        }
        try
        {
            zipStream.putNextEntry(new ZipEntry(procDefEntryName));
            // getBytes encodes the XML text with the platform default charset.
            zipStream.write(procDefXml.getBytes(), 0, procDefXml.getBytes().length);
            zipStream.closeEntry();
        }
        catch(IOException e)
        {
            ErrorReporter.report(e);
        }
        try
        {
            zipStream.putNextEntry(new ZipEntry(layoutEntryName));
            zipStream.write(layoutXml.getBytes(), 0, layoutXml.getBytes().length);
            zipStream.closeEntry();
        }
        catch(IOException e)
        {
            ErrorReporter.report(e);
        }
        try
        {
            zipStream.flush();
            // Closing writes the zip's central directory, and the byte array is taken only after
            // this so it includes the directory when closing succeeds.
            zipStream.close();
        }
        catch(IOException e)
        {
            ErrorReporter.report(e);
        }
        archiveBytes = archiveStream.toByteArray();
        archiveWriter.setArchiveName(zipFileName);
        archiveWriter.setArchiveData(archiveBytes);
    }

    private ExportContext exportContext;
}
