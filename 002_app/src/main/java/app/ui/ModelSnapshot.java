/*
 * Collects model elements, diagrams and diagram elements into lists and maps during a pass over a
 * project, then turns them into a SnapshotResult of records. Each record pairs an item with what
 * the SnapshotContext looks up for it and a type letter: 'a' for the first source collection and
 * 'b' for the second. setContext must therefore be called before buildSnapshot. The class also
 * notifies listeners, tracks stub elements by id, and holds values that are set only after all
 * elements are read.
 */
package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ModelSnapshot {

  public final Collection listeners;
  public final ExportCallback callback;
  public final Component component;
  public final Project2 model;
  public final boolean dirty;
  public final Collection uniqueItems;
  public final boolean visible;
  public final SnapshotMediator mediator;
  public final boolean readOnly;
  /**
   * Its values become model element records tagged 'a', ahead of those from elements.
   */
  public final Map adapters;
  public final Map indexes;  
  private final Map elementsById;
  public final Collection elements;
  /**
   * Must hold only Diagram2 items, because wrapBindings copies it into a Diagram2 array.
   */
  public final Collection classes;
  public final Collection interfaces;
  public final Map tools;
  /**
   * pending and done must hold only DiagramElement items; their records are tagged 'a' and 'b'.
   */
  public final Collection pending;
  public final Collection done;
  public final Map refs;
  private SnapshotContext context;
  
  public ModelSnapshot(Project2 model, boolean dirty2, ExportCallback owner, Component component2, boolean visible2, boolean readOnly) {
    this.mediator = new SnapshotMediator();
    this.adapters = new HashMap();
    this.indexes = new HashMap();
    this.tools = new HashMap();
    this.uniqueItems = new HashSet();
    this.listeners = new ArrayList();
    this.elementsById = new HashMap();
    this.elements = new ArrayList();
    this.classes = new ArrayList();
    this.interfaces = new ArrayList();
    this.pending = new ArrayList();    
    this.done = new ArrayList();
    this.refs = new HashMap();
    this.model = model;
    this.dirty = dirty2;
    this.visible = visible2;
    this.readOnly = readOnly;
    this.callback = owner;
    component = component2;
  }
  
  public void setContext(SnapshotContext context) {
    this.context = context;
  }
  
  public SnapshotContext getContext() {
    return context;
  }
  
  /**
   * Success is true exactly when exception is null, and the exception is stored either way.
   */
  public SnapshotResult buildSnapshot(Exception exception) {    
    Collection list1 = new ArrayList();
    // Example: two adapter values and one element give three records, the first two tagged 'a' and
    // the last tagged 'b'.
    wrapAdapters(adapters.values(), 'a', list1);
    wrapAdapters(elements, 'b', list1);
    
    ModelElementRecord[] records = new ModelElementRecord[list1.size()];
    list1.toArray(records);
    
    Collection list2 = new ArrayList();
    wrapBindings(classes, 'a', list2);
    wrapBindings(interfaces, 'b', list2);
    
    DiagramRecord[] bindings = new DiagramRecord[list2.size()];
    list2.toArray(bindings);
    
    Collection list3 = new ArrayList();
    wrapComponents(pending, 'a', list3);
    wrapComponents(done, 'b', list3);
    
    DiagramElementRecord[] components = new DiagramElementRecord[list3.size()];
    list3.toArray(components);
    
    SnapshotResult result = new SnapshotResult(exception == null, records, bindings, components);
    result.setException(exception);
    return result;
  }
  
  private void wrapAdapters(Collection sourceList, char type, Collection target) {
    ModelElement2[] modelElements = new ModelElement2[sourceList.size()];
    // The typed array makes toArray fail with ArrayStoreException if any item is not a
    // ModelElement2.
    sourceList.toArray(modelElements);
    for (int i = 0; i < modelElements.length; i++) {
      target.add(new ModelElementRecord(modelElements[i], context.lookup(modelElements[i]), type));
    }
  }
  
  private void wrapBindings(Collection sourceList, char type, Collection target) {
    Diagram2[] diagrams = new Diagram2[sourceList.size()];
    sourceList.toArray(diagrams);
    for (int i = 0; i < diagrams.length; i++) {
      target.add(new DiagramRecord(diagrams[i], context.lookup(diagrams[i]), type));
    }
  }
  
  private void wrapComponents(Collection sourceList, char type, Collection target) {
    DiagramElement[] diagramElems = new DiagramElement[sourceList.size()];
    sourceList.toArray(diagramElems);   
    for (int i = 0; i < diagramElems.length; i++) {
      target.add(new DiagramElementRecord(diagramElems[i], context.lookup(diagramElems[i]), type));
    }
  }
  
  public void addListener(SnapshotListener listener) {
    listeners.add(listener);
  }
  
  public void notifyListeners(SnapshotEvent event) {
    // Listeners are copied to an array so the loop runs over a fixed set. Each listener gets the
    // snapshot itself, and the event goes to the mediator only after all listeners have run.
    SnapshotListener[] snapshotListeners = new SnapshotListener[listeners.size()];
    listeners.toArray(snapshotListeners);
    int sz = snapshotListeners == null ? 0 : snapshotListeners.length;
    for (int i = 0; i < sz; i++) {
      snapshotListeners[i].onSnapshot(this);
    }
    mediator.dispatch(model, event);
  }
  
  public SnapshotPresenter createPresenter() {
    return new DefaultSnapshotPresenter(this);
  }
  
  public void putById(String id, StubElement elem) {
    elementsById.put(id, elem);
  }
  
  public boolean containsId(StubElement elem) {
    // Checks the element's id against the keys stored by putById.
    return elementsById.containsKey(elem.getId());
  }
  
  public boolean containsModelElement(ModelElement2 elem) {
    // containsValue scans every adapter value.
    return adapters.containsValue(elem);
  }
  
  public boolean containsItem(Diagram2 diagram) {
    return classes.contains(diagram);
  }
  
  /** The values a read sets only once every element is read, in the order they were met. */
  private final Collection deferred = new ArrayList();

  public void addDeferred(DeferredValue value) {
    deferred.add(value);
  }

  /** Sets the deferred values, in order, and forgets them. */
  public void resolveDeferred(ReadFormat format) throws LoadException {
    // The list is copied and cleared before resolving, so values added during a resolve wait for
    // the next call. If one resolve throws, the values after it are dropped.
    DeferredValue[] values = new DeferredValue[deferred.size()];
    deferred.toArray(values);
    deferred.clear();
    for (int i = 0; i < values.length; i++) {
      values[i].resolve(format);
    }
  }

}
