package app.messages;

import java.io.IOException;
import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class HeartMidlet extends MIDlet implements CommandListener {
    public Display display;
    public MainMenuScreen mainScreen;
    public HelpScreen helpScreen;
    public AboutScreen aboutScreen;
    public PrivacyPolicyScreen privacyScreen;
    public MessageCanvas smsList;
    public PreviewScreen previewScreen;
    
    public SendSmsForm sendForm;
    public SplashScreen splashScreen;
    /**
     * Set in the constructor, giving static access to the running midlet.
     */
    public static HeartMidlet instance;
    private Alert alert;
    MessageConnection connection;

    public HeartMidlet() {
        instance = this;
    }

    protected void destroyApp(boolean unconditional) {
        quit();
    }    

    protected void pauseApp() {
    }

    protected void startApp() {
        // display is null only before the first initScreens, so later startApp calls do not
        // rebuild the screens.
        if(display == null){
            initScreens();
        }
    }

    private void initScreens(){
        display = Display.getDisplay(this);
        mainScreen = new MainMenuScreen(this);
        aboutScreen = new AboutScreen(this);
        helpScreen = new HelpScreen(this);
        smsList = new MessageCanvas(this);
        previewScreen = new PreviewScreen(this);
        sendForm = new SendSmsForm(this);
        privacyScreen = new PrivacyPolicyScreen(this);
        splashScreen= new SplashScreen(null);
        display.setCurrent(splashScreen);
        // startApp returns at once while this thread waits 3000 ms and then shows the main menu;
        // if the sleep is interrupted, the switch happens early.
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                display.setCurrent(mainScreen);
            }
        }.start();
    }

    void quit(){
        // Signals that the midlet has ended; destroyApp also goes through here.
        this.notifyDestroyed();
    }

    public void commandAction(Command cmd, Displayable dsp) {
        // Commands are matched by source and label string, so only the send form's Back, Privacy
        // and Send commands act here; all others are ignored.
        if(dsp==sendForm && cmd.getLabel().equals("Back")){
            display.setCurrent(previewScreen);
        }
        else if(dsp==sendForm && cmd.getLabel().equals("Privacy")){
            privacyScreen.show();
        }
        else if(dsp==sendForm && cmd.getLabel().equals("Send")){
            String loveMessage;
            /* Here is the message to be sent*/
            loveMessage =smsList.messages[smsList.messageIndex];
            /* Here is the number to send the message*/
            String smsNumber = sendForm.phoneField.getString();

            // An empty number and one shorter than 6 characters are rejected with 2000 ms alerts:
            // "12345" fails, "123456" goes on to send. After an alert set this way, MIDP shows the
            // form again.
            if (smsNumber.equals("")) {
                alert = new Alert("Alert");
                alert.setString("Please enter mobile number!");
                alert.setTimeout(2000);
                display.setCurrent(alert);
            } else {
                if (smsNumber.length() < 6) {
                    alert = new Alert("Alert");
                    alert.setString("Invalid mobile number!");
                    alert.setTimeout(2000);
                    display.setCurrent(alert);
                } else {
                    // Opening the connection and sending can block, so both run on a new thread
                    // rather than in the command callback.
                    new Thread() {
                        public void run() {
                            MessageConnection connection;
                            try {
                                connection = (MessageConnection) Connector.open("sms://" + smsNumber);
                            } catch (Exception e) {
                                alert = new Alert("Alert");
                                alert.setString("Unable to connect to Station because of network problem");
                                alert.setTimeout(2000);
                                display.setCurrent(alert);
                                // Returning here means the finally block below is reached only
                                // with an opened connection.
                                return;
                            }
                            try {
                                TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
                                message.setAddress("sms://" + smsNumber);
                                message.setPayloadText(loveMessage);
                                connection.send(message);
                            } catch (Exception e) {
                                    Alert errorAlert = new Alert("Alert", "", null, AlertType.INFO);
                                    // FOREVER keeps the send-error alert up until the user
                                    // dismisses it, unlike the timed alerts.
                                    errorAlert.setTimeout(Alert.FOREVER);
                                    errorAlert.setString("Unable to send");
                                    display.setCurrent(errorAlert);
                            } finally {
                                try {
                                    // The finally block closes the connection after both success
                                    // and failure; an IOException on close is ignored.
                                    connection.close();
                                } catch (IOException e) {
                                }
                            }
                        }
                    }.start();
                }
            }

        }


    }    

}
