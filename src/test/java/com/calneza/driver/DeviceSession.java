package com.calneza.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.nativeh5.dsbridge.StreamCallback;
import com.calneza.bss.nativeh5.dsbridge.api.DsBridgeApi;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's part of the start: launches the app from its manifest, follows the activities and
 * dialogs it opens and carries out the commands typed on standard input.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceSession {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private int luaCallbackId = 1000;
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        LocalServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle();
        System.out.println("> commands: screen | tap <id|text> | type <id> <text> | back | lua <method> <json>"
                + " | js <method> <json> | wait <ms> | shot <file.png> | quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] parts = line.split("\\s+", 3);
            String arg = parts.length > 1 ? line.substring(line.indexOf(' ') + 1).trim() : "";
            try {
                switch (parts[0]) {
                    case "quit":
                        return;
                    case "screen":
                        break;
                    case "tap":
                        tap(arg);
                        break;
                    case "type":
                        ((EditText) find(parts[1])).setText(parts.length > 2 ? parts[2] : "");
                        break;
                    case "back":
                        back();
                        break;
                    case "lua":
                        lua(parts[1], parts.length > 2 ? parts[2] : "{}");
                        break;
                    case "js":
                        js(parts[1], parts.length > 2 ? parts[2] : "{}");
                        break;
                    case "wait":
                        waitFor(Long.parseLong(arg));
                        break;
                    case "shot":
                        shot(arg);
                        break;
                    default:
                        System.out.println("? unknown command: " + parts[0]);
                        continue;
                }
                settle();
                if (parts[0].equals("screen")) {
                    screen();
                }
            } catch (Exception | Error e) {
                System.out.println("! " + e);
            }
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void open(Intent intent, int requestCode) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            System.out.println("= intent for another app: " + intent);
            return;
        }
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        System.out.println("= activity " + type.getSimpleName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
        requestCodes.add(requestCode);
    }

    /** Runs what is due on the main thread, lets background work post back, follows new and finished activities. */
    private void settle() throws Exception {
        for (int round = 0; round < 15; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Activity top = top();
            ShadowActivity.IntentForResult next = top == null ? null
                    : shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                open(next.intent, next.requestCode);
                continue;
            }
            if (top == null) {
                Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (started != null) {
                    open(started, -1);
                    continue;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing()) {
                    finished(i);
                }
            }
            Thread.sleep(20);
        }
        if (ShadowToast.shownToastCount() != toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("= toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void finished(int index) throws Exception {
        ActivityController<? extends Activity> controller = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        boolean wasTop = index == stack.size();
        Activity activity = controller.get();
        controller.pause().stop().destroy();
        System.out.println("= finished " + activity.getClass().getSimpleName());
        if (wasTop && !stack.isEmpty()) {
            Activity below = top();
            if (requestCode >= 0) {
                Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                result.setAccessible(true);
                result.invoke(below, requestCode, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    private Dialog dialog() {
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

    private void screen() {
        View root = window();
        Dialog dialog = dialog();
        System.out.println("= window " + (dialog != null ? dialog.getClass().getSimpleName()
                : top() == null ? "none" : top().getClass().getSimpleName()));
        if (root != null) {
            dump(root, 0);
        }
    }

    private void dump(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty() || view.isClickable()) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                line.append("  ");
            }
            line.append(id.isEmpty() ? "-" : id).append(' ').append(view.getClass().getSimpleName());
            if (!text.isEmpty()) {
                line.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            if (view instanceof Checkable && ((Checkable) view).isChecked()) {
                line.append(" [checked]");
            }
            if (view.isSelected()) {
                line.append(" [selected]");
            }
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1);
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

    private View find(String key) {
        View found = find(window(), key);
        if (found == null) {
            throw new IllegalArgumentException("no visible view " + key);
        }
        return found;
    }

    private static View find(View view, String key) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (key.equals(idName(view))
                || (view instanceof TextView && key.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = find(group.getChildAt(i), key);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    private void tap(String key) {
        View view = find(key);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
    }

    private void lua(String method, String params) throws Exception {
        int before = Cocos2dxLuaJavaBridge.CALLS.size();
        JSONObject message = new JSONObject().put("method", method).put("params", new JSONObject(params));
        AppActivity.postMessage(message.toString(), ++luaCallbackId);
        settle();
        List<String> calls = Cocos2dxLuaJavaBridge.CALLS;
        for (int i = before; i < calls.size(); i++) {
            System.out.println("= to game: " + calls.get(i));
        }
    }

    private void js(String method, String params) throws Exception {
        DsBridgeApi api = new DsBridgeApi(top());
        JSONObject args = new JSONObject(params);
        Method handler = null;
        for (Method candidate : DsBridgeApi.class.getMethods()) {
            if (candidate.getName().equals(method)) {
                handler = candidate;
            }
        }
        if (handler == null) {
            System.out.println("= to page: {\"code\":2,\"message\":\"method undefined\"}");
            return;
        }
        Object returned = handler.getParameterCount() == 2
                ? handler.invoke(api, args, new PageCallback())
                : handler.invoke(api, args);
        if (returned != null) {
            System.out.println("= to page: " + returned);
        }
    }

    private void waitFor(long millis) throws Exception {
        for (long waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private void shot(String file) throws Exception {
        View root = window();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("= saved " + file);
    }

    /** What the page's script gets back from a bridge method. */
    static class PageCallback implements StreamCallback<Object> {
        @Override
        public void onSuccess(Object data) {
            System.out.println("= to page: " + data);
        }

        @Override
        public void onFailure(String message) {
            System.out.println("= to page (failure): " + message);
        }

        @Override
        public void complete() {
            System.out.println("= to page: complete");
        }

        @Override
        public void deliver(String script) {
            System.out.println("= to page (script): " + script);
        }
    }
}
