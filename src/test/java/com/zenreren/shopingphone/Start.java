package com.zenreren.shopingphone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (not a test): launches the app's launcher activity against the shop server stand-in,
 * prints the texts on screen and saves a picture of it as target/start.png.
 * Run: mvn -B -q test -Dtest=Start
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class Start extends ShopTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<Activity> main = (Class<Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity screen = start(main, launcher);
        View decor = screen.getWindow().getDecorView();
        // The home banner's first picture comes from the stand-in on Glide's own threads.
        ViewGroup pager = (ViewGroup) ((ViewGroup) decor.findViewById(R.id.dial_banner)).getChildAt(0);
        awaitPicture((ImageView) pager.getChildAt(0));
        print(decor);
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(group instanceof FrameLayout ? group.getChildCount() - 1 - i : i);
            print(child);
            // Of the views stacked in a FrameLayout (such as the tabs' fragments) only the top one is seen.
            if (group instanceof FrameLayout && child.isShown()) return;
        }
    }
}
