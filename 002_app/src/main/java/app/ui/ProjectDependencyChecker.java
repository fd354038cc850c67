/*
 * Builds a dependency graph of checked elements across all projects, kept in a shared cache table
 * keyed by repository key. In each project the walk starts from nodes named by the primary class's
 * attributes (type 0) and from index nodes loaded from each node's ".modelIndices" file (type 1).
 * It also starts from the secondary class's nodes (type 2). collectData walks values and children
 * recursively, links node and file references immediately and queues string keys as pending
 * references. After every project is walked, pending keys are resolved against the cache, so a
 * string reference links only if some walk reached its target.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A utility class used to check project element dependencies within
 * the projects.
 */
public class ProjectDependencyChecker extends AbstractRefactoring {

	/**
	 * Constructs a new dependency checker on top of a context.
	 */
	public ProjectDependencyChecker(ToolContext contextArg) {
		super(contextArg);
	}

	/**
	 * Checks the elements of a set of projects to determine the exact
	 * dependencies between the elements.
	 */
	public byte checkInterDependencies() {

		getLog().info("Checking inter-dependencies of project data...");

		Project2[] projects = getProjects();
		Vector pending = new Vector();

		for (int i = 0; i < projects.length; i++) {
			AddressCodec addressCodec = projects[i].getAddressCodec();

			MetaModelClass primary = addressCodec.getPrimaryClass();

			if (primary != null) {
				MetaAttribute[] attrs = primary.getAttributes();
				if (attrs != null) {
					for (int j = 0; j < attrs.length; j++) {
						String name = primary.resolveName(attrs[j].name);
						ModelNode value = getRepository().findNode(projects[i], primary, name);
						if (value != null) {
							CheckedElement element = getOrCreateElement(projects[i],
									(byte) 0, value, null);
							collectData(projects[i], element, pending);

							// The index file path is the resolved name of the node's key followed
							// by "/.modelIndices".
							String key = primary.resolveKey(value.getId());
							String path = primary.resolveName(key) + "/" + ".modelIndices";

							InputStream in = null;

							try {
								ProjectFile projectFile = projects[i].getFiles().open(path);
								// A null file means the node has no index file, and index loading
								// is skipped.
								if (projectFile != null) {

									in = projectFile.openStream();

									MetaModelClass indices = ModelLoader.getInstance().load(in, primary, value.getId(), key);
									if (indices != null) {

										MetaAttribute[] indiceAttrs = indices.getAttributes();
										if (indiceAttrs != null) {
											for (int k = 0; k < indiceAttrs.length; k++) {
												String indiceName = indices
														.resolveName(indiceAttrs[k].name);
												ModelNode indiceValue = getRepository()
														.findNode(projects[i], indices, indiceName);
												if (indiceValue != null) {
													CheckedElement indiceEl = getOrCreateElement(
															projects[i],
															(byte) 1,
															indiceValue, null);
													collectData(projects[i], indiceEl, pending);
												}
											}
										}
									}
								}
							} catch (Throwable t) {
								// Any failure while opening or loading is logged, and the loop
								// continues with the next attribute. The finally block closes the
								// stream whether or not loading succeeded.
								getLog().error("Failed to retrieve data: ", t);
							} finally {
								if (in != null) {
									try {
										in.close();
									} catch (IOException e) {
										getLog().error("Failed to retrieve data: ", e);
									}
								}
							}
						}
					}
				}
			}

			MetaModelClass secondary = addressCodec.getSecondaryClass();
			if (secondary != null) {
				MetaAttribute[] attrs = secondary.getAttributes();
				if (attrs != null) {
					for (int j = 0; j < attrs.length; j++) {
						String name = secondary.resolveName(attrs[j].name);

						ModelNode value = getRepository().findNode(projects[i], secondary, name);
						if (value != null) {
							// Secondary elements get a locator built from the node id.
							CheckedElement element = getOrCreateElement(
									projects[i],
									(byte) 2,
									value,
									new FileLocator(value.getId()));
							collectData(projects[i], element, pending);
						}
					}
				}
			}
		}

		// Resolution waits until every project is walked, so a key can point at an element found
		// later or in another project.
		PendingReference[] refs = new PendingReference[pending.size()];
		pending.toArray(refs);

		for (int i = 0; i < refs.length; i++) {
			CheckedElement relatedEl = findElement(refs[i].getTargetKey());
			// Keys with no cached element are dropped without a link.
			if (relatedEl != null) {
				CheckedElement target = refs[i].getOrigin();
				// The element that held the string key becomes a dependent of the resolved
				// element, under the referring property's name.
				relatedEl.addDependent(refs[i].getProperty().getName(), target);
			}
		}

		CheckedElement[] elms = getElements();
		getLog().info("A total of " + elms.length + " elements checked.");

		// Returns 0 on every path.
		return 0;
	}

