package app.ui;

/** Writes and reads the own part of the XML of the headers of activity partitions (ActivityPartitionHeader) (HandlerRegistry.registerDiagramElements). */
public class ActivityPartitionHeaderHandler extends ElementXmlHandler {
}
