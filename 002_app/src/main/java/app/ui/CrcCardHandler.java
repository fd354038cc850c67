package app.ui;

/** Writes and reads the own part of the XML of CRC cards (CRCCard) (HandlerRegistry.registerDiagramElements). */
public class CrcCardHandler extends ElementXmlHandler {
}
