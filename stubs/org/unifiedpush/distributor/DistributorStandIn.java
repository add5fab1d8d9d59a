package org.unifiedpush.distributor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for a UnifiedPush distributor app (another program on the device): it answers a
 * connector's REGISTER with NEW_ENDPOINT, an endpoint on this machine named after the token.
 */
public class DistributorStandIn extends BroadcastReceiver {
    public static final String PACKAGE = "org.unifiedpush.distributor.standin";
    /** The connector token of the last registration, which its messages carry. */
    public static String token;

    @Override
    public void onReceive(Context context, Intent intent) {
        token = intent.getStringExtra("token");
        Intent answer = new Intent("org.unifiedpush.android.connector.NEW_ENDPOINT");
        answer.setPackage(intent.getStringExtra("application"));
        answer.putExtra("token", token);
        answer.putExtra("endpoint", "http://127.0.0.1:8080/wpush/" + token);
        context.sendBroadcast(answer);
    }
}
