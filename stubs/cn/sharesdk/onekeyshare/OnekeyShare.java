// Stand-in for ShareSDK's OnekeyShare (the share service is not rebuilt): show() hands the title,
// text, link and image (a PNG in the app's cache, through the app's FileProvider) to Android's own
// share chooser. As the outcome is unknown the callback is never called.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.FileProvider;

import cn.sharesdk.framework.PlatformActionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class OnekeyShare {
    private String title;
    private String text;
    private String url;
    private Bitmap image;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The image URL is dropped in this stub, while ShareSDK's OnekeyShare shares the picture it
     * points to; only a bitmap given to setImageData reaches the chooser.
     */
    public void setImageUrl(String imageUrl) {
    }

    public void setImageData(Bitmap image) {
        this.image = image;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setCallback(PlatformActionListener callback) {
    }

    public void show(Context context) {
        String message = text == null ? url : url == null ? text : text + "\n" + url;
        if (message == null && image == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, message);
        if (image != null) {
            File file = new File(context.getCacheDir(), "share.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return;
            }
            send.setType("image/png").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        }
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
