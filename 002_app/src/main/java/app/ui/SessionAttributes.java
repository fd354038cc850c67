package app.ui;

/**
 * Session definition read from an XML element.
 */

public class SessionAttributes extends ItemDefinition {



  /**
   * The Construtor.
   * @param aContext the session context.
   */
  public SessionAttributes(final XmlElement aContext) {
    // Fields are read from the XML element each time and are not cached.
    super(aContext);
  }


 

  /**
   * Retrun the underlying context of the XmlElement.
   * @return
   *   The XmlElement context.
   */
  public XmlElement getContext() {
    return context;
  }


 


  /**
   * Return the text value of the attributes child.
   * @return
   *   the session type.
   */
  public String getSessionType() {
    return childText(getContext(), "session-type");
  }


  /**
   * Return The type of identifier instance this is.
   * @return 's' - the instance type.
   */
  public char getKind() {

    // 's' marks this definition as a session.
    return 's';
  }

  /**
   * return the enum typecode for this object.
   * 
   * @return 2, the session type code.
   */
  protected short getTypeCode() {
    // Type code 2 identifies session definitions.
    return 2;
  }

  public String getTransactionType() {
    // Read from the transaction-type child element.
    return childText(getContext(), "transaction-type");
  }    

}
