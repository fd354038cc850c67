/*
 * Decides whether a plugin update exists. It resolves the current and update jar files under the
 * install path, passes their paths with the server domain and user name to the update client, and
 * compares the version it returns.
 */
package app.ui;

import java.io.File;

public class UpdateChecker
{
  private final UpdateService service;
  
  public UpdateChecker(UpdateService service)
  {
    super();
    this.service = service;
  }

  public UpdateCheckResult checkForUpdate(PluginInfo param)
  {
    DebugLog.log(" --- checkForUpdate --- ");
    
    File oldjar = service.getCurrentFile(new File(param.getInstallPath()));
    File newjar = service.getUpdateFile(new File(param.getInstallPath()), param.getUpdateFileName());
    String domain = param.getServer().getDomain();
    String username = param.getUserName();
    
    UpdateCheckResult result = new UpdateCheckResult();
    
    int version = service.getUpdateClient().fetchLatestVersion(domain, username, newjar.getAbsolutePath(), oldjar.getAbsolutePath());
    
    // The test is strictly greater, so a returned 12 against an installed 12 reports no update.
    result.setUpdateAvailable(version > param.getVersion());
    result.setLatestVersion(version);
    
    return result;
  }

}
