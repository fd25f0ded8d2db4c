/*
 * Implements twelve callback interfaces in one class. For the methods that branch, the int kind
 * picked at construction selects the branch and the type that target is cast to. The callbacks
 * cover camera image draining, completer registration for futures, Sentry scope updates and
 * breadcrumb caching, and Flutter key-event replies. Two Flutter method channels are also served:
 * one drives a scanner service through broadcast intents, and one queries printers over TCP. Every
 * method reads only kind and target, which are final, so an instance keeps no other state of its
 * own.
 */
package app.bridge;

import adapters.MultiplexedConverter;
import adapters.MultiplexedRunnable;

import async.AsyncTransform;

import availability.AvailabilityFetcher;

import callbacks.ErrorCallback;
import callbacks.ValueCallback;

import camera.CameraRepository;
import camera.ImageAvailableListener;
import camera.ImageReaderSource;

import channel.CallHandler;
import channel.ChannelCall;
import channel.ChannelResult;
import channel.ReplyHandler;

import common.MultiplexedHolder;

import compat.ReceiverCompat;

import concurrent.ListenableResult;

import fn.UnaryFunction;

import concurrent.Completer;
import futures.Resolver;

import imaging.ImageFrame;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.printer.PrinterStatusPlugin;

import processing.SettableValue;
import processing.SurfaceOutputHandle;

import resources.ClosableHandle;

import results.ReplyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import scanner.ScanReceiver;

import session.SessionController;

import support.BackgroundTasks;
import support.CompleterTask;
import support.CameraLog;
import support.ThreadCheck;

import tasks.CompletionListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskHandle;

import zsl.ZslControl;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.scanandlabel.scanandlabel.MainActivity;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;

import io.sentry.SentryOptions;
import io.sentry.J0_2;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.Session;
import io.sentry.SpanContext;
import io.sentry.IScopeObserver;
import io.sentry.SpanId;
import io.sentry.android.core.LifecycleWatcher;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.SentryLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

