/*
 * Broadcast receiver that turns a matching DataWedge intent into an onScan call on the activity's
 * DataWedge channel. The call carries a map of the scanned string and its label type.
 */
package scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.scanandlabel.scanandlabel.MainActivity;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Hands each DataWedge scan broadcast with the profile's action to the Flutter side.
 */
public final class ScanReceiver extends BroadcastReceiver {
    public final String action;
    public final MainActivity activity;

    public ScanReceiver(String action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent action fails equals, so such intents are dropped as well.
        if (!action.equals(intent.getAction())) {
            return;
        }
        // Absent extras become null map values, and dataWedgeChannel must already have been set by
        // configureFlutterEngine.
        activity.dataWedgeChannel.invokeMethod("onScan", MapsKt.mapOf(
                new Pair("data", intent.getStringExtra("com.symbol.datawedge.data_string")),
                new Pair("labelType", intent.getStringExtra("com.symbol.datawedge.label_type"))));
    }
}
