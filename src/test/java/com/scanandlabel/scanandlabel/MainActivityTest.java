/*
 * Drives MainActivity under Robolectric by sending method calls through its engine's Dart
 * executor. Each test then reads back the ReplyResult, the broadcasts the app sent and the
 * messages it sent to Flutter. On the com.scanandlabel/datawedge channel it checks the scanning
 * switch, the installation check and the profile setup, after which a scan broadcast must come
 * back to Flutter as an onScan call. The printer status channel, the navigation channel and the
 * key event reply callback are checked as well. Every test starts from the activity built in
 * start, so broadcast indexes count from that test's first call.
 */
package com.scanandlabel.scanandlabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.bridge.MultiplexedCallback;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.KeyEventChannel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import results.ReplyResult;
import scanner.ScanReceiver;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String DATAWEDGE = "com.scanandlabel/datawedge";
    private MainActivity activity;
    private DartExecutor flutter;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so the engine and its
        // channels exist before any call is sent.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        flutter = activity.engine.getDartExecutor();
    }

    private ReplyResult call(String channel, String method, Map arguments) {
        // The reply's kind is one of success, error or notImplemented, and its value holds what a
        // successful call answered.
        return flutter.send(channel, method, arguments);
    }

    private List<Intent> broadcasts() {
        // Robolectric's shadow keeps every broadcast the application sent, in order, so index 0 is
        // the first one this test triggered.
        return shadowOf(activity.getApplication()).getBroadcastIntents();
    }

    @Test
    public void bothChannelsAnswerAndUnknownMethodsAreNotImplemented() {
        // A method neither channel knows gets notImplemented. checkStatus is known, but without
        // arguments it answers error.
        assertEquals("notImplemented", call(DATAWEDGE, "scan", null).kind);
        assertEquals("notImplemented", call("com.scanandlabel/printer_status", "reset", null).kind);
        assertEquals("error", call("com.scanandlabel/printer_status", "checkStatus", null).kind);
    }

    @Test
    public void enableAndDisableScanningBroadcastThePluginSwitch() {
        assertEquals("success", call(DATAWEDGE, "enableScanning", null).kind);
        assertEquals("success", call(DATAWEDGE, "disableScanning", null).kind);
        assertEquals("com.symbol.datawedge.api.ACTION", broadcasts().get(0).getAction());
        // Each call sends one broadcast, so the scanner plugin extra reads ENABLE_PLUGIN in the
        // first and DISABLE_PLUGIN in the second.
        assertEquals("ENABLE_PLUGIN", broadcasts().get(0).getStringExtra("com.symbol.datawedge.api.SCANNER_INPUT_PLUGIN"));
        assertEquals("DISABLE_PLUGIN", broadcasts().get(1).getStringExtra("com.symbol.datawedge.api.SCANNER_INPUT_PLUGIN"));
    }

    @Test
    public void dataWedgeIsAvailableOnlyWhenInstalled() {
        // At first no DataWedge package is installed. Once the shadow package manager has
        // com.symbol.datawedge, the same call answers true, so availability is looked up on each
        // call and not cached.
        assertEquals(false, call(DATAWEDGE, "isDataWedgeAvailable", null).value);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.symbol.datawedge";
        shadowOf(activity.getPackageManager()).installPackage(info);
        assertEquals(true, call(DATAWEDGE, "isDataWedgeAvailable", null).value);
    }

    @Test
    public void createProfileConfiguresDataWedgeAndScansReachFlutter() {
        assertEquals("success", call(DATAWEDGE, "createProfile", null).kind);
        // createProfile sends its whole profile as the SET_CONFIG bundle of the first broadcast.
        Bundle profile = broadcasts().get(0).getBundleExtra("com.symbol.datawedge.api.SET_CONFIG");
        assertEquals("ScanAndLabel", profile.getString("PROFILE_NAME"));
        assertEquals(activity.getPackageName(), ((Bundle) profile.getParcelableArray("APP_LIST")[0]).getString("PACKAGE_NAME"));
        // With no intentAction argument, the intent plugin's action defaults to
        // com.scanandlabel.SCAN.
        assertEquals("com.scanandlabel.SCAN",
                profile.getBundle("PLUGIN_CONFIG").getBundle("PARAM_LIST").getString("intent_action"));

        // A second createProfile call with its own action must leave exactly one ScanReceiver
        // registered, not one per call.
        call(DATAWEDGE, "createProfile", Collections.singletonMap("intentAction", "test.SCAN"));
        assertEquals(1, shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver instanceof ScanReceiver).count());
        // The receiver must now listen for test.SCAN, the action given to the latest call.
        activity.sendBroadcast(new Intent("test.SCAN").putExtra("com.symbol.datawedge.data_string", "4006381333931")
                .putExtra("com.symbol.datawedge.label_type", "LABEL-TYPE-EAN13"));
        // Robolectric delivers the broadcast on the main looper, so the receiver and its message
        // to Flutter run only once the looper is idled.
        ShadowLooper.idleMainLooper();
        // The scan reaches Flutter on the DataWedge channel as onScan, with a map of data and
        // labelType taken from the two DataWedge extras.
        assertEquals(Collections.singletonList(DATAWEDGE + " onScan {data=4006381333931, labelType=LABEL-TYPE-EAN13}"),
                flutter.sent);
    }

    @Test
    public void navigationChannelAnswersSuccess() {
        // A route push on flutter/navigation is answered with success and no value.
        ReplyResult reply = call("flutter/navigation", "pushRoute", null);
        assertEquals("success", reply.kind);
        assertNull(reply.value);
    }

    @Test
    public void keyEventReplyPassesHandledToTheResponder() throws Exception {
        Boolean[] handled = {null};
        KeyEventChannel.EventResponseHandler responder = isEventHandled -> handled[0] = isEventHandled;
        // The outer callback wraps a second MultiplexedCallback, and the reply must still reach
        // the responder through both of them.
        MultiplexedCallback reply = new MultiplexedCallback(0, new MultiplexedCallback(0, responder));
        // A reply with handled set to true passes true; a null reply passes false.
        reply.handleKeyEvent(new JSONObject("{\"handled\":true}"));
        assertTrue(handled[0]);
        reply.handleKeyEvent(null);
        assertEquals(false, handled[0]);
        // Setting true first shows that a reply without a handled key still calls the responder,
        // with false, and does not skip it.
        handled[0] = true;
        reply.handleKeyEvent(new JSONObject("{}"));
        assertEquals(false, handled[0]);
    }
}
