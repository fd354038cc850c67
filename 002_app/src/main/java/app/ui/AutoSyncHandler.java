/*
 * Sync preference handler keyed by AUTO_SYNC. Preparing and resetting only forward to the holder's
 * prepare and reset. Applying parses the property as a boolean, stores it in the preferences, then
 * publishes the value.
 */
package app.ui;

public class AutoSyncHandler implements SyncPreference {
    
    public static final String AUTO_SYNC = "AUTO_SYNC";
    
    public String getSyncKey() {
        return AUTO_SYNC;
    }
    
    public String prepareValue(SyncValueHolder holder) {
        holder.prepare();
        return null;
    }
    
    public void resetValue(SyncValueHolder holder, String value) {
        holder.reset();
    }
    
    public void applyAutoSync(DeploymentPublisher publisher, String property, String value) {
        boolean isAutoSync = BooleanText.parse(property);
        AppContext.getInstance().getPreferences().setAutoSync(isAutoSync);
        
        // Automatically call publish
        publisher.publish(value, null);
    }
}
