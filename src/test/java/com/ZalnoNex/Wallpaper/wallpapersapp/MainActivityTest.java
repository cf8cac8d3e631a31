/*
 * Drives the app under Robolectric. launch starts whatever activity the manifest's launcher intent
 * names and drains the main looper, and menu fires a toolbar item the same way. Each test then
 * checks what the screen shows or starts: menu titles, ad setup and banner, toasts, grid contents,
 * an image loaded from a local HTTP server, reload, privacy and the exit dialog. Glide is torn
 * down after every test.
 */
package com.ZalnoNex.Wallpaper.wallpapersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as the launcher does: the manifest's launcher intent names the activity. */
    static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent's component, so a manifest that launches a
        // different activity fails the cast in the next line.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, as a real launch
        // does.
        MainActivity activity = (MainActivity) Robolectric.buildActivity(type, intent).setup().get();
        // Runs main-thread work posted during startup, such as toasts and the first RecyclerView
        // layout, before any assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void menu(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        // Menu actions may post their results (toasts, dialogs, started activities), so the looper
        // is drained before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Clears Glide's singleton, so a pending image load from one test cannot reach the next.
        Glide.tearDown();
    }

    @Test
    public void launchShowsToolbarMenuBannerAndLoadingToast() throws Exception {
        MainActivity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Reload", toolbar.getMenu().findItem(R.id.action_reload).getTitle().toString());
        assertEquals("Privacy Policy", toolbar.getMenu().findItem(R.id.action_privacy).getTitle().toString());
        assertEquals("Exit", toolbar.getMenu().findItem(R.id.action_exit).getTitle().toString());
        // isInitialized returns the flag that UnityAds.initialize sets, so this shows the activity
        // called initialize.
        assertTrue(UnityAds.isInitialized());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof BannerView);
        // Only the most recent toast is read, so "Loading.." must be the last one shown during
        // launch.
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkLaunchAndReloadSayNoInternet() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline before the activity starts.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = launch();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        menu(activity, R.id.action_reload);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
        // Even offline, reload still starts the activity again with its own intent.
        assertEquals(activity.getIntent(), shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void gridHasThreeColumnsAndAllEntriesInOrder() throws Exception {
        MainActivity activity = launch();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerview);
        assertEquals(3, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(activity.adapter, recyclerView.getAdapter());
        // Index 0 and index 98 are the first and last of the 99 entries, so these checks pin the
        // list's order at both ends.
        assertEquals(99, activity.adapter.getItemCount());
        assertEquals("https://mfiles.alphacoders.com/878/878152.jpg", activity.adapter.list.get(0).getImageUrl());
        assertEquals("https://i.pinimg.com/564x/f2/26/2d/f2262db62328879973c2758088730636.jpg",
                activity.adapter.list.get(98).getImageUrl());
        // More than 3 laid-out children with 3 columns means more than one row was drawn.
        assertTrue(recyclerView.getChildCount() > 3);
    }

    @Test
    public void tileLoadsItsImageFromTheItemUrl() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 2x2 PNG is encoded in memory so the server returns bytes Glide can really decode.
        Bitmap.createBitmap(new int[] {Color.RED, Color.BLUE, Color.GREEN, Color.BLACK}, 2, 2, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, which is read back from server.getAddress()
        // when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tile.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            MainActivity activity = launch();
            RecyclerView recyclerView = activity.findViewById(R.id.recyclerview);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/tile.png";
            // A one-item adapter pointing at the local server replaces the activity's own list, so
            // only this tile is loaded.
            recyclerView.setAdapter(new CustomAdapter(Collections.singletonList(new Custom_Items(url)), activity));
            shadowOf(Looper.getMainLooper()).idle();
            ImageView image = recyclerView.getChildAt(0).findViewById(R.id.image);
            long deadline = System.currentTimeMillis() + 10000;
            // Glide fetches and decodes off the main thread and posts the result back, so the
            // looper is drained repeatedly until the drawable appears or 10 seconds pass.
            while (image.getDrawable() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull(image.getDrawable());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void reloadRelaunchesWithOwnIntentAndRebuildsGrid() throws Exception {
        MainActivity activity = launch();
        CustomAdapter before = activity.adapter;
        menu(activity, R.id.action_reload);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getIntent(), shadowOf(activity).getNextStartedActivity());
        // The same activity object now holds a different adapter, so reload rebuilds the grid as
        // well as restarting.
        assertNotSame(before, activity.adapter);
    }

    @Test
    public void privacyOpensPolicyScreenAndFinishes() throws Exception {
        MainActivity activity = launch();
        menu(activity, R.id.action_privacy);
        assertEquals(PolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitAndBackAskFirstAndNoKeepsTheScreen() throws Exception {
        MainActivity activity = launch();
        // The Exit item and the back press below must each show the same confirmation.
        menu(activity, R.id.action_exit);
        answerNo(activity);
        activity.onBackPressed();
        answerNo(activity);
    }

    private static void answerNo(MainActivity activity) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        // The negative button is the "No" answer, which must close the dialog without finishing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Clears the recorded dialogs so the next call sees the dialog from the back press, not
        // the one already answered.
        ShadowAlertDialog.reset();
    }
}
