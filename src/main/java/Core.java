import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * The "powered by TunaPay" MIDlet: it shows the {@link MainMenu} and carries out what the menu asks for.<br>
 * <b>Extends: </b>{@link MIDlet}<br>
 * <b>Implements: </b>{@link CommandListener}
 */
public class Core extends MIDlet implements CommandListener
{
  /** The width of the canvas. */
  public static int screenWidth;

  /** The height of the canvas. */
  public static int screenHeight;

  private Display display;

  /** The canvas that shows the screens. */
  Controller controller;

  private Config config;

  private Status status;

  private Texts texts;

  /** The start screen. */
  MainMenu menu;

  /** The command that leaves a form for the menu. */
  private final Command backCommand = new Command("Back", Command.BACK, 1);

  /**
   * Creates the canvas, the settings, the texts and the {@link MainMenu} on the first start, and shows the menu.
   */
  protected void startApp()
  {
    if (menu == null)
    {
      display = Display.getDisplay(this);
      controller = new Controller(this);
      config = new Config();
      status = new Status();
      texts = new Texts();
      menu = new MainMenu("Heart2Heart", this);
      controller.setScreen(menu);
    }
    display.setCurrent(controller);
  }

  protected void pauseApp()
  {
  }

  protected void destroyApp(boolean unconditional)
  {
  }

  public Config getConfig()
  {
    return config;
  }

  public Status getStatus()
  {
    return status;
  }

  public Texts getTexts()
  {
    return texts;
  }

  /**
   * Marks the menu busy and asks TunaPay, on a worker thread, to send. The reply goes to the menu.
   */
  public void requestSend()
  {
    MainMenu.setBusy(menu, true);
    controller.update(false);
    new Thread()
    {
      public void run()
      {
        menu.handleAction(TunaPay.send());
      }
    }.start();
  }

  /**
   * Shows an error alert, then the menu.
   */
  public void handleError()
  {
    showAlert(texts.errorText(), AlertType.ERROR);
  }

  /**
   * Shows the menu, after an alert with <code>target</code> when it is not empty.
   * @param target The note to show first, or <code>null</code>.
   * @param value True if the plan has changed.
   */
  public void showMenu(String target, boolean value)
  {
    if (value && !status.isActive()) menu.ensureSelection();
    if ((target != null) && (target.length() > 0)) showAlert(target, AlertType.INFO);
    else display.setCurrent(controller);
  }

  /**
   * Shows <code>target</code> in a form, with a Back command to the menu.
   * @param target The text to preview.
   * @param value True if the plan has changed.
   */
  public void showPreview(String target, boolean value)
  {
    showForm(texts.previewTitle(), target, null);
  }

  /**
   * Shows contact information in a form, with a Back command to the menu.
   * @param title The title of the form.
   * @param target Who to contact.
   * @param text What to tell the user.
   * @param value True if the plan has changed.
   */
  public void showContactInfo(String title, String target, String text, boolean value)
  {
    showForm(title, target, text);
  }

  /**
   * Goes back to the menu from a form.
   */
  public void commandAction(Command command, Displayable displayable)
  {
    if (command == backCommand) display.setCurrent(controller);
  }

  private void showAlert(String text, AlertType type)
  {
    Alert alert = new Alert(menu.title, text, null, type);
    alert.setTimeout(2000);
    display.setCurrent(alert, controller);
  }

  private void showForm(String title, String target, String text)
  {
    Form form = new Form(title);
    form.append(target);
    if (text != null) form.append(text);
    form.addCommand(backCommand);
    form.setCommandListener(this);
    display.setCurrent(form);
  }
}
