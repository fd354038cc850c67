package app.ui;

/**
 * How a method of an EJB is exposed: on its remote and local interfaces (both until set), with the transaction attribute of each.
 */
public class MethodExposeInfo {

    /**
     * Both interfaces start as exposed, so a new method is remote and local until one is cleared.
     */
    private boolean remoteMethod = true;
    private boolean localMethod = true;
    /**
     * Both transaction attributes start at 0 and are stored unchecked, whatever value is given.
     */
    private short remoteMethodTransactionAttribute;
    private short localMethodTransactionAttribute;

    public boolean isRemoteMethod() {
        return remoteMethod;
    }

    public void setRemoteMethod(boolean remoteMethod) {
        this.remoteMethod = remoteMethod;
    }

    public boolean isLocalMethod() {
        return localMethod;
    }

    public void setLocalMethod(boolean localMethod) {
        this.localMethod = localMethod;
    }

    public short getRemoteMethodTransactionAttribute() {
        return remoteMethodTransactionAttribute;
    }

    public void setRemoteMethodTransactionAttribute(short remoteMethodTransactionAttribute) {
        this.remoteMethodTransactionAttribute = remoteMethodTransactionAttribute;
    }

    public short getLocalMethodTransactionAttribute() {
        return localMethodTransactionAttribute;
    }

    public void setLocalMethodTransactionAttribute(short localMethodTransactionAttribute) {
        this.localMethodTransactionAttribute = localMethodTransactionAttribute;
    }
}
