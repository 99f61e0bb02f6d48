package com.jalrivex.jiujiucar;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.Map;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's stand-in under Robolectric: keeps the stack of the app's activities, opens the ones
 * the app starts (each with a copy of its intent), hands results back, lets time pass on the main
 * looper in step with real time, and finds views by id name or text to click or type into. What
 * the app hands to the system it answers as the phone does: a permission request and the picture
 * chooser wait for the user's answer (allow, deny, pick), a call is printed; WeChat is installed,
 * GPS can be switched and the app's sounds play.
 */
public class Device {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /** The app's services that run, by class name, as the system keeps them. */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int startId;
    private int toastsSeen;
    private long lastTick = System.currentTimeMillis();
    public final StringBuilder log = new StringBuilder();
    /** A permission request or the picture chooser, waiting for the user's answer, and who asked. */
    private ShadowActivity.IntentForResult asked;
    private Activity asker;

    /**
     * The phone holds WeChat, as the app's share rows expect. The host's media player plays only
     * what it has media info for: each of the app's raw sounds gets its length, read from its file,
     * under the address MediaPlayer.create opens it by.
     */
    public Device() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(weChat);
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = new BufferedInputStream(app.getResources().openRawResource(field.getInt(null)))) {
                AudioInputStream sound = AudioSystem.getAudioInputStream(in);
                int millis = (int) (sound.getFrameLength() * 1000 / sound.getFormat().getFrameRate());
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName()
                        + "/" + field.getInt(null)), new ShadowMediaPlayer.MediaInfo(millis, 0));
            } catch (Exception e) {
                throw new IllegalStateException("sound " + field.getName(), e);
            }
        }
    }

    public Activity launch(Class<? extends Activity> launcher) {
        open(new Intent(RuntimeEnvironment.getApplication(), launcher), -1);
        step();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs what is due on the main looper, then follows the activities the app started or finished. */
    public void step() {
        long now = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - lastTick)));
        lastTick = now;
        for (int round = 0; round < 20; round++) {
            boolean changed = false;
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() == null) {
                    handOver(next);
                    continue;
                }
                if (top() != null) {
                    stack.get(stack.size() - 1).pause().stop();
                }
                open(next.intent, next.requestCode);
                changed = true;
            }
            Intent service;
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                startService(service);
                changed = true;
            }
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
                if (service.getComponent() != null && services.containsKey(service.getComponent().getClassName())) {
                    endService(service.getComponent().getClassName());
                    changed = true;
                }
            }
            for (String name : new ArrayList<>(services.keySet())) {
                if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                    endService(name);
                    changed = true;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    close(i);
                    changed = true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (!changed) {
                break;
            }
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            say("toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text"));
        }
    }

    /** The system's part for an intent to no screen of the app: asks the user, places a call, or says so. */
    private void handOver(ShadowActivity.IntentForResult next) {
        Intent intent = next.intent;
        Intent chosen = Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : intent;
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            asked = next;
            asker = top();
            say("(permission asked: " + String.join(", ",
                    intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + "; allow or deny)");
        } else if (chosen != null && Intent.ACTION_GET_CONTENT.equals(chosen.getAction())) {
            asked = next;
            asker = top();
            say("(picture asked: pick FILE)");
        } else if (Intent.ACTION_CALL.equals(intent.getAction())) {
            say("(call: " + intent.getData() + ")");
        } else {
            say("(intent not handled here: " + intent + ")");
        }
    }

    /** The user's 允许 (grants every permission asked) or 拒绝 on the permission request. */
    public boolean permit(boolean allow) {
        if (asked == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.intent.getAction())) {
            say("(no permission asked)");
            return false;
        }
        String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        answer(Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        step();
        return true;
    }

    /** The chooser's answer: hands this picture file back to the screen that asked. */
    public boolean pick(String path) {
        File file = new File(path).getAbsoluteFile();
        boolean chooser = asked != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.intent.getAction());
        if (!chooser || !file.isFile()) {
            say(chooser ? "(no such file: " + path + ")" : "(no picture asked)");
            return false;
        }
        answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        step();
        return true;
    }

    private void answer(int resultCode, Intent data) {
        ShadowActivity.IntentForResult request = asked;
        asked = null;
        shadowOf(asker).receiveResult(request.intent, resultCode, data);
    }

    /** The phone's GPS switch; the app sees it when it next checks. */
    public void gps(boolean on) {
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        say("(gps " + (on ? "on" : "off") + ")");
    }

    /** Lets the given time pass, in steps, as a person waiting would. */
    public void waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            SystemClock.sleep(0);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
            step();
        }
    }

    /** Lets time pass until done holds, at most millis; tells whether it came to hold. */
    public boolean waitUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            waitFor(50);
        }
        return true;
    }

    private void open(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, copy(intent));
            stack.add(controller);
            requestCodes.add(requestCode);
            controller.setup();
            say("opened " + type.getSimpleName());
        } catch (ClassNotFoundException e) {
            say("(no such screen: " + intent.getComponent().getClassName() + ")");
        }
    }

    /** What the receiving screen gets as the system hands an intent across: a copy, read back from a Parcel. */
    private static Intent copy(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Creates the service on its first start, as the system does, then hands it the start. */
    private void startService(Intent intent) {
        if (intent.getComponent() == null) {
            say("(service intent not handled here: " + intent + ")");
            return;
        }
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> controller = services.get(name);
        try {
            if (controller == null) {
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, controller);
                say("started service " + controller.get().getClass().getSimpleName());
            }
            controller.withIntent(intent).startCommand(0, ++startId);
        } catch (ClassNotFoundException e) {
            say("(no such service: " + name + ")");
        }
    }

    private void endService(String name) {
        ServiceController<? extends Service> controller = services.remove(name);
        controller.destroy();
        say("stopped service " + controller.get().getClass().getSimpleName());
    }

    /** The running service of that class, or null. */
    public Service service(Class<? extends Service> type) {
        ServiceController<? extends Service> controller = services.get(type.getName());
        return controller == null ? null : controller.get();
    }

    /** Ends a running service as the system does when it reclaims the memory. */
    public void kill(Class<? extends Service> type) {
        if (services.containsKey(type.getName())) {
            endService(type.getName());
        }
        step();
    }

    private void close(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        Activity activity = controller.get();
        if (activity == asker) {
            asked = null;
        }
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        say("closed " + activity.getClass().getSimpleName());
        if (index == stack.size() && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                ShadowActivity shadow = shadowOf(activity);
                Intent result = shadow.getResultIntent() == null ? null : copy(shadow.getResultIntent());
                shadowOf(below.get()).receiveResult(activity.getIntent(), shadow.getResultCode(), result);
            }
            below.restart().start().resume();
        }
    }

    /** The latest dialog that is showing over the top activity (not one of a screen below), or null. */
    private Dialog frontDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && (owner(dialog) == null || owner(dialog) == top())) {
                return dialog;
            }
        }
        return null;
    }

    private static Activity owner(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The window in front: the latest dialog that is showing, else the top activity's. */
    public View window() {
        Dialog dialog = frontDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top() == null ? null : top().getWindow().getDecorView();
    }

    public String screen() {
        StringBuilder out = new StringBuilder();
        Dialog dialog = frontDialog();
        if (top() != null) {
            out.append("[").append(top().getClass().getSimpleName()).append("]");
        }
        if (dialog != null && dialog.isShowing()) {
            out.append(" dialog ").append(dialog.getClass().getSimpleName());
        }
        out.append('\n');
        if (window() != null) {
            describe(window(), out);
        }
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        // the host's WebView takes no frame from its layout, so it is shown whenever its parent is
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect()) && !(view instanceof WebView)) {
            return;
        }
        String id = idName(view);
        String text = null;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            text = textView.getText().toString();
            if (text.isEmpty() && textView.getHint() != null) {
                text = "(" + textView.getHint() + ")";
            }
        }
        CharSequence description = view.getContentDescription();
        // a WebView's page is drawn by no view here: the address it was asked to load stands for it
        String web = view instanceof WebView ? ((WebView) view).getUrl() : null;
        if (id != null || (text != null && !text.isEmpty()) || description != null || web != null) {
            out.append("  ").append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (description != null) {
                out.append(" <").append(description).append('>');
            }
            if (text != null) {
                out.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            if (view instanceof CompoundButton) {
                out.append(((CompoundButton) view).isChecked() ? " [x]" : " [ ]");
            }
            if (web != null) {
                out.append(" web: ").append(web);
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /** The visible view whose id name is key, else the one whose text (or an empty field's hint) is key. */
    public View find(String key) {
        View root = window();
        if (root == null) {
            return null;
        }
        View found = find(root, key, true, false);
        if (found == null) {
            found = find(root, key, false, true);
        }
        return found != null ? found : find(root, key, false, false);
    }

    /** By id name, or by text; with clickableOnly, only a view that takes clicks itself. */
    private static View find(View view, String key, boolean byId, boolean clickableOnly) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        boolean named = byId ? key.equals(idName(view))
                : view instanceof TextView && (key.contentEquals(((TextView) view).getText())
                        || ((TextView) view).length() == 0 && key.equals(String.valueOf(((TextView) view).getHint())))
                || view.getContentDescription() != null && key.contentEquals(view.getContentDescription());
        if (named && (!clickableOnly || view.isClickable())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, byId, clickableOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public boolean click(String key) {
        View view = find(key);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // an item of a list or grid: its click goes to the list's item listener
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                step();
                return true;
            }
            view = (View) view.getParent();
        }
        if (view == null) {
            say("(nothing to click: " + key + ")");
            return false;
        }
        view.performClick();
        step();
        return true;
    }

    public boolean type(String key, String text) {
        View view = find(key);
        if (!(view instanceof EditText)) {
            say("(no field: " + key + ")");
            return false;
        }
        ((EditText) view).setText(text);
        step();
        return true;
    }

    /**
     * A swipe across the view: a pager turns to the next (left) or previous (right) page; any
     * other view gets a drag of touch events in that direction (up, down, left, right).
     */
    public boolean swipe(String key, String direction) {
        View view = find(key);
        if (view == null) {
            say("(nothing to swipe: " + key + ")");
            return false;
        }
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            pager.setCurrentItem(pager.getCurrentItem() + ("right".equals(direction) ? -1 : 1), false);
        } else {
            float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
            float dx = "left".equals(direction) ? -x : "right".equals(direction) ? x : 0;
            float dy = "up".equals(direction) ? -y : "down".equals(direction) ? y : 0;
            long start = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) {
                view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20, MotionEvent.ACTION_MOVE,
                        x + dx * i / 10, y + dy * i / 10, 0));
            }
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        }
        step();
        return true;
    }

    /** A finger's tap on the middle of the view: a map takes it on the marker there. */
    public boolean tap(String key) {
        View view = find(key);
        if (view == null) {
            say("(nothing to tap: " + key + ")");
            return false;
        }
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 80, MotionEvent.ACTION_UP, x, y, 0));
        step();
        return true;
    }

    /** Closes every screen and opens the launcher again; the app's stored data stays. */
    public void restart(Class<? extends Activity> launcher) {
        while (!stack.isEmpty()) {
            stack.get(stack.size() - 1).get().finish();
            close(stack.size() - 1);
        }
        launch(launcher);
    }

    public void back() {
        Dialog dialog = frontDialog();
        if (asked != null) {
            // the system's dialog or chooser is in front: back cancels it
            answer(Activity.RESULT_CANCELED, null);
        } else if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        step();
    }

    public void say(String line) {
        log.append(line).append('\n');
        System.out.println(line);
    }
}
