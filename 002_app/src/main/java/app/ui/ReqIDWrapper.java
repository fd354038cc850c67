/*
 * Exposes a ReqIdElement model through the plugin's IReqID interface. Child elements of kind
 * "ReqID" are returned wrapped as IReqID, and every mutating call runs checkWritable before
 * touching the model. The constructor casts its argument to ReqIdElement, so another model type
 * fails with ClassCastException. IReqID arguments must be ModelWrapper instances, because their
 * model is pulled out by casting.
 */
package app.ui;

import com.vp.plugin.model.IReqID;

import java.util.Iterator;

public class ReqIDWrapper extends ModelWrapper implements IReqID {

    protected final ReqIdElement model;

    public ReqIDWrapper(ModelElement2 model) {
        this.model = (ReqIdElement) model;
    }

    @Override
    public ModelElement2 getModel() {
        return model;
    }

    public void addReqID(IReqID reqid) {
        checkWritable();
        // The IReqID passed in must be a ModelWrapper; its underlying element is what gets added.
        model.addChild(((ModelWrapper) reqid).getModel());
    }

    public void removeReqID(IReqID reqid) {
        checkWritable();
        model.removeChild(((ModelWrapper) reqid).getModel());
    }

    public IReqID getReqIDByIndex(int i) {
        return (IReqID) wrap(model.getChildAt("ReqID", i));
    }

    public void removeReqIDByIndex(int i) {
        checkWritable();
        // Looks up the wrapper at index i and removes its model through removeReqID, which checks
        // writability again.
        removeReqID(getReqIDByIndex(i));
    }

    public void reorderReqID(IReqID[] children) {
        checkWritable();
        ModelElementList list = new ModelElementList();
        // A null array is treated as empty, so reorderChildren receives an empty list.
        int length = children == null ? 0 : children.length;
        for (int i = 0; i < length; i++) list.add(((ModelWrapper) children[i]).getModel());
        model.reorderChildren(list);
    }

    public int reqIDCount() {
        return model.childrenCount("ReqID");
    }

    public Iterator reqIDIterator() {
        return new WrapperIterator(model.childIterator("ReqID"));
    }

    public IReqID[] toReqIDArray() {
        ModelElement2[] ary = model.toChildrenArray("ReqID");
        // A null child array from the model is passed on as null, not as an empty array.
        if (ary == null) return null;
        int size = ary.length;
        IReqID[] reqids = new IReqID[size];
        for (int i = 0; i < size; i++)
            reqids[i] = (IReqID) wrap(ary[i]);
        return reqids;
    }

    public IReqID createReqID() {
        checkWritable();
        // The new child is created on the model with kind "ReqID", then wrapped for the caller.
        return (IReqID) wrap(model.createChild("ReqID"));
    }

    public IReqID getReqIDByName(String name) {
        return (IReqID) wrap(model.getChildByName("ReqID", name));
    }

	public void setLastNumericValue(int val) {
        checkWritable();
		this.model.setLastNumericValue(val);
	}

	public int getLastNumericValue() {
		return this.model.getLastNumericValue();
	}

    public void setReqID(String id) {
        checkWritable();
        this.model.setReqId(id);
    }

    public String getReqID() {
        return this.model.getReqId();
    }

    public void setReqModelID(String id) {
        checkWritable();
        this.model.setReqModelId(id);
    }

    public String getReqModelID() {
        return this.model.getReqModelId();
    }

    public void setAllowID(boolean autoId) {
        checkWritable();
        this.model.setAllowId(autoId);
    }

    public boolean isAllowID() {
        return this.model.isAllowId();
    }
}