	/**
	 * Retrieves the element given its node or creates a new one
	 * for the node if not.
	 */
	public CheckedElement getOrCreateElement(
			Project2 project,
			byte type,
			ModelNode value,
			FileLocator alternate) {

		// A null node returns null. An existing cache entry for the key is reused, and the type
		// and locator of later calls are ignored, so the first caller fixes them.
		if (value != null) {
			Hashtable table = getCache().getTable();
			String id = getRepository().getKey(value);
			CheckedElement element = (CheckedElement) table.get(id);
			if (element == null) {
				element = new CheckedElement(this, project, type, value, alternate);
				table.put(id, element);
			}
			return element;
		}
		return null;
	}

	/**
	 * Finds an element given its id.
	 */
	public CheckedElement findElement(String id) {

		if (id != null) {
			Hashtable table = getCache().getTable();
			return (CheckedElement) table.get(id);
		}
		return null;
	}

	/**
	 * Collects related data for an item.
	 */
	private void collectData(
			Project2 project,
			CheckedElement element,
			Vector pending) {

		// The visited flag ends repeated walks and cycles: an element reached a second time
		// returns at once.
		if (!element.isVisited()) {
			element.setVisited(true);

			ModelNode value = element.getNode();

			getLog().debug("Retrieving data: " + value.getId() + ":" + value.getType());

			// retrieve all elements referenced by the element
			ModelValue[] values = value.getValues();
			if (values != null) {
				for (int i = 0; i < values.length; i++) {
					String attrName = values[i].getName();
					Object refered = values[i].getValue();

					// Array values are handled item by item, with the same three cases as a single
					// value.
					if (refered instanceof Object[]) {
						Object[] array = (Object[]) refered;
						for (int j = 0; j < array.length; j++) {
							if (array[j] instanceof ModelNode) {
								ModelNode model = (ModelNode) array[j];
								// Embedded nodes get a locator made of the parent's path, "$" and
								// the node id; for example, path "a" and id "b" give "a$b". The
								// referring element is recorded as a dependent.
								CheckedElement indirect = getOrCreateElement(
										project,
										computeViewType(attrName, model),
										model,
										new FileLocator(element.getLocator().getPath()
												+ "$" + model.getId()));
								indirect.addDependent(values[i].getName(), element);
								collectData(project, indirect, pending);
							} else if (array[j] instanceof FileLocator) {
								// File references are resolved through the repository, and the
								// referring element is recorded as a source rather than a
								// dependent. A locator that resolves to nothing is skipped.
								FileLocator locator = (FileLocator) array[j];
								ModelNode model = getRepository().findNode(project, locator);
								if (model != null) {
									CheckedElement indirect = getOrCreateElement(
											project,
											computeViewType(attrName, model),
											model,
											locator);
									indirect.addSource(values[i].getName(), element);
									collectData(project, indirect, pending);
								}
							} else if (array[j] instanceof String) {
								String key = (String) array[j];
								// String keys are deferred because their target may not be in the
								// cache yet.
								pending.add(new PendingReference(element, values[i], key));
							}
						}
					} else {
						if (refered instanceof ModelNode) {
							ModelNode model = (ModelNode) refered;
							CheckedElement indirect = getOrCreateElement(
									project,
									computeViewType(attrName, model),
									model,
									new FileLocator(element.getLocator().getPath()
											+ "$" + model.getId()));
							indirect.addDependent(values[i].getName(), element);
							collectData(project, indirect, pending);
						} else if (refered instanceof FileLocator) {
							FileLocator locator = (FileLocator) refered;
							ModelNode model = getRepository().findNode(project, locator);
							if (model != null) {
								CheckedElement indirect = getOrCreateElement(
										project,
										computeViewType(attrName, model),
										model,
										locator);
								indirect.addSource(values[i].getName(), element);
								collectData(project, indirect, pending);
							}
						} else if (refered instanceof String) {
							String key = (String) refered;
							pending.add(new PendingReference(element, values[i], key));
						}
					}
				}
			}

			// Children are walked without adding dependent or source links. Embedded children get
			// the "$" locator, while file children keep their own locator.
			Object[] children = value.getChildren();
			if (children != null) {
				for (int i = 0; i < children.length; i++) {
					if (children[i] instanceof ModelNode) {
						ModelNode child = (ModelNode) children[i];

						collectData(project,
								getOrCreateElement(
										project,
										computeViewType("children", child),
										child,
										new FileLocator(
												element.getLocator().getPath() + "$" + child.getId())),
								pending);
					} else {
						if (children[i] instanceof FileLocator) {
							FileLocator childId = (FileLocator) children[i];
							ModelNode child = getRepository().findNode(project, childId);
							if (child != null) {
								collectData(project, getOrCreateElement(project,
										computeViewType("children", child), child, childId),
										pending);
							}
						}
					}
				}
			}
		}
	}

	private byte computeViewType(String attrName, ModelNode value) {
		// Returns 3 only when the attribute name matches "_modelViews" and the node type matches
		// "ModelView"; otherwise it returns 2. Children always pass "children" as the attribute
		// name.
		byte vt = 2;
		if (getRepository().matches("_modelViews", attrName)
				&& getRepository().matches("ModelView", value.getType()))
			vt = 3;
		return vt;
	}

}
