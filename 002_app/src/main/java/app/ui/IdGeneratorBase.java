/*
 * Assigns unique generated identifiers to definitions and keeps them in a tree of identifier
 * entries persisted through a ModelStore. Subclasses supply field names, namespace, root name,
 * affixes, padding and hierarchy rules through the abstract hooks. attach must run first, since
 * every other method works through store. refreshDefinition finds or builds the entry for an
 * address, then checks its identifier against its siblings and, on a clash, draws new ones from
 * the parent's index field. Entries are cached by address, and the root entry and project name are
 * cached after their first lookup.
 */
package app.ui;

import java.util.HashMap;

/**
 * 标识生成核心逻辑：内存树维护、持久化、下一个标识计算。
 *
 * 子类提供配置钩子方法后即可复用全部核心逻辑。
 */
abstract class IdGeneratorBase {
	private Workspace theModel;
	protected ModelStore store;

	private IdEntry rootEntry;
	/**
	 * Maps a definition address to its IdEntry; filled by getOrCreateEntry and emptied per address
	 * by dropEntry.
	 */
	private HashMap entryCache = new HashMap();

	protected abstract String getRootId();

	protected abstract String getNamespace();

	/**
	 * Field on an entry node holding the identifier assigned to it; siblings are compared on this
	 * field.
	 */
	protected abstract String getFlagField();

	/**
	 * Field on an entry node holding the value that getOrCreateEntry matches against the key of a
	 * definition's address.
	 */
	protected abstract String getCountField();

	/**
	 * Field on a parent entry holding the highest numeric index issued under it.
	 */
	protected abstract String getIndexField();

	protected abstract String getIdField();

	protected abstract String getPrefix(ModelNode connected);

	protected abstract String getSuffix(ModelNode connected);

	protected abstract int getPadWidth(ModelNode connected);// if no padding, return -1.

	protected abstract String[] getTypeNames();

	/**
	 * When false, resolveParentAddress always returns null, so every entry hangs directly under
	 * the root.
	 */
	protected abstract boolean isHierarchical();

	protected abstract boolean matchesDefinition(ModelNode node);

	/**
	 * Cached after the first lookup; set to an empty string when no project is found, so the
	 * lookup is not retried.
	 */
	private String projectName;

	public void attach(Workspace model) {
		theModel = model;
		this.store = theModel.getStore();
	}

	/**
	 * True when aggregation is not 'N', multiplicity is 'A', 'U' or 'M', and aggregation or
	 * direction is 'D'; otherwise it needs the id field with flag 'U'.
	 */
	public boolean isSelectable(ConnectorEnd o) {
		if (o.getAggregation() != 'N' && (o.getMultiplicity() == 'A' || o.getMultiplicity() == 'U' || o.getMultiplicity() == 'M')) {
			if (o.getAggregation() == 'D') {
				return true;
			}
			if (o.getDirection() == 'D') {
				return true;
			}
		}

		FieldInfo fInfo = o.getFields().getField(getIdField());
		return fInfo != null && fInfo.getFlag() == 'U';
	}

