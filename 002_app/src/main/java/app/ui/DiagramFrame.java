/*
 * Builds a demonstration frame with a toolbar holding one button of each toolbar button type and a
 * small menu bar with plain, radio, check and nested menu items. main installs custom menu UI
 * class names before the frame exists, then shows it. The frame also lazily creates a search bar
 * and owns a controller that is reached through a static accessor.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToolBar;
import javax.swing.UIManager;

public class DiagramFrame extends JFrame
{
  private JToolBar toolBar;
  private ToolBarButton newButton;
  private ToolBarComboButton useCaseButton;
  private ToolBarMenuButton classButton;
  private ToolBarSplitButton sequenceButton;
  private ToolBarIconButton openButton;


  /**
   * Each button type gets its content before the toolbar receives it: icons for the plain and icon
   * buttons, three diagram names for the combo button, and action lists for the menu and split
   * buttons.
   */
  public DiagramFrame()
  {
    this.toolBar = new JToolBar();
    this.newButton = new ToolBarButton();
    this.useCaseButton = new ToolBarComboButton();
    this.classButton = new ToolBarMenuButton();
    this.sequenceButton = new ToolBarSplitButton();
    this.openButton = new ToolBarIconButton();

    this.newButton.setIcon(IconLoader.loadIcon("icons/toolbar/NewProject.png"));
    this.useCaseButton.addItem((Object) "Use Case Diagram");
    this.useCaseButton.addItem((Object) "Class Diagram");
    this.useCaseButton.addItem((Object) "Sequence Diagram");
    // Menu and split buttons each get their own new action instances, both bound to this frame.
    this.classButton.setActions(new Action[]
                       {new DemoAction(this), new DemoSecondAction(this)});
    this.sequenceButton.setActions(new Action[]
                          {new DemoAction(this), new DemoSecondAction(this)});
    this.openButton.setIcon(IconLoader.loadIcon("icons/toolbar/OpenProject.png"));

    this.toolBar.add(this.newButton);
    this.toolBar.add(this.useCaseButton);
    this.toolBar.add(this.classButton);
    this.toolBar.add(this.sequenceButton);
    this.toolBar.add(this.openButton);
    // The toolbar goes in the north region of the content pane's BorderLayout, above the rest of
    // the content.
    this.getContentPane().add(this.toolBar, BorderLayout.NORTH);

    // Menu items of three kinds, plus a submenu nested in the first menu, cover each menu UI key
    // that main registers.
    JMenuItem menuItem1 = new JMenuItem("aaa");
    menuItem1.setIcon(IconLoader.loadIcon("icons/VPUML/diagram/OpenSpecification.png"));
    JRadioButtonMenuItem menuItem2 = new JRadioButtonMenuItem("bbb");
    JCheckBoxMenuItem menuItem3 = new JCheckBoxMenuItem("ccc");
    JMenuBar menuBar = new JMenuBar();
    JMenu menu = new JMenu("hehe");
    JMenu menu2;
    menuBar.add(menu);
    menu.add(menuItem1);
    menu.add(menuItem2);
    menu.add(menuItem3);
    menu2 = new JMenu("dkd");
    menu2.add(new JMenuItem("haha"));
    menu.add(menu2);
    this.setJMenuBar(menuBar);
  }


  public static void main(String[] args)
  {
    try
    {
      // UIManager only stores these class names; they take effect for components created
      // afterwards, so they must be put before the frame is built. Any exception is ignored and
      // the frame is shown anyway.
      UIManager.put("MenuItemUI", "vpumlui.plaf.MyVsnetMenuItemUI");
      UIManager.put("RadioButtonMenuItemUI", "vpumlui.plaf.MyVsnetRadioButtonMenuItemUI");
      UIManager.put("CheckBoxMenuItemUI", "vpumlui.plaf.MyVsnetCheckBoxMenuItemUI");
      UIManager.put("MenuUI", "vpumlui.plaf.MyVsnetMenuUI");
    } catch (Exception e)
    {
      ;
    }
    DiagramFrame frame = new DiagramFrame();
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // Places the frame at 20,20 with a size of 500 by 300 pixels.
    frame.setBounds(20, 20, 500, 300);
    frame.show();
  }

  private SearchBar searchBar;

  /** The frame's search bar (its words are highlighted in labels: HighlightedLabel). */
  public SearchBar getSearchBar()
  {
    // Created on first request and reused after that.
    if (this.searchBar == null) {
      this.searchBar = new SearchBar();
    }
    return this.searchBar;
  }

  /**
   * Created with the frame and never replaced.
   */
  private final DiagramFrameController controller = new DiagramFrameController();

  /** The frame's controller: the diagrams selected in it (FrameSelectionAdapter). */
  static DiagramFrameController getController(DiagramFrame frame)
  {
    return frame.controller;
  }
}
