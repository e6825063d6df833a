/*
 * Holds one chat message: its text, both endpoints, an id and an isMine flag, all as public
 * fields.
 */
package br.com.draledor.Model;

import java.util.Random;

public class ChatMessage {

    public String  body, sender,receiver, senderName, msgid, Time, Date;
    public boolean isMine; // Did I send the message.

    public ChatMessage(String Sender, String Receiver, String messageString,String ID,boolean isMINE)
    {
        this.body = messageString;
        this.isMine = isMINE;
        this.sender = Sender;
        this.msgid = ID;
        this.receiver = Receiver;
        this.senderName = this.sender;
    }

    /**
     * Appends "-" and a zero-padded value from 00 to 99, e.g. "abc" becomes "abc-07". Repeated
     * calls keep appending.
     */
    public void setMsgID() {
        msgid += "-" +String.format("%02d", new Random().nextInt(100));
    }

}
