/*
 * Transaction task named "syncTransaction" whose start and end hooks do nothing; it only carries a
 * transaction id, which is null until setTransactionId is called.
 */
package app.ui;

public class SyncTransactionTask extends TransactionTask {

    private String transactionId;
    
    public String getTransactionName() {
        return "syncTransaction";
    }
    
    public void onStart() {
    
    }
    
    public void onEnd() {
    }

    /**
     * @param transactionId the transactionId to set
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * @return the transactionId
     */
    public String getTransactionId() {
        return transactionId;
    }

   

}
