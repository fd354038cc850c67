package app.ui;

/**
 * Synchronizes the value of a connector end with the contents of an XML element.
 */
public class ElementPropertySync extends ElementSyncBase {

   @Override
   public void load(ConnectorEnd2 source, XmlElement firstMember, ValueSource valueSource, ChangeSink syncDelay) {
      // The value source and the change sink are not used when loading.
      applyMember(source.getElement(), source.getRoleElement(), firstMember);
   }

   @Override
   public void store(XmlElement xml, ConnectorEnd2 destination, ValueTarget valueTarget) {
      // Resolves the XML back into a value in the context of the destination's element and role
      // element.
      destination.setValue(resolve(destination.getElement(), xml, destination.getRoleElement()));
   }
}
