package net.dravator.d1040;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here: mvn -q test -Dtest=Start. Runs the manifest's launcher activity against
 * stubs/server, follows each screen the app opens until it stops opening new ones, prints what each
 * screen shows and saves the last one to target/screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestCase {

	@Test
	public void start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity activity = null;
		// The walk ends when a screen finishes waiting without having opened an in-app screen.
		while (intent != null) {
			activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			// An effectively final copy, so the lambda can capture it.
			Activity shown = activity;
			// Stops when the screen opens another, finishes, or 4000 ms of simulated time pass
			// with neither. That is longer than the splash's 3 s.
			waitUntil(() -> opened(shown) || shown.isFinishing() || idleFor(4000));
			System.out.println("== " + activity.getClass().getName());
			print(activity.getWindow().getDecorView(), "  ");
			// the next screen the app opened (intents for outside apps, without a component, are not followed)
			intent = shadowOf(activity).getNextStartedActivity();
			// Intents without a component cannot be built into an activity here, so they are
			// skipped until one with a component or none is left.
			while (intent != null && intent.getComponent() == null) {
				intent = shadowOf(activity).getNextStartedActivity();
			}
		}
		View root = activity.getWindow().getDecorView();
		// Math.max keeps the bitmap at least 1 × 1, since createBitmap rejects a zero width or
		// height on a screen that was never laid out.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		// The NATIVE graphics mode on the class is what makes this draw produce real pixels.
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(new File("target/screenshot.png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/screenshot.png");
	}

	private static boolean opened(Activity activity) {
		Intent next = shadowOf(activity).peekNextStartedActivity();
		return next != null && next.getComponent() != null;
	}

	/**
	 * Kept across calls. It is reset on reaching the limit, so the next screen starts its wait
	 * from zero.
	 */
	private long waited;

	/** True once the screen has had its time with nothing opened (the splash waits 3 s). */
	private boolean idleFor(long millis) {
		// Each poll advances the simulated clock by 100 ms. 40 polls reach 4000.
		passTime(100);
		waited += 100;
		if (waited >= millis) {
			waited = 0;
			return true;
		}
		return false;
	}

	private static void print(View view, String indent) {
		// A hidden or gone view is skipped together with all of its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Children keep the same indent, so the printout is flat, not a tree.
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
