/*
 * Decodes the SMS PDUs carried in a received broadcast's "pdus" extra and republishes their text
 * locally under the "otp" action, together with each part's sender address, so that in-app
 * listeners can read the incoming message.
 */
package com.jalleza.webcontxt.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MySMSBroadCastReceiver extends BroadcastReceiver {


    public MySMSBroadCastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        final Bundle bundle = intent.getExtras();

        if (bundle != null) {

            final Object[] pdusObj = (Object[]) bundle.get("pdus");

            SmsMessage[] messages = new SmsMessage[pdusObj.length];
            String str = "";

            // One local broadcast is sent per PDU, so a message split into three PDUs yields three
            // broadcasts, and the last one carries all three parts.
            for (int i = 0; i < messages.length; i++) {
                messages[i] = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                // Each part is wrapped as "\r\nMessage: " + body + "\r\n" and appended to the
                // running text in str.
                str += "\r\nMessage: ";
                str += messages[i].getMessageBody().toString();
                str += "\r\n";
                String SenderNum = messages[i].getOriginatingAddress();

                // Broadcast the text collected so far to local listeners
                Intent pushNotification = new Intent("otp");
                pushNotification.putExtra("Sender", SenderNum);
                pushNotification.putExtra("message", str);
                LocalBroadcastManager.getInstance(context).sendBroadcast(pushNotification);

            }

        }

    }
}
