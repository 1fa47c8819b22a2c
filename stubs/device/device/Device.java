/*
 * Stands in for a device: there is no phone or emulator here, so this runs the app under
 * Robolectric against the backend stand-in, prints the texts on screen and saves a PNG of it.
 * Usage (see README): bash stubs/device/run.sh [--activity CLASS] [--extra KEY=VALUE]... [--tap ID_OR_TEXT]...
 *   [--type ID_OR_HINT=TEXT]... [--back]... [--swipe up|down]...
 * Without --activity it starts the launcher activity of the manifest. Toasts a step brings up print as "toast: TEXT".
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import backend.BackendServer;

import static java.nio.charset.StandardCharsets.UTF_8;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Device {

  public static void main(String[] args) throws Exception {
    BackendServer server = BackendServer.start(0);
    System.setProperty("mh.api.host", server.baseUrl());
    System.setProperty("device.args", String.join("\u0001", args));
    Result result = new JUnitCore().run(Device.class);
    result.getFailures().forEach(f -> System.out.println(f.getTrace()));
    server.stop();
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    String joined = System.getProperty("device.args", "");
    String[] args = joined.isEmpty() ? new String[0] : joined.split("\u0001");
    Intent intent = null;
    List<String> taps = new ArrayList<>();
    for (int i = 0; i < args.length; i++) {
      switch (args[i]) {
        case "--activity":
          intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), args[++i]);
          break;
        case "--extra": {
          String[] kv = args[++i].split("=", 2);
          if (intent == null) intent = launchIntent();
          if (kv[1].matches("-?\\d{1,9}")) intent.putExtra(kv[0], Integer.parseInt(kv[1]));
          else intent.putExtra(kv[0], kv[1]);
          break;
        }
        case "--tap":
          taps.add(args[++i]);
          break;
        case "--type":
          taps.add("\u0002" + args[++i]);
          break;
        case "--back":
          taps.add("\u0003");
          break;
        case "--swipe":
          if (!args[++i].matches("up|down")) throw new IllegalArgumentException("--swipe up or --swipe down");
          taps.add("\u0004" + args[i]);
          break;
        default:
          throw new IllegalArgumentException("unknown argument " + args[i]);
      }
    }
    if (intent == null) intent = launchIntent();
    Activity activity = started(intent, -1);
    show(activity, "start");
    for (String tap : taps) {
      if (tap.startsWith("\u0002")) {
        String[] kv = tap.substring(1).split("=", 2);
        View field = find(screen(activity), kv[0]);
        if (!(field instanceof TextView)) throw new IllegalArgumentException("no text field with id or hint " + kv[0]);
        ((TextView) field).setText(kv[1]);
        show(activity, "type " + kv[0]);
        continue;
      }
      boolean backKey = tap.equals("\u0003"), swipe = tap.startsWith("\u0004");
      String step = backKey ? "back" : swipe ? "swipe " + tap.substring(1) : "tap " + tap;
      Dialog top = dialog(activity);
      if (backKey && top != null) {
        top.onBackPressed();
      } else if (backKey) {
        activity.onBackPressed();
      } else if (swipe) {
        swipe(screen(activity), tap.endsWith("up"));
      } else {
        View target = find(screen(activity), tap);
        if (target == null) throw new IllegalArgumentException("no view with id or text " + tap);
        target.performClick();
      }
      settle(activity);
      ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
      if (next != null && next.intent.getComponent() == null) {
        viewer(next.intent, step);
        continue;
      }
      if (next != null) activity = started(next.intent, next.requestCode);
      if (activity.isFinishing() && back.size() > 1) {
        Activity finished = activity;
        back.pop().pause().stop().destroy();
        activity = back.peek().restart().start().get();
        if (asked.pop() >= 0) { // the system hands the result to the screen that asked for it
          shadowOf(activity).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
              shadowOf(finished).getResultIntent());
        }
        back.peek().resume();
        settle(activity);
      }
      show(activity, step);
    }
  }

  private static Intent launchIntent() {
    return RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
  }

  /** The started activities, the one in front first: a finished one gives way to the one below, as back does. */
  private static final Deque<ActivityController<? extends Activity>> back = new ArrayDeque<>();
  /** The request code each of them was started with, -1 when not for a result. */
  private static final Deque<Integer> asked = new ArrayDeque<>();

  /** Starts the activity the last tap asked for, as the system would. */
  private static Activity started(Intent next, int requestCode) throws Exception {
    if (!back.isEmpty()) back.peek().pause().stop();
    asked.push(requestCode);
    back.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
        .asSubclass(Activity.class), next).setup());
    Activity activity = back.peek().get();
    settle(activity);
    return activity;
  }

  /**
   * A finger drag from the middle of the screen, 60% of its height up or down (past half a page, so a list that
   * snaps a page at a time moves on a page); the finger rests before it lifts, so nothing flings on.
   */
  private static void swipe(View screen, boolean up) {
    float x = screen.getWidth() / 2f, from = screen.getHeight() / 2f, to = from + screen.getHeight() * (up ? -0.6f : 0.6f);
    long down = SystemClock.uptimeMillis();
    screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
    for (int i = 1; i <= 10; i++) {
      screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
    }
    screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_MOVE, x, to, 0));
    screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_UP, x, to, 0));
  }

  /** A link handed to a browser: prints its address and the text of the page there. */
  private static void viewer(Intent view, String step) {
    System.out.println("== " + step + ": started outside the app: " + view);
    if (!String.valueOf(view.getDataString()).startsWith("http")) return;
    try (InputStream in = new URL(view.getDataString()).openStream()) {
      System.out.println("  " + new String(in.readAllBytes(), UTF_8).replaceAll("<[^>]*>", " ").trim());
    } catch (IOException e) {
      System.out.println("  (not reachable here: " + e + ")");
    }
  }

  /** Idles the main looper until the screen stops changing (replies arrived), for up to 15 s. */
  private static void settle(Activity activity) throws InterruptedException {
    long end = System.currentTimeMillis() + 15_000;
    int stable = 0;
    String last = "";
    while (stable < 10 && System.currentTimeMillis() < end) {
      frame(screen(activity)); // a device draws frames; some views start their loads when drawn
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
      StringBuilder now = new StringBuilder();
      texts(screen(activity), now);
      stable = now.toString().equals(last) ? stable + 1 : 0;
      last = now.toString();
    }
  }

  /** What the user sees: the last shown dialog of this activity that is still up, else the activity. */
  private static View screen(Activity activity) {
    Dialog dialog = dialog(activity);
    return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
  }

  private static Dialog dialog(Activity activity) {
    List<Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      Context owner = shown.get(i).getContext();
      while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
        owner = ((ContextWrapper) owner).getBaseContext();
      }
      if (owner == activity && shown.get(i).isShowing()) return shown.get(i);
    }
    return null;
  }

  private static void show(Activity activity, String step) throws Exception {
    View decor = screen(activity);
    StringBuilder out = new StringBuilder();
    texts(decor, out);
    System.out.println("== " + step + ": " + activity.getClass().getName());
    System.out.print(out);
    List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    for (; toastsSeen < toasts.size(); toastsSeen++) { // the toasts this step brought up
      System.out.println("  toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
    }
    Bitmap bitmap = frame(decor);
    Path png = Path.of(System.getProperty("device.out", "target/device"), "screen-" + step.replaceAll("\\W+", "_") + ".png");
    Files.createDirectories(png.getParent());
    try (OutputStream file = new FileOutputStream(png.toFile())) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
    }
    System.out.println("screen saved to " + png.toAbsolutePath());
  }

  private static int toastsSeen;

  private static Bitmap frame(View decor) {
    Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
        Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    return bitmap;
  }

  private static void texts(View view, StringBuilder out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.append("  ").append(idName(view)).append(": ").append(((TextView) view).getText()).append('\n');
    } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
      out.append("  ").append(idName(view)).append(": [").append(((TextView) view).getHint()).append("]\n");
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
  }

  private static String idName(View view) {
    try {
      return view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException e) {
      return "-";
    }
  }

  /** The first shown view whose id name, text or (empty field) hint is the given one (its clickable parent if any). */
  private static View find(View view, String key) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (idName(view).equals(key) || view instanceof TextView && (((TextView) view).getText().toString().equals(key)
        || ((TextView) view).getText().length() == 0 && key.equals(String.valueOf(((TextView) view).getHint())))) {
      View v = view;
      while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
      return v.isClickable() ? v : view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), key);
        if (found != null) return found;
      }
    }
    return null;
  }
}
