/*
 * Project initializer that equips each registered project with a ReverseOptions component built
 * from that project, plus server, storage, access and notification components, and installs a
 * TeamworkServerHandler as the project's server handler.
 */
package unnamed;

import app.ui.AccessComponent;
import app.ui.NotificationComponent;
import app.ui.Project2;
import app.ui.ProjectInitializer;
import app.ui.ReverseOptions;
import app.ui.ServerComponent;
import app.ui.TeamworkServerHandler;
import app.ui.StorageComponent;

final class TeamworkPlugin
    implements ProjectInitializer {
  
  @Override
  public void register(Project2 project) {
    
    // ReverseOptions is the only component that receives the project; the others are created
    // without arguments.
    project.getComponents().add( new ReverseOptions( project) );  
    
    project.getComponents().add( new ServerComponent() );  
    project.getComponents().add( new StorageComponent() );  
    project.getComponents().add( new AccessComponent() );  
    project.getComponents().add( new NotificationComponent() );  
    
    // Set after the components are added, replacing whatever server handler the project held.
    project.setServerHandler( new TeamworkServerHandler() );
    
  }

}