	/*
	 * Apply for identifier and update id attribute and model.
	 */
	public void refreshDefinition(ConnectorEnd source) throws Exception {
		ModelNode connected = store.readNode(source);
		if (connected == null) {
			Log.error("read definition failed, address: " + source.getAddress());
			return;
		}
		ModelField sf = connected.getField(getIdField());
		String definitionId = sf.getString();

		String address = source.getAddress();
		// May create and persist entries for this address and any missing ancestors.
		IdEntry myNode = getOrCreateEntry(address);
		if (myNode == null) {
			Log.error("[Teamwork] GeneratedIdModel does not found for address: " + address);
			return;
		}

		ModelNode model = myNode.getNode();
		ModelField f = model.getField(getFlagField());
		boolean save = false;
		// No flag field means the entry has never been given an identifier: record the source
		// value, raise the parent's index if the identifier is numeric, create the flag field and
		// force a save.
		if (f == null) {
			try {
				model.setField(getCountField(), source.getValue(), false);

				// update max id of parent
				int index = -1;
				try {
					index = Integer.parseInt(definitionId);
				} catch (Exception e) {
				}
				// Non-numeric identifiers leave index at -1; for "12" with a parent index of 7,
				// the parent index becomes 12 and is saved.
				if (index != -1) {
					IdEntry pit = myNode.getParent();
					ModelNode pModel = pit.getNode();
					ModelField pif = pModel.getField(getIndexField());
					boolean update = false;
					if (pif == null) {
						update = true;
					} else {
						update = pif.getIntValue() < index;
					}
					if (update) {
						pModel.setField(getIndexField(), index + 0, false);
						saveEntryWith(pit, store.find('a', false, pit.getAddress()));
					}
				}
				f = model.createField(getFlagField());
				save = true;
			} catch (Exception e) {
				Log.error(e);
			}
		} else {
			// validate identifier's uniqueness
			if (!definitionId.equals(f.getValue())) {
				save = true;
			} else {
				// definitionId exists already, then check uniqueness, scan all brothers
				save = hasSiblingWithId(myNode.getParent(), definitionId, model.getId());
			}
		}

		if (save) {
			// generate new definitionId
			boolean indexUpdate = false;
			IdEntry pit = myNode.getParent();
			// No sibling is excluded here, so this entry's own stored value also counts. With
			// prefix "R-", pad 3 and parent index 4, a clash yields "R-005", then "R-006" if that
			// clashes too.
			while (hasSiblingWithId(pit, definitionId, null)) {
				NextId n = nextIdentifier(pit, definitionId);
				definitionId = n.getIdentifier();
				ModelNode pModel = pit.getNode();
				pModel.setField(getIndexField(), n.getIndex(), false);
				indexUpdate = true;
			}
			// Only when a new identifier was drawn are the parent and the definition's own id
			// field rewritten; otherwise only the entry is saved below.
			if (indexUpdate) {
				saveEntryWith(pit, store.find('a', false, pit.getAddress()));
				ModelNode data = store.readNode(source);
				if (data != null) {
					data.setField(getIdField(), definitionId, false);
					store.write(source, address, data);
				}
			}
			f.setValue(definitionId);

			// save identifier to model
			saveEntryWith(myNode, store.find('a', false, myNode.getAddress()));
		}
	}

	/*
	 * Remove from identifier manager.
	 */
	public void dropEntry(ConnectorEnd source, String definitionAddrCode) throws Exception {
		if (definitionAddrCode == null) {
			return;
		}
		IdEntry myNode = getOrCreateEntry(definitionAddrCode);

		if (myNode != null) {
			removeFromParent(myNode);
			entryCache.remove(definitionAddrCode);
		}
	}

