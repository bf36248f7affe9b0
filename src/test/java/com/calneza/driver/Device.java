package com.calneza.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.nativeh5.dsbridge.StreamCallback;
import com.calneza.bss.nativeh5.dsbridge.api.DsBridgeApi;

import gameserver.GameServer;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device's part, for the start and the tests: what a device has and Robolectric lacks (the
 * game-server stand-in at the hosts the app names, a native library folder for Fresco's SoLoader),
 * and a user's hands: it launches the app from its manifest, follows the activities and dialogs it
 * opens, taps, types, goes back, and calls the app as the game (Lua) and a page (JS) do. Robolectric's
 * main looper runs on its own thread here (looperMode INSTRUMENTATION_TEST, as the app's crash guard
 * loops on it), so every step that touches the app runs there through onMain.
 */
public class Device {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private int luaCallbackId = 1000;
    private int toastsSeen;

    private ShadowActivity.IntentForResult outside;
    private NetworkInfo online;

    /** A step run on the app's main thread; what it throws is thrown to the caller. */
    public interface Step {
        void run() throws Exception;
    }

    public Device() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        if (info.nativeLibraryDir == null) {
            File libs = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lib");
            libs.mkdirs();
            info.nativeLibraryDir = libs.getAbsolutePath();
        }
        synchronized (Device.class) {
            // Robolectric loads this class anew per sandbox, so the flag lives in a system property.
            if (System.getProperty("gameserver.started") == null) {
                try {
                    GameServer.start();
                } catch (Exception e) {
                    throw new IllegalStateException("game-server stand-in did not start", e);
                }
                System.setProperty("gameserver.started", "true");
            }
        }
        // A phone's screen (Robolectric's own is 320x470 dp) and its mounted storage.
        RuntimeEnvironment.setQualifiers("+w360dp-h800dp");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The media engine reads a file's length: a recorded WAV lasts as long as its samples
        // (16-bit mono at 16 kHz after a 44-byte header), other media 2 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis(source), 0));
    }

    private static int millis(DataSource source) {
        try {
            Field path = DataSource.class.getDeclaredField("dataSource");
            path.setAccessible(true);
            File file = new File(String.valueOf(path.get(source)).replaceFirst("^file://", ""));
            return file.isFile() && file.getName().endsWith(".wav") ? (int) ((file.length() - 44) / 32) : 2000;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void onMain(Step step) throws Exception {
        Throwable[] failure = new Throwable[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            try {
                step.run();
            } catch (Exception | AssertionError e) {
                failure[0] = e;
            }
        });
        if (failure[0] instanceof AssertionError) {
            throw (AssertionError) failure[0];
        } else if (failure[0] != null) {
            throw (Exception) failure[0];
        }
    }

    /** Starts the launcher activity, as a tap on the app's icon does. */
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        onMain(() -> open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1));
        settle();
    }

    /** Launches the app, agrees to the privacy policy and waits until the game screen is up. */
    public void openGame() throws Exception {
        launch();
        tap("ll_layout");
        for (int waited = 0; !(top() instanceof AppActivity) && waited < 20000; waited += 500) {
            waitFor(500);
        }
        if (!(top() instanceof AppActivity)) {
            throw new IllegalStateException("the game screen did not open: " + screen());
        }
    }

    /** Opens the game and signs in with QQ at the game's login prompt, as a new player does. */
    public void signIn() throws Exception {
        openGame();
        lua("commonFunc", "{}");
        tap("iv_check");
        tap("iv_login_qq");
        waitFor(1000);
    }

    /** Signs in on the game screen with WeChat, as a player does when the game first asks. */
    public void signInWithWeChat() throws Exception {
        openGame();
        lua("commonFunc", "{}");
        tap("iv_check");
        tap("iv_login_wechat");
        waitFor(2000);
    }

    /** The device's network: on as it starts, off as in flight mode. */
    public void network(boolean on) throws Exception {
        onMain(() -> {
            ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (online == null) {
                online = connectivity.getActiveNetworkInfo();
            }
            shadowOf(connectivity).setActiveNetworkInfo(on ? online : null);
        });
    }

    /** The user grants the app a permission in the system settings. */
    public void grant(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    /** Installs another app (e.g. WeChat, QQ) with a launcher activity, as the user has on the device. */
    public void installApp(String packageName) throws Exception {
        onMain(() -> {
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.packageName = packageName;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            ComponentName launcher = new ComponentName(packageName, packageName + ".LauncherUI");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
            android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);
        });
    }

    /** The last intent the app sent to another app (a picker, a chooser), or null once answered. */
    public Intent outside() {
        return outside == null ? null : outside.intent;
    }

    /** Answers the last intent sent to another app for a result, as that app (e.g. the system picker) does. */
    public void answer(int resultCode, Intent data) throws Exception {
        ShadowActivity.IntentForResult request = outside;
        outside = null;
        onMain(() -> {
            Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            result.setAccessible(true);
            result.invoke(top(), request.requestCode, resultCode, data);
        });
        settle();
    }

    /** The user's answer in the system's permission dialog to the app's last request; the activity then resumes. */
    public void answerPermissions(boolean allow) throws Exception {
        onMain(() -> {
            ActivityController<? extends Activity> controller = stack.get(stack.size() - 1);
            ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (allow) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
            }
            // As Android's dispatch of the answer does, the activity may ask again.
            Field pending = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
            pending.setAccessible(true);
            pending.setBoolean(controller.get(), false);
            outside = null;
            controller.pause();
            controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            controller.resume();
        });
        settle();
    }

    /** What the microphone hears from now on: a tone of this amplitude, 0 for silence. */
    public void mic(int amplitude) {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++) {
                    audioData[offsetInShorts + i] = (short) (i % 2 == 0 ? amplitude : -amplitude);
                }
                return sizeInShorts;
            }
        });
    }

    /** Starts an activity from outside the app (a link, another app), then follows what it opens. */
    public void start(Intent intent) throws Exception {
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (intent.getComponent() == null && target != null) {
            // As Android does: the activity whose intent filter takes the intent.
            intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        }
        onMain(() -> open(intent, -1));
        settle();
    }

    /** What happened since the last call: activities opened and finished, toasts, calls into Lua. */
    public List<String> events() {
        synchronized (events) {
            List<String> seen = new ArrayList<>(events);
            events.clear();
            return seen;
        }
    }

    private void event(String line) {
        System.out.println(line);
        synchronized (events) {
            events.add(line);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void open(Intent intent, int requestCode) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            event("= intent for another app: " + intent);
            outside = new ShadowActivity.IntentForResult(intent, requestCode, null);
            return;
        }
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // Android's order: the old activity pauses, the new one starts, then the old one stops, so
        // the app never counts as in the background in between.
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            // An instance already in the task comes to the front and gets the intent.
            for (int i = 0; i < stack.size() - 1; i++) {
                if (stack.get(i).get().getClass() == type) {
                    ActivityController<? extends Activity> running = stack.remove(i);
                    stack.add(running);
                    requestCodes.add(requestCodes.remove(i));
                    event("= to front " + type.getSimpleName());
                    running.restart().newIntent(intent).resume();
                    return;
                }
            }
        }
        event("= activity " + type.getSimpleName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
        requestCodes.add(requestCode);
        if (below != null) {
            below.stop();
        }
    }

    /** Lets what is due on the main thread and in the background run, then follows the activities. */
    public void settle() throws Exception {
        for (int round = 0; round < 15; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            onMain(this::follow);
            Thread.sleep(20);
        }
        onMain(() -> {
            if (ShadowToast.shownToastCount() != toastsSeen) {
                toastsSeen = ShadowToast.shownToastCount();
                event("= toast " + toastText());
            }
        });
    }

    /** The latest toast's text, also when the app shows it in a view of its own. */
    private static String toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        View view = ShadowToast.getLatestToast().getView();
        if (text == null && view != null) {
            List<View> views = new ArrayList<>();
            views.add(view);
            for (int i = 0; i < views.size() && text == null; i++) {
                if (views.get(i) instanceof TextView) {
                    text = ((TextView) views.get(i)).getText().toString();
                } else if (views.get(i) instanceof ViewGroup) {
                    for (int j = 0; j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                        views.add(((ViewGroup) views.get(i)).getChildAt(j));
                    }
                }
            }
        }
        return text;
    }

    /** Lets the given time pass, on the app's clock and in the background. */
    public void waitFor(long millis) throws Exception {
        for (long waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            onMain(this::follow);
        }
        settle();
    }

    private void follow() throws Exception {
        for (int opened = 0; opened < 5; opened++) {
            // Robolectric keeps every start in two lists: take it from one and drop it from the
            // other, so no start already followed is opened again once the stack is empty.
            Application app = RuntimeEnvironment.getApplication();
            ShadowActivity.IntentForResult next = shadowOf(app).getNextStartedActivityForResult();
            shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            open(next.intent, next.requestCode);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                finished(i);
            }
        }
    }

    private void finished(int index) throws Exception {
        ActivityController<? extends Activity> controller = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        boolean wasTop = index == stack.size();
        Activity activity = controller.get();
        controller.pause();
        if (wasTop && !stack.isEmpty()) {
            if (requestCode >= 0) {
                Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                result.setAccessible(true);
                result.invoke(top(), requestCode, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            stack.get(stack.size() - 1).restart().resume();
        }
        controller.stop().destroy();
        event("= finished " + activity.getClass().getSimpleName());
    }

    /** The home key: the app goes to the background. */
    public void home() throws Exception {
        onMain(() -> stack.get(stack.size() - 1).pause().stop());
        settle();
    }

    /** Back to the app from the background (its icon or the recent apps), then follows what it opens. */
    public void returnToApp() throws Exception {
        onMain(() -> stack.get(stack.size() - 1).restart().resume());
        settle();
    }

    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private View window() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return top() == null ? null : top().getWindow().getDecorView();
    }

    /** The visible window's views: id name, class, text, checked/selected. */
    public String screen() throws Exception {
        StringBuilder out = new StringBuilder();
        onMain(() -> {
            Dialog dialog = dialog();
            out.append("= window ").append(dialog != null ? dialog.getClass().getSimpleName()
                    : top() == null ? "none" : top().getClass().getSimpleName()).append('\n');
            View root = window();
            if (root != null) {
                dump(root, 0, out);
            }
        });
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty() || view.isClickable()) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(id.isEmpty() ? "-" : id).append(' ').append(view.getClass().getSimpleName());
            if (!text.isEmpty()) {
                out.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            if (view instanceof Checkable && ((Checkable) view).isChecked()) {
                out.append(" [checked]");
            }
            if (view.isSelected()) {
                out.append(" [selected]");
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() <= 0) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The visible view with this id name or text, "-" for one that screen lists without an id; with
     * "#n" the n-th of them in screen's order. Call on the main thread.
     */
    public View find(String key) {
        Matcher nth = Pattern.compile("(.+)#(\\d+)").matcher(key);
        boolean counted = nth.matches();
        List<View> found = new ArrayList<>();
        find(window(), counted ? nth.group(1) : key, found);
        int n = counted ? Integer.parseInt(nth.group(2)) : 1;
        if (found.size() < n || n < 1) {
            throw new IllegalArgumentException("no visible view " + key);
        }
        return found.get(n - 1);
    }

    private static void find(View view, String key, List<View> found) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (key.equals(idName(view)) || key.equals(text)
                || (key.equals("-") && idName(view).isEmpty() && (!text.isEmpty() || view.isClickable()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), key, found);
            }
        }
    }

    public void tap(String key) throws Exception {
        onMain(() -> {
            View view = find(key);
            for (View item = view; !view.isClickable() && item.getParent() instanceof View; item = (View) item.getParent()) {
                if (item.getParent() instanceof AdapterView) {
                    // A list row: the list handles the tap.
                    AdapterView<?> list = (AdapterView<?>) item.getParent();
                    int position = list.getPositionForView(item);
                    list.performItemClick(item, position, list.getItemIdAtPosition(position));
                    return;
                }
            }
            if (!view.isClickable()) {
                // A word laid over a button: the touch goes through it to the button under it.
                int[] at = new int[2];
                view.getLocationOnScreen(at);
                View under = under(window(), view, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
                view = under != null && view.getWidth() > 0 ? under : view;
            }
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        });
        settle();
    }

    /** The last clickable view drawn at this point, other than the label and the views holding it. */
    private static View under(View view, View label, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || view == label) {
            return null;
        }
        View found = null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = under(((ViewGroup) view).getChildAt(i), label, x, y);
                found = child != null ? child : found;
            }
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        boolean holds = false;
        for (View item = label; item != null && !holds; item = item.getParent() instanceof View ? (View) item.getParent() : null) {
            holds = item == view;
        }
        if (found == null && view.isClickable() && !holds && x >= at[0] && x < at[0] + view.getWidth()
                && y >= at[1] && y < at[1] + view.getHeight()) {
            found = view;
        }
        return found;
    }

    /** A user's pull on a pull-to-refresh view: it shows refreshing and tells its listener. */
    public void pull(String key) throws Exception {
        onMain(() -> {
            SwipeRefreshLayout view = (SwipeRefreshLayout) find(key);
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            view.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        });
        settle();
    }

    public void type(String id, String text) throws Exception {
        onMain(() -> ((EditText) find(id)).setText(text));
        settle();
    }

    public void back() throws Exception {
        if (outside != null && outside.requestCode >= 0) {
            // Back leaves the other app, which answers RESULT_CANCELED; it closes the permission dialog as a denial.
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(outside.intent.getAction())) {
                answerPermissions(false);
            } else {
                answer(Activity.RESULT_CANCELED, null);
            }
            return;
        }
        onMain(() -> {
            Dialog dialog = dialog();
            if (dialog != null) {
                dialog.onBackPressed();
            } else if (top() != null) {
                top().onBackPressed();
            }
        });
        settle();
    }

    /** Calls the app as the game does; answers what postMessage returned, then what reached Lua. */
    public List<String> lua(String method, String params) throws Exception {
        return post(new JSONObject().put("method", method).put("params", new JSONObject(params)).toString());
    }

    /** AppActivity.postMessage with the whole message, as the game sends it. */
    public List<String> post(String message) throws Exception {
        int callbackId = ++luaCallbackId;
        return fromGame(() -> AppActivity.postMessage(message, callbackId));
    }

    /**
     * Calls a static as the engine's luaj bridge does, AppActivity's or, for a name with its class
     * (the last dot splits them), that class's: the arguments are split at
     * spaces (the last one takes the rest, "" is a blank one) and converted to the parameter types.
     */
    public List<String> callStatic(String method, String args) throws Exception {
        int dot = method.lastIndexOf('.');
        Class<?> type = dot < 0 ? AppActivity.class : Class.forName(method.substring(0, dot));
        return fromGame(() -> {
            for (Method candidate : type.getMethods()) {
                int count = candidate.getParameterCount();
                String[] given = args.isEmpty() ? new String[0] : args.split("\\s+", count);
                if (candidate.getName().equals(method.substring(dot + 1)) && Modifier.isStatic(candidate.getModifiers()) && given.length == count) {
                    Object[] values = new Object[count];
                    for (int i = 0; i < count; i++) {
                        values[i] = MethodType.methodType(candidate.getParameterTypes()[i]).wrap().returnType()
                                .getConstructor(String.class).newInstance(given[i].equals("\"\"") ? "" : given[i]);
                    }
                    return candidate.invoke(null, values);
                }
            }
            throw new IllegalArgumentException("no " + type.getSimpleName() + " static " + method.substring(dot + 1) + " taking " + args);
        });
    }

    /** Runs the game's call on the main thread; answers what it returned, then what reached Lua. */
    private List<String> fromGame(Callable<Object> call) throws Exception {
        int before = Cocos2dxLuaJavaBridge.CALLS.size();
        List<String> answers = new ArrayList<>();
        onMain(() -> {
            Object returned = call.call();
            if (returned != null) {
                answers.add(String.valueOf(returned));
            }
        });
        settle();
        List<String> calls = Cocos2dxLuaJavaBridge.CALLS;
        synchronized (calls) {
            answers.addAll(calls.subList(before, calls.size()));
        }
        return answers;
    }

    /** The web view in the visible window (or under a dialog without one), or null; call on the main thread. */
    public WebView webView() {
        WebView view = webView(window());
        if (view == null && top() != null) {
            view = webView(top().getWindow().getDecorView());
        }
        return view;
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = webView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Does the web engine's part for the visible web view: fetches the page it was last asked for
     * from its host and tells its clients as a WebView does (started, progress, finished; an error
     * when the host gives no answer). Answers the HTTP status, 0 for no answer.
     */
    public int loadPage() throws Exception {
        WebView[] view = new WebView[1];
        String[] url = new String[1];
        onMain(() -> {
            view[0] = webView();
            url[0] = shadowOf(view[0]).getLastLoadedUrl();
        });
        int status;
        try {
            status = ((HttpURLConnection) new URL(url[0]).openConnection()).getResponseCode();
        } catch (IOException e) {
            status = 0;
        }
        int answer = status;
        onMain(() -> {
            WebViewClient client = shadowOf(view[0]).getWebViewClient();
            WebChromeClient chrome = shadowOf(view[0]).getWebChromeClient();
            if (answer != 0) {
                shadowOf(view[0]).pushEntryToHistory(url[0]);
            }
            client.onPageStarted(view[0], url[0], null);
            chrome.onProgressChanged(view[0], 50);
            if (answer == 0) {
                client.onReceivedError(view[0], WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url[0]);
            }
            chrome.onProgressChanged(view[0], 100);
            client.onPageFinished(view[0], url[0]);
        });
        settle();
        return status;
    }

    /** The last script the app ran in the visible web view's page. */
    public String script() throws Exception {
        String[] script = new String[1];
        onMain(() -> script[0] = shadowOf(webView()).getLastEvaluatedJavascript());
        return script[0];
    }

    /**
     * Calls the JS bridge as a page's script does: through the visible web view's JSToNative
     * interface when a page is open ({"method":..., plus the given fields}), else straight on a
     * DsBridgeApi for the top activity. Answers what the page gets back.
     */
    public List<String> js(String method, String params) throws Exception {
        List<String> answers = new ArrayList<>();
        String[] before = new String[1];
        WebView[] page = new WebView[1];
        onMain(() -> page[0] = webView());
        if (page[0] != null) {
            onMain(() -> {
                Object bridge = shadowOf(page[0]).getJavascriptInterface("JSToNative");
                Method post = bridge.getClass().getMethod("postMessage", String.class);
                post.setAccessible(true);
                before[0] = shadowOf(page[0]).getLastEvaluatedJavascript();
                answers.add((String) post.invoke(bridge, new JSONObject(params).put("method", method).toString()));
            });
            settle();
            onMain(() -> {
                String script = shadowOf(page[0]).getLastEvaluatedJavascript();
                if (script != before[0]) {
                    answers.add(script);
                }
            });
            return answers;
        }
        onMain(() -> {
            DsBridgeApi api = new DsBridgeApi(top());
            JSONObject args = new JSONObject(params);
            Method handler = null;
            for (Method candidate : DsBridgeApi.class.getMethods()) {
                if (candidate.getName().equals(method)) {
                    handler = candidate;
                }
            }
            if (handler == null) {
                answers.add("{\"code\":2,\"message\":\"method undefined\"}");
                return;
            }
            Object returned = handler.getParameterCount() == 2
                    ? handler.invoke(api, args, new PageCallback(answers))
                    : handler.invoke(api, args);
            if (returned != null) {
                answers.add(String.valueOf(returned));
            }
        });
        settle();
        return answers;
    }

    /** The last SMS code the game server's SMS gateway sent to this number, as a phone shows it. */
    public String smsCode(String mobile) {
        String code = null;
        synchronized (GameServer.LOG) {
            for (String line : GameServer.LOG) {
                if (line.startsWith("[sms gateway] to " + mobile + ": verification code ")) {
                    code = line.substring(line.lastIndexOf(' ') + 1);
                }
            }
        }
        return code;
    }

    public void shot(String file) throws Exception {
        onMain(() -> {
            View root = window();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        });
    }

    /** What the page's script gets back from a bridge method. */
    static class PageCallback implements StreamCallback<Object> {
        private final List<String> answers;

        PageCallback(List<String> answers) {
            this.answers = answers;
        }

        @Override
        public void onSuccess(Object data) {
            answers.add(String.valueOf(data));
        }

        @Override
        public void onFailure(String script) {
            answers.add(script);
        }

        @Override
        public void complete() {
            answers.add("complete");
        }
    }
}
