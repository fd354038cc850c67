/*
 * Base class for SAX element handlers that share a parser context. Subclasses must handle the
 * start tag. Child starts are ignored unless overridden, and the end tag finishes the context.
 */
package app.ui;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

abstract class SaxHandler {
   protected ParserContext context;

   public SaxHandler(ParserContext context) {
      this.context = context;
   }

   public abstract void handleStart(String uri, String localName, String qName, Attributes attributes, SaxCallback callback) throws SAXException;

   public void handleChildStart(String uri, String localName, String qName, Attributes attributes, SaxCallback callback) {
   }

   /**
    * Overrides that replace this method must call finish themselves, or the context is never
    * finished.
    */
   public void handleEnd(String uri, String localName, String qName) throws SAXException {
      context.finish();
   }
}
