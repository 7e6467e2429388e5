package app.messages;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * A <code>Form</code> for entering the phone number the message is sent to.
 */
public class SendSmsForm extends Form
{

    HeartMidlet midlet;

    /** The <code>TextField</code> for the phone number.
     * The max size of the phone number is 20*/
    TextField phoneField;


    public SendSmsForm(HeartMidlet midlet)    
    {
        super("Send Sms");
        this.midlet = midlet;
        // Commands go to HeartMidlet.commandAction, which tells them apart by label and source
        // form.
        setCommandListener(midlet);

        // HeartMidlet reads this field on Send and rejects empty input or fewer than 6 characters.
        phoneField = new TextField("Send to:", "", 20, TextField.PHONENUMBER);

        // These labels must match the strings compared in HeartMidlet.commandAction.
        addCommand(new Command("Send", Command.SCREEN, 1));
        addCommand(new Command("Back", Command.SCREEN, 1));
        addCommand(new Command("Privacy", Command.SCREEN, 1));

        append(phoneField);
    }

    public void show()
    {
        midlet.display.setCurrent(this);
    }
  
}
