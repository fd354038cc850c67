/*
 * Singleton, created on the first getInstance call, that maps property classes to value copiers.
 * dispatch copies a value only when the source and target have exactly the same runtime class and
 * a copier is registered for that class. Otherwise the call does nothing.
 */
package app.ui;

import java.util.Hashtable;

public class HandlerRegistry2 {
  private static HandlerRegistry2 instance = null;

  private Hashtable handlers = null;

  public void dispatch(PropertyItem source, PropertyItem target, CopyContext context, CopyOptions options) {
    Class sourceType = source.getClass();
    Class destinationType = target.getClass();
    // The match is by exact class, so a subclass of a registered type finds no copier unless it is
    // registered itself.
    if (sourceType.equals(destinationType)) {
      ValueCopier copier = (ValueCopier) handlers.get(sourceType);
      // Types with no registered copier are skipped without error.
      if (copier != null) {
        copier.copyValue(source, target, context, options);
      }
    }
  }

  public static HandlerRegistry2 getInstance() {
    if (instance == null) {
      instance = new HandlerRegistry2();
    }
    return instance;
  }

  private HandlerRegistry2() {
    handlers = new Hashtable(10);
    handlers.put(VirtualBooleanProperty.class, new VirtualBooleanCopier());
    handlers.put(CollectionProperty.class, new CollectionCopier());
    handlers.put(IntProperty.class, new IntCopier());
    handlers.put(ObjectProperty.class, new ObjectCopier());
    handlers.put(ChoiceProperty.class, new ChoiceCopier());
    handlers.put(CodeDetailProperty.class, new CodeDetailCopier());

    // A single StringCopier instance serves both string and calculated properties.
    StringCopier stringCopier = new StringCopier();
    handlers.put(StringProperty.class, stringCopier);
    handlers.put(DocumentationProperty.class, new DocumentationCopier());
    handlers.put(CalculatedProperty.class, stringCopier);

    // A single ListCopier instance serves both simple and link list properties.
    ListCopier listCopier = new ListCopier();
    handlers.put(SimpleListProperty.class, listCopier);
    handlers.put(LinkListProperty.class, listCopier);
    handlers.put(PropertyValue.class, new ElementCopier2());

    MultiCollectionCopier multiCollectionCopier = new MultiCollectionCopier();
    handlers.put(MultiCollectionProperty.class, multiCollectionCopier);
    handlers.put(ExtraProperty.class, new ExtraCopier());
  }
}