// Callback multiplexer: una clase implementa varias interfaces de callback; `kind` elige el comportamiento
public final class MultiplexedCallback
        implements ImageAvailableListener, Resolver, AsyncTransform, CallHandler, FailureListener, CompletionListener,
                   SuccessListener, ScopeCallback, io.sentry.util.LazyEvaluator.Evaluator, Scope.IWithPropagationContext, J0_2, ReplyHandler {

    /**
     * Chooses the branch in onResult, onImageAvailable, run, evaluate, invoke2 and onMethodCall;
     * the other methods ignore it.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a kind paired with a target of the wrong type
     * fails with ClassCastException at the first callback that uses it.
     */
    public final Object target;

    public MultiplexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Exception exc) {
        // Falls back to toString() when the exception has no localized message, so the error
        // callback always receives some text.
        String msg = exc.getLocalizedMessage();
        if (msg == null) {
            msg = exc.toString();
        }
        ((ErrorCallback) this.target).invoke(msg);
    }

    @Override
    public Object onResult(Completer arg) {
        int i = this.kind;
        String label = null;
        switch (i) {
            case 1: {
                CameraRepository repository = (CameraRepository) this.target;
                // The assignment is made under the repository's lock, which orders it with other
                // code that locks on the same object.
                synchronized (repository.lock) {
                    repository.deinitCompleter = arg;
                    label = "CameraRepository-deinit";
                }
                return label;
            }
            case 2: {
                ((SettableValue) this.target).completer = arg;
                StringBuilder sb = new StringBuilder();
                sb.append("SettableFuture hashCode: ");
                sb.append(((SettableValue) this.target).hashCode());
                label = sb.toString();
                return label;
            }
            case 3:
                ((SurfaceOutputHandle) this.target).closeCompleter = arg;
                label = "SurfaceOutputImpl close future complete";
                return label;
            case 7: {
                ((BackgroundWorker) this.target).completer = arg;
                return label;
            }
            case 25: {
                SessionController controller = (SessionController) this.target;
                controller.getClass();
                // Completion is deferred to the controller's executor through a CompleterTask;
                // this method returns the label at once without waiting.
                controller.executor.execute(new CompleterTask(controller, 17, arg));
                label = "updateSessionConfigAsync";
                return label;
            }
            default: {
                AvailabilityFetcher fetcher = (AvailabilityFetcher) this.target;
                // Like kind 25, completion runs later on the fetcher's own executor.
                fetcher.executor.execute(new CompleterTask(fetcher, 22, arg));
                label = "FetchData for CameraAvailability";
                return label;
            }
        }
    }

    @Override
    public void onImageAvailable(ImageReaderSource image) {
        int kind = this.kind;
        if (kind == 0) {
            MultiplexedHolder holder = (MultiplexedHolder) this.target;
            holder.getClass();
            try {
                // An IllegalStateException from acquiring is ignored. Any other exception,
                // including a checked one from close(), is rethrown unchecked through
                // sneakyRethrow.
                AutoCloseable image2 = image.acquireLatestImage();
                if (image2 != null) {
                    ThreadCheck.verify();
                    CameraLog.log("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image2);
                    image2.close();
                }
            } catch (IllegalStateException unused) {
            } catch (Exception e) {
                throw sneakyRethrow(e);
            }
            return;
        }

        ZslControl zslControl = (ZslControl) this.target;
        zslControl.getClass();
        try {
            ImageFrame image3 = image.acquireLatestImage();
            if (image3 != null) {
                ((MultiplexedHolder) zslControl.imageSink).onImage(image3);
            }
        } catch (IllegalStateException e) {
            // On this path the same exception is logged rather than ignored, and the listener
            // returns normally without a frame.
            CameraLog.logFailure("ZslControlImpl",
                    "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override
    public ListenableResult apply(Object obj) {
        // Delegates straight to the wrapped function and casts its result, so the function must
        // return a ListenableResult or the cast fails.
        return (ListenableResult) ((UnaryFunction) this.target).invoke(obj);
    }

    @Override
    public void accept(MultiplexedHolder previous) {
        // Replaces the scope's propagation context with a fresh holder. It then builds a
        // SpanContext from the holder's two parts, with operation default and origin auto, and
        // pushes that trace to every scope observer.
        MultiplexedHolder holder = new MultiplexedHolder(10);
        Scope scope = (Scope) this.target;
        scope.propagationContext = holder;

        io.sentry.protocol.SentryId first = (io.sentry.protocol.SentryId) holder.first;
        SpanId second = (SpanId) holder.second;
        SpanContext spanContext = new SpanContext(first, second, "default", null, null);
        spanContext.origin = "auto";
        for (IScopeObserver observer : scope.options.getScopeObservers()) {
            observer.setTrace(spanContext, scope);
        }
    }

    @Override
    public void run(Scope scope) {
        int kind = this.kind;
        if (kind == 13) {
            String screen = (String) this.target;
            scope.screen = screen;
            io.sentry.protocol.Contexts contexts = scope.contexts;
            io.sentry.protocol.App app = (io.sentry.protocol.App) contexts.toContextType(io.sentry.protocol.App.class, "app");
            if (app == null) {
                app = new io.sentry.protocol.App();
                contexts.setApp(app);
            }
            // A null screen clears the view names. Otherwise the list holds exactly that one
            // screen.
            if (screen == null) {
                app.viewNames = null;
            } else {
                ArrayList viewNames = new ArrayList(1);
                viewNames.add(screen);
                app.viewNames = viewNames;
            }
                // Observers receive the whole contexts object after the change, including when the
                // app context was just created above.
                for (IScopeObserver observer : scope.options.getScopeObservers()) {
                    observer.setContexts(contexts);
                }
            return;
        } else if (kind == 14) {
            scope.getClass();
            // The new Scope is built from the given one and published through the AtomicReference,
            // so whoever holds the reference can read it after run returns.
            Scope scope2 = new Scope(scope);
            ((AtomicReference) this.target).set(scope2);
            return;
        } else if (kind == 15) {
            LifecycleWatcher startTracker = (LifecycleWatcher) this.target;
            // Only the first value is kept: once it is non-zero, later scopes leave it unchanged. A
            // session without a start date leaves it at 0.
            if (startTracker.lastUpdatedSession.get() == 0) {
                Session session = scope.session;
                if (session != null) {
                    Date date = session.started;
                    Date date2 = null;
                    Date clone = date != null ? (Date) date.clone() : null;
                    if (clone != null) {
                        AtomicLong atomicLong = startTracker.lastUpdatedSession;
                        Date date3 = session.started;
                        if (date3 != null) {
                            date2 = (Date) date3.clone();
                        }
                        atomicLong.set(date2.getTime());
                    }
                }
            }
            return;
        } else if (kind == 16) {
            // The flag is only ever set to true here, never cleared, so it records whether any
            // scope seen had a session with a start date.
            AtomicBoolean atomicBoolean = (AtomicBoolean) this.target;
            Session currentSession = scope.session;
            if (currentSession != null) {
                Date date4 = currentSession.started;
                if ((date4 != null ? (Date) date4.clone() : null) != null) {
                    atomicBoolean.set(true);
                }
            }
            return;
        } else if (kind == 17) {
            io.sentry.android.core.internal.gestures.SentryGestureListener gestureListener =
                    (io.sentry.android.core.internal.gestures.SentryGestureListener) this.target;
            gestureListener.getClass();
            synchronized (scope.transactionLock) {
                // Compares references, so clearTransaction() runs only while the scope still holds the exact
                // object this listener tracks. Holding the lock keeps the check and the call
                // together.
                if (scope.transaction == gestureListener.activeTransaction) {
                    scope.clearTransaction();
                }
            }
            return;
        } else if (kind == 18) {
            io.sentry.android.replay.capture.BufferCaptureStrategy strategy = (io.sentry.android.replay.capture.BufferCaptureStrategy) this.target;
            Intrinsics.checkNotNullParameter(strategy, "this$0");
            Intrinsics.checkNotNullParameter(scope, "it");
            // Buffer strategies only copy their current replay id into the scope.
            scope.setReplayId(strategy.getCurrentReplayId());
            return;
        }

        SessionCaptureStrategy replayStrategy = (SessionCaptureStrategy) this.target;
        Intrinsics.checkNotNullParameter(replayStrategy, "this$0");
        Intrinsics.checkNotNullParameter(scope, "it");
        // Session strategies copy the replay id the same way, then also track the current screen
        // below.
        scope.setReplayId(replayStrategy.getCurrentReplayId());

        String screenName = null;
        String screen = scope.screen;
        if (screen != null) {
            // Keeps the text after the last dot, or the whole name if there is no dot. For
            // example, ui.main.HomeScreen becomes HomeScreen, and Home stays Home. A null screen
            // stays null.
            screenName = StringsKt.substringAfterLast(screen, '.', screen);
        }
        KProperty property = io.sentry.android.replay.capture.BaseCaptureStrategy.delegatedProperties[2];
        io.sentry.android.replay.capture.PersistableAtomicNullable replayIdHolder = replayStrategy.screenAtStartDelegate;
        replayIdHolder.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        // getAndSet swaps in the new name and returns the old one in a single atomic step, so each
        // transition is observed by only one caller.
        Object previous = replayIdHolder.value.getAndSet(screenName);
        // Equal names, including two nulls, do nothing, so the change task is built only when the
        // screen really changes.
        if (!Intrinsics.areEqual(previous, screenName)) {
            io.sentry.android.replay.capture.ChangeTask task =
                    new io.sentry.android.replay.capture.ChangeTask(previous, screenName, replayIdHolder.onChange, 5);
            io.sentry.android.replay.capture.BaseCaptureStrategy owner = replayIdHolder.owner;
            SentryOptions options = owner.options;
            // On the main thread, the change task is handed to the persisting executor. On any
            // other thread it runs inline, and failures are logged rather than thrown.
            if (owner.options.getMainThreadChecker().isMainThread()) {
                BackgroundTasks.submit(io.sentry.android.replay.capture.BaseCaptureStrategy.getPersistingExecutor(owner), options,
                        "CaptureStrategy.runInBackground", new MultiplexedRunnable(20, task));
                return;
            }
            try {
                task.invoke();
            } catch (Throwable th) {
                options.getLogger().log(SentryLevel.ERROR, "Failed to execute task CaptureStrategy.runInBackground", th);
            }
        }
    }

    @Override
    public Object evaluate() {
        int kind = this.kind;
        if (kind == 20) {
            return ((io.sentry.cache.CacheStrategy) this.target).options.getSerializer();
        }
        io.sentry.cache.PersistingScopeObserver cache = (io.sentry.cache.PersistingScopeObserver) this.target;
        io.sentry.cache.tape.ObjectQueue objectQueue;
        SentryOptions options = cache.options;
        // Without a cache directory, breadcrumbs go to an in-memory queue and nothing is written under
        // the cache path.
        File file = io.sentry.cache.CacheUtils.ensureCacheDir(options, ".scope-cache");
        if (file == null) {
            options.getLogger().log(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache");
            objectQueue = new io.sentry.cache.tape.InMemoryObjectQueue();
        } else {
            // The queue file is named breadcrumbs.json and sits inside the scope cache directory
            // returned above.
            file = new File(file, "breadcrumbs.json");
            io.sentry.cache.tape.QueueFile queue;
            try {
                // The file queue is capped at the configured maximum number of breadcrumbs.
                int maxBreadcrumbs = options.getMaxBreadcrumbs();
                RandomAccessFile raf = io.sentry.cache.tape.QueueFile.initializeFromFile(file);
                try {
                    queue = new io.sentry.cache.tape.QueueFile(file, raf, maxBreadcrumbs);
                } catch (Throwable th) {
                    // Closing here keeps the file handle from leaking when QueueFile cannot be
                    // built. Rethrowing lets an IOException reach the delete-and-retry path below.
                    raf.close();
                    throw th;
                }
            } catch (IOException unused) {
                // el fichero dañado se borra y se vuelve a crear
                try {
                    // After an open or read error, the file is deleted and opened once more. A
                    // second failure is logged and returns an in-memory queue.
                    file.delete();
                    int maxBreadcrumbs2 = options.getMaxBreadcrumbs();
                    RandomAccessFile raf2 = io.sentry.cache.tape.QueueFile.initializeFromFile(file);
                    try {
                        queue = new io.sentry.cache.tape.QueueFile(file, raf2, maxBreadcrumbs2);
                    } catch (Throwable th) {
                        raf2.close();
                        throw th;
                    }
                } catch (IOException e) {
                    options.getLogger().log(SentryLevel.ERROR, "Failed to create breadcrumbs queue", e);
                    return new io.sentry.cache.tape.InMemoryObjectQueue();
                }
            }
            // A file-backed queue is paired with a converter bound to this observer; the in-memory
            // fallbacks get none.
            MultiplexedConverter converter = new MultiplexedConverter(25, cache);
            objectQueue = new io.sentry.cache.tape.FileObjectQueue(queue, converter);
        }
        return objectQueue;
    }

    @Override
    public void onClose(TaskHandle task) {
        // The completed task is only null-checked; the target handle is closed whenever this
        // fires.
        Intrinsics.checkNotNullParameter(task, "it");
        ((ClosableHandle) this.target).close();
    }

    @Override
    public void invoke2(Object obj) {
        // Kind 8 passes the value to a ValueCallback, and every other kind passes it to a
        // UnaryFunction; nothing is returned.
        int kind = this.kind;
        if (kind == 8) {
            ((ValueCallback) this.target).invoke(obj);
        } else {
            ((UnaryFunction) this.target).invoke(obj);
        }
    }

    @Override
    public void handleKeyEvent(Object obj) {
        // Starts as not handled, so a null reply, or a reply whose handled field is missing or not
        // a boolean, is reported as unhandled.
        boolean handled = false;

        if (obj != null) {
            try {
                handled = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((KeyEventChannel.EventResponseHandler) ((MultiplexedCallback) this.target).target).onFrameworkResponse(handled);
    }

    @Override
    public void onMethodCall(ChannelCall call, ChannelResult arg2) {
        // Kind 5 serves the scanner channel backed by MainActivity, and every other kind serves
        // the printer channel. In both channels, unrecognised methods answer notImplemented.
        ReplyResult result = (ReplyResult) arg2;
        int kind = this.kind;
        if (kind == 5) {
            Object target = this.target;
            Intrinsics.checkNotNullParameter(call, "call");
            String method = call.method;
                if (method != null) {
                    // The hash code narrows the name and equals confirms it, so a different name
                    // with a colliding hash still falls through to notImplemented.
                    int hash = method.hashCode();
                    if (hash == -545837228) {
                        if (method.equals("enableScanning")) {
                            ((MainActivity) target).getClass();
                            Intent intent = new Intent();
                            // Broadcasts a command that switches the scanner input plugin on. The
                            // channel reply is sent right after the broadcast, without waiting for
                            // the scanner service.
                            intent.setAction("com.symbol.datawedge.api.ACTION");
                            intent.putExtra("com.symbol.datawedge.api.SCANNER_INPUT_PLUGIN", "ENABLE_PLUGIN");
                            ((MainActivity) target).sendBroadcast(intent);
                            result.success(null);
                            return;
                        }
                    } else if (hash == -529877111) {
                        if (method.equals("isDataWedgeAvailable")) {
                            ((MainActivity) target).getClass();
                            // Reports true only if both lookups finish without throwing.
                            // getPackageInfo throws when the scanner package is not installed,
                            // which leaves presence false.
                            boolean presence = false;
                            try {
                                Intent intent2 = new Intent("com.symbol.datawedge.api.ACTION");
                                Intrinsics.checkNotNullExpressionValue(
                                        ((MainActivity) target).getPackageManager().queryIntentActivities(intent2, 0),
                                        "queryIntentActivities(...)");
                                ((MainActivity) target).getPackageManager().getPackageInfo("com.symbol.datawedge", 0);
                                presence = true;
                            } catch (Exception unused) {
                            }
                            result.success(presence);
                            return;
                        }
                    } else if (hash == 691206073) {
                        if (method.equals("disableScanning")) {
                            ((MainActivity) target).getClass();
                            Intent intent3 = new Intent();
                            intent3.setAction("com.symbol.datawedge.api.ACTION");
                            intent3.putExtra("com.symbol.datawedge.api.SCANNER_INPUT_PLUGIN", "DISABLE_PLUGIN");
                            ((MainActivity) target).sendBroadcast(intent3);
                            result.success(null);
                            return;
                        }
                    } else if (hash == 1937091853 && method.equals("createProfile")) {
                        // A missing argument falls back to a fixed profile name or a fixed scan
                        // intent action.
                        String profileName = (String) call.argument("profileName");
                        if (profileName == null) {
                            profileName = "ScanAndLabel";
                        }
                        String intentAction = (String) call.argument("intentAction");
                        if (intentAction == null) {
                            intentAction = "com.scanandlabel.SCAN";
                        }
                        MainActivity mainActivity = (MainActivity) target;
                        mainActivity.getClass();
                        // Builds one SET_CONFIG bundle. The profile is created only if it does not
                        // already exist and is bound to every activity of this package through the
                        // wildcard. Its intent output plugin is reset and set to emit scans under
                        // intentAction.
                        Bundle bundle = new Bundle();
                        bundle.putString("PROFILE_NAME", profileName);
                        bundle.putString("PROFILE_ENABLED", "true");
                        bundle.putString("CONFIG_MODE", "CREATE_IF_NOT_EXIST");
                        Bundle appConfig = new Bundle();
                        appConfig.putString("PACKAGE_NAME", mainActivity.getPackageName());
                        appConfig.putStringArray("ACTIVITY_LIST", new String[] { "*" });
                        bundle.putParcelableArray("APP_LIST", new Bundle[] { appConfig });
                        Bundle pluginConfig = new Bundle();
                        pluginConfig.putString("PLUGIN_NAME", "INTENT");
                        pluginConfig.putString("RESET_CONFIG", "true");
                        Bundle intentParams = new Bundle();
                        intentParams.putString("intent_output_enabled", "true");
                        intentParams.putString("intent_action", intentAction);
                        intentParams.putString("intent_delivery", "2");
                        pluginConfig.putBundle("PARAM_LIST", intentParams);
                        bundle.putBundle("PLUGIN_CONFIG", pluginConfig);
                        Intent configIntent = new Intent();
                        configIntent.setAction("com.symbol.datawedge.api.ACTION");
                        configIntent.putExtra("com.symbol.datawedge.api.SET_CONFIG", bundle);
                        mainActivity.sendBroadcast(configIntent);
                        // Any previous receiver is unregistered first, with failures ignored, so
                        // it does not stay registered after being replaced.
                        ScanReceiver receiver = mainActivity.scanReceiver;
                        if (receiver != null) {
                            try {
                                mainActivity.unregisterReceiver(receiver);
                            } catch (Exception unused2) {
                            }
                        }
                        // The new receiver and its filter both use intentAction, so scans
                        // broadcast under the configured action reach it.
                        mainActivity.scanReceiver = new ScanReceiver(intentAction, mainActivity);
                        IntentFilter intentFilter = new IntentFilter(intentAction);
                        ReceiverCompat.register(mainActivity, mainActivity.scanReceiver, intentFilter);
                        result.success(null);
                        return;
                    }
                }
            // Reached for a null method or for any name not matched above.
            result.notImplemented();
            return;
        }

        PrinterStatusPlugin printerStatusPlugin = (PrinterStatusPlugin) this.target;

        Intrinsics.checkNotNullParameter(call, "call");
        String method = call.method;
            // checkStatus requires a non-blank address, and connectionType defaults to network.
            // Only network addresses are queried. Bluetooth and unknown types, as well as any
            // failure during the query, answer with the default status map instead of an error.
            if (Intrinsics.areEqual(method, "checkStatus")) {
                String address = (String) call.argument("address");
                String type = (String) call.argument("connectionType");
                String connectionType = type != null ? type : "network";
                if (address == null || StringsKt.isBlank(address)) {
                    result.error("bad_arg", "address is required", null);
                    return;
                }

                printerStatusPlugin.getClass();
                Map status;
                try {
                    if (connectionType.equals("network")) {
                        status = PrinterStatusPlugin.fetchStatus(address);
                    } else if (connectionType.equals("bluetooth")) {
                        Log.i("PrinterStatusPlugin", "Bluetooth status check requested for " + address + " — Link-OS SDK not wired, returning unknown");
                        status = PrinterStatusPlugin.defaultStatus();
                    } else {
                        status = PrinterStatusPlugin.defaultStatus();
                    }
                } catch (Throwable th) {
                    Log.w("PrinterStatusPlugin", "checkStatus failed: " + th.getMessage());
                    status = PrinterStatusPlugin.defaultStatus();
                }
                result.success(status);
            } else {
                if (Intrinsics.areEqual(method, "getPrinterInfo")) {
                    // getPrinterInfo answers with a map holding only model. The model is null for
                    // non-network types, for an address that does not parse into host and port,
                    // for no reply line, and on any failure.
                    String address = (String) call.argument("address");
                    String type2 = (String) call.argument("connectionType");
                    String connectionType2 = type2 != null ? type2 : "network";
                    if (address == null || StringsKt.isBlank(address)) {
                        result.error("bad_arg", "address is required", null);
                        return;
                    }

                    printerStatusPlugin.getClass();
                    Map map;
                    if (!connectionType2.equals("network")) {
                        map = MapsKt.mapOf(new Pair("model", null));
                    } else {
                        Pair hostPort = PrinterStatusPlugin.parseAddress(address);
                        if (hostPort == null) {
                            map = MapsKt.mapOf(new Pair("model", null));
                        } else {
                            Socket socket = null;
                            try {
                                socket = new Socket();
                                // The 3000 ms limit applies to connecting and to each blocking
                                // read, so an unreachable or silent printer ends in the catch
                                // below with a null model.
                                socket.setSoTimeout(3000);
                                socket.connect(new InetSocketAddress((String) hostPort.getFirst(),
                                        ((Number) hostPort.getSecond()).intValue()), 3000);
                                OutputStream outputStream = socket.getOutputStream();
                                Charset charset = Charsets.UTF_8;
                                // Sends one command line encoded in UTF-8, then reads only the
                                // first reply line as the model.
                                byte[] bytes = "! U1 getvar \"device.product_name\"\r\n".getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                outputStream.write(bytes);
                                outputStream.flush();
                                String line = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                                        charset)).readLine();
                                String trimmed;
                                String model;
                                if (line != null && (trimmed = StringsKt.trim(line).toString()) != null) {
                                    // recorta las comillas de ambos extremos
                                    char[] quotes = {'"'};
                                    // Strips all leading and trailing double quotes after
                                    // whitespace trimming. The start index advances past quotes
                                    // until it meets a non-quote, then the end index steps back
                                    // the same way. For a quoted ABC, start goes from 0 to 1 and
                                    // end from 4 to 3, giving ABC. A reply made only of quotes
                                    // yields an empty string.
                                    int end = trimmed.length() - 1;
                                    int start = 0;
                                    boolean startFound = false;
                                    while (start <= end) {
                                        char ch = trimmed.charAt(!startFound ? start : end);
                                        int index = 0;
                                        while (true) {
                                            // The inner loop searches the one-element quote array,
                                            // and an index of -1 means the character is not a
                                            // quote.
                                            if (index >= 1) {
                                                index = -1;
                                                break;
                                            }
                                            if (ch == quotes[index]) {
                                                break;
                                            }
                                            index++;
                                        }
                                        boolean match = index >= 0;
                                        if (!startFound) {
                                            if (!match) {
                                                startFound = true;
                                                continue;
                                            }
                                            start++;
                                            continue;
                                        }
                                        if (!match) {
                                            break;
                                        }
                                        end--;
                                    }
                                    model = trimmed.subSequence(start, end + 1).toString();
                                } else {
                                    model = null;
                                }
                                map = MapsKt.mapOf(new Pair("model", model));
                            } catch (Throwable th) {
                                Log.w("PrinterStatusPlugin", "getPrinterInfo failed: " + th.getMessage());
                                map = MapsKt.mapOf(new Pair("model", null));
                            } finally {
                                // The socket is closed on every path, and a failure while closing
                                // is ignored so it cannot replace the answer already chosen.
                                if (socket != null) {
                                    try {
                                        socket.close();
                                    } catch (Throwable ignored) {
                                    }
                                }
                            }
                        }
                    }
                    result.success(map);
                } else {
                    result.notImplemented();
                }
            }
    }

    // relanza excepciones comprobadas sin declararlas
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException only so callers can write throw sneakyRethrow(e),
        // although it never returns. The unchecked cast to T lets any Throwable escape without a
        // throws clause.
        throw (T) thrown;
    }
}