	/**
	 * Compares the flag field of each FileLocator child, read from the namespace, skipping the one
	 * whose id equals myId; other children and unreadable siblings are ignored.
	 */
	private boolean hasSiblingWithId(IdEntry pit, String definitionId, String myId) throws Exception {
		// search definitionId in pNode.
		Object[] brothers = pit.getNode().getChildren();
		int len = brothers.length;
		for (int i = 0; i < len; i++) {
			if (brothers[i] instanceof FileLocator) {
				FileLocator b = (FileLocator) brothers[i];
				if (b.getId().equals(myId)) {
					continue;
				}
				String address = b.getAddress();
				ModelNode node = store.find('a', getNamespace(), address, AddressCodec.keyOf(address));
				if (node != null) {
					ModelField misc = node.getField(getFlagField());
					if (misc != null && definitionId.equals(misc.getValue())) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/*
	 * generate next identifier.
	 */
	private NextId nextIdentifier(IdEntry pit, String definitionId) throws Exception {
		ModelNode node = pit.getNode();
		ModelField mif = node.getField(getIndexField());
		int index = 0;
		if (mif != null) {
			index = mif.getIntValue();
		}
		String rest = definitionId;
		StringBuffer nextId = new StringBuffer();

		String prefix = getPrefix(node);
		String suffix = getSuffix(node);
		int pad = getPadWidth(node);
		appendReplaced(prefix, nextId, "{project_name}", getProjectName());
		index++;
		if (pad != -1) {
			int iwidth = String.valueOf(index).length();
			if (iwidth < pad) {
				// Appends pad minus width zeros: pad 4 and index 12 give two, so "0012"; an index
				// wider than pad is kept whole.
				for (int i = pad - iwidth - 1; i >= 0; i--) {
					nextId.append('0');
				}
			}
		}
		nextId.append(index);
		appendReplaced(suffix, nextId, "{project_name}", getProjectName());
		rest = nextId.toString();

		NextId ni = new NextId(this);
		ni.setIdentifier(rest);
		ni.setIndex(index);
		return ni;
	}

	private String getProjectName() throws Exception {
		if (projectName == null) {
			ModelNode project = ProjectLookup.findProjectNode(store.getResolver());
			if (project != null) {
				projectName = project.getLabel();
			}
			if (projectName == null) {
				Log.error("check generated id, fail to find project name");
				projectName = "";
			}
		}
		return projectName;
	}

	/**
	 * Copies src into buff with every occurrence of key replaced by value; a null or empty src
	 * appends nothing. "{project_name}-" with value "Demo" appends "Demo-".
	 */
	protected void appendReplaced(String src, StringBuffer buff, String key, String value) {
		if (src == null || src.length() <= 0)
			return;

		int current = 0, next = 0;
		next = src.indexOf(key, current);
		while (next >= 0) {
			buff.append(src.substring(current, next));
			buff.append(value);
			current = next + key.length();
			next = src.indexOf(key, current);
		}
		if (current < src.length()) {
			buff.append(src.substring(current));
		}
	}

	private void saveEntry(IdEntry nid) throws Exception {
		saveEntryWith(nid, store.find('a', false, nid.getAddress()));
	}

	/**
	 * Writes the node into the given class, saves the class, then caches the node in the store by
	 * address; a null class is logged and nothing is written.
	 */
	private void saveEntryWith(IdEntry nid, MetaModelClass lParentLoaderIndex) throws Exception {
		if (lParentLoaderIndex == null) {
			Log.error("save definition fail, lParentLoaderIndex null, address: " + nid.getAddress());
			return;
		}
		ElementResolver3 resolver = store.getResolver();
		resolver.write(nid.getNode(), lParentLoaderIndex);
		resolver.saveClass(lParentLoaderIndex);
		store.put(nid.getAddress(), nid.getNode());
	}

	/**
	 * Acts only when the entry's class, parent and a child locator with its address exist: the
	 * parent is saved without that locator and the entry's reference is deleted.
	 */
	private void removeFromParent(IdEntry nid) throws Exception {
		MetaModelClass lParentLoaderIndex = store.find('a', false, nid.getAddress());
		if (lParentLoaderIndex == null) {
			return;
		}
		IdEntry pit = nid.getParent();
		if (pit == null)
			return;
		ModelNode pNode = pit.getNode();
		String nidAddress = nid.getAddress();

		int index = -1;
		Object[] children = pNode.getChildren();
		if (children == null) {
			return;
		}
		int len = children.length;
		for (int i = 0; i < len; i++) {
			if (children[i] instanceof FileLocator) {
				FileLocator lookup = (FileLocator) children[i];
				if (lookup.getAddress().equals(nidAddress)) {
					index = i;
					break;
				}
			}
		}
		if (index != -1) {
			Object[] n = new Object[len - 1];
			System.arraycopy(children, 0, n, 0, index);
			System.arraycopy(children, 1 + index, n, index, len - 1 - index);
			pNode.setChildren(n, false);
			saveEntryWith(pit, store.find('a', false, pit.getAddress()));
			String key = AddressCodec.keyOf(nidAddress);
			String address = lParentLoaderIndex.findAddress(key);
			if (address != null) {
				store.getResolver().delete(lParentLoaderIndex.getRef(address));
				lParentLoaderIndex.removeRef(key);
				store.saveClass(lParentLoaderIndex);
			}
		}
	}

	/**
	 * Returns the cached entry, or resolves the parent recursively up to the root and reuses a
	 * child whose count field equals this address's key, else creates one; null if both fail.
	 */
	private IdEntry getOrCreateEntry(String address) throws Exception {
		IdEntry cached = (IdEntry) entryCache.get(address);
		if (cached != null) {
			return cached;
		}
		IdEntry parent = null;
		MetaModelClass lParentLoaderIndex;
		String parentAddress = resolveParentAddress(address);
		if (parentAddress == null) {
			parent = getRootEntry();
		} else {
			parent = getOrCreateEntry(parentAddress); // the recursive part.
		}
		if (parent == null) {
			return null;
		}
		String key = AddressCodec.keyOf(address);
		ModelNode pModel = parent.getNode();
		Object[] brothers = pModel.getChildren();
		if (brothers != null) {
			int len = brothers.length;
			for (int i = 0; i < len; i++) {
				if (brothers[i] instanceof FileLocator) {
					String brotherAddress = ((FileLocator) brothers[i]).getAddress();
					ModelNode b = store.find('a', getNamespace(), brotherAddress, AddressCodec.keyOf(brotherAddress));
					if (b != null) {
						ModelField f = b.getField(getCountField());
						if (f != null && key.equals(f.getValue())) {
							// already has the node, return
							IdEntry nid = new IdEntry(this, b, parent);
							entryCache.put(address, nid);
							return nid;
						}
					}
				}
			}
		}
		try {
			IdEntry nid = createEntry(getNamespace(), parent);
			FileLocator me = new FileLocator(nid.getAddress());
			if (brothers == null) {
				brothers = new Object[] { me };
			} else {
				int len = brothers.length;
				Object[] n = new Object[len + 1];
				System.arraycopy(brothers, 0, n, 0, len);
				n[n.length - 1] = me;
				brothers = n;
			}
			pModel.setChildren(brothers, false);
			lParentLoaderIndex = store.find('a', false, nid.getAddress());
			if (lParentLoaderIndex == null) {
				ElementResolver3 resolver = store.getResolver();
				lParentLoaderIndex = MetaModels.forKind('a').load(new ModelQuery(resolver));
				lParentLoaderIndex = store.createClass(lParentLoaderIndex, parent.getAddress());
			}
			saveEntryWith(parent, store.find('a', false, parent.getAddress()));
			saveEntryWith(nid, lParentLoaderIndex);
			store.getResolver().saveClass(lParentLoaderIndex);
			entryCache.put(address, nid);
			return nid;
		} catch (Exception e) {
			Log.error(e);
		}
		return null;
	}

	/**
	 * Builds a node with a fresh id whose type and label are the namespace and issues a create
	 * command for its address; saving it into a class is left to the caller.
	 */
	private IdEntry createEntry(String namespace, IdEntry parent) {
		ModelNode node = new ModelNode();
		node.setId(IdGenerator.next());
		node.setType(namespace);
		node.setLabel(namespace);

		IdEntry nid = new IdEntry(this, node, parent);
		store.execute(ModelWriter.create('a', 'A', nid.getAddress()));
		return nid;
	}

	/**
	 * Returns null, meaning the root, unless hierarchical. A listed type with a "fromModel"
	 * FileLocator starts from that address; then parents are climbed until matchesDefinition
	 * accepts one, or null if one is missing.
	 */
	private String resolveParentAddress(String address) throws Exception {
		if (!isHierarchical())
			return null;

		String adjusted = address;
		String[] names = getTypeNames();
		if (names != null) {
			ModelNode node = store.find('a', null, address, AddressCodec.keyOf(address));
			if (node != null) {
				boolean found = false;
				String type = node.getType();
				for (String name : names) {
					if (type.equals(name)) {
						found = true;
						break;
					}
				}
				if (found) {
					ModelField loc = node.getField("fromModel");
					if (loc != null) {
						Object o = loc.getValue();
						if (o instanceof FileLocator) {
							adjusted = ((FileLocator) o).getAddress();
						}
					}
				}
			}
		}

		while (adjusted != null) {
			adjusted = AddressCodec.parentOf(adjusted);
			boolean validEntry = false;
			if (adjusted != null) {
				ModelNode node = store.find('a', null, adjusted, AddressCodec.keyOf(adjusted));
				if (node == null) {
					return null;
				}

				validEntry = matchesDefinition(node);
			}
			if (validEntry) {
				return adjusted;
			}
		}
		return null;
	}

	/**
	 * Reads the node of the class reference named by getRootId, or creates and saves a root entry;
	 * once assigned, it is reused on every later call.
	 */
	private IdEntry getRootEntry() throws Exception {
		if (rootEntry == null) {
			String rootKey = getRootId();
			ElementResolver3 resolver = store.getResolver();
			MetaModelClass root = MetaModels.forKind('a').load(new ModelQuery(resolver));
			ClassRef[] namespaces = root.getClassRefs();
			int len = namespaces.length;
			for (int i = 0; i < len; i++) {
				if (rootKey.equals(namespaces[i].name)) {
					ModelNode node = resolver.readNode(root, namespaces[i].index);
					rootEntry = new IdEntry(this, node, null);
					break;
				}
			}
			try {
				if (rootEntry == null) {
					rootEntry = createEntry(rootKey, null);
					saveEntryWith(rootEntry, root);
					store.saveClass(root);
				}
			} catch (Exception e) {
				Log.error(e);
			}
		}
		return rootEntry;
	}
}
