/*
 * Each start runs download() on a new thread and then calls stopSelf(startId), which stops the
 * service only when no later start has arrived. download() reads the static pages JSON that TinyDB
 * holds under the environment's key. It returns early when the pages, the media content or the URL
 * is missing, or when the video file already exists.
 */
package com.evmeria.hah.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.evmeria.hah.objects.StaticPagesObject;
import com.evmeria.hah.utils.DownloadManager;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;

import java.io.File;

/**
 * Downloads the how-it-works video named in the stored static pages into filesDir/HAH/, next to
 * the bundled hah_default.mp4, under the last segment of its URL. A video already there is not
 * fetched again. After a complete download "video_downloaded" is set, which makes the how-it-works
 * screen play it instead of the bundled one.
 */
public class DownloadVideo extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        new Thread(() -> {
            download();
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    private void download() {
        // TinyDB.getInstance() needs a context, so the application context is set here when
        // nothing has set one before.
        if (TinyDB.dbContext == null) {
            TinyDB.dbContext = getApplicationContext();
        }
        TinyDB tinyDB = TinyDB.getInstance();
        StaticPagesObject pages = new Gson().fromJson(tinyDB.getString(EnvUtil.getStaticPagesKey(tinyDB)), StaticPagesObject.class);
        if (pages == null || pages.getResponse() == null || pages.getResponse().getMediaContent() == null) {
            return;
        }
        String url = pages.getResponse().getMediaContent().getHowItWorksVideo();
        if (url == null || url.isEmpty()) {
            return;
        }
        File dir = new File(getFilesDir(), "HAH");
        // The file name is the URL's last segment: a URL ending in /media/intro.mp4 gives
        // intro.mp4. With no '/', lastIndexOf gives -1 and the whole URL becomes the name.
        File video = new File(dir, url.substring(url.lastIndexOf('/') + 1));
        // An empty file counts as absent and is fetched again.
        if (video.exists() && video.length() > 0) {
            return;
        }
        // The download goes to the cache first, so the HAH folder only ever holds complete videos.
        File partial = new File(getCacheDir(), video.getName());
        int responseCode = DownloadManager.downloadFile(url, partial);
        // The checks run in order and stop at the first false, so the folder is made and the
        // rename tried only after a 2xx response. Any failure deletes the partial file and leaves
        // the flag unset.
        if (responseCode >= 200 && responseCode < 300 && (dir.exists() || dir.mkdirs()) && partial.renameTo(video)) {
            tinyDB.putBoolean(Vals.VIDEO_DOWNLOADED, true);
            Logger.d(getClass().getName(), "How it works video downloaded: " + video.getName());
        } else {
            partial.delete();
            Logger.e(getClass().getName(), "How it works video not downloaded, HTTP " + responseCode);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
