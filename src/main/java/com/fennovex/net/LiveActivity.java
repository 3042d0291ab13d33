/*
 * Runs a live TV screen. It loads categories and channels from a server's player API or from JSON
 * cached in shared preferences, removes entries locked by parental control, lists them through
 * three adapters and plays streams in an ExoPlayer view. onCreate binds the views and wires
 * listener and callback objects that each receive the activity. It then builds the player and
 * calls loadContent, either at once when storage permissions are held or after the permission
 * request returns. State is shared through public fields: the channels, categories and favourites
 * lists that the adapters read directly, several preferences files, and one Timer that drives the
 * reload, overlay-tracking and exit tasks until onDestroy cancels it. Fullscreen is tracked by
 * setting slidingPanel's Y translation to 5, which both onBackPressed and the touch handler test;
 * DownloadTask copies a URL into a file under media_records and reports the outcome in a toast.
 */
package com.fennovex.net;

import app.core.common.AppUtil;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.core.common.BackIconClickListener;
import app.core.common.BlueButtonListener;
import app.core.common.CategoryCallback;
import app.core.common.ChannelCallback;
import app.core.common.ChannelItemClickListener;
import app.core.common.ChannelItemLongClickListener;
import app.core.common.ChannelNameClickListener;
import app.core.common.ChannelPanelClickListener;
import app.core.common.CrashHandler;
import app.core.common.EpgCallback;
import app.core.common.FavouriteItemClickListener;
import app.core.common.FavouriteItemLongClickListener;
import app.core.common.GestureHandler;
import app.core.common.GridItemClickListener;
import app.core.common.GridItemLongClickListener;
import app.core.common.HomeIconClickListener;
import app.core.common.HttpRequester;
import app.core.common.InfoIconClickListener;
import app.core.common.ListHeaderClickListener;
import app.core.common.LogoCallback;
import app.core.common.MenuIconClickListener;
import app.core.common.OrangeButtonListener;
import app.core.common.PlayIconClickListener;
import app.core.common.RecordButtonPanelClickListener;
import app.core.common.RecordingLabelClickListener;
import app.core.common.ReloadTask;
import app.core.common.SearchBoxClickListener;
import app.core.common.SearchTextWatcher;
import app.core.common.SelectedIndexClickListener;
import app.core.common.StartButtonClickListener;
import app.core.common.StopButtonClickListener;
import app.core.common.StreamCallback;
import app.core.common.TopBarClickListener;
import app.core.common.TrackSelectionDialog;
import app.core.common.VideoTouchListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.fennovex.net2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every field is public, and each listener and callback object built in onCreate is given this
 * activity, so changing a field's name or type reaches beyond this class.
 */
public class LiveActivity extends AppCompatActivity {
    public TextView infoText;
    public View playerViewLayout;
    public TextView recordingLabel;
    public ImageButton prevButton;
    public TextView clockText;
    public ImageButton nextButton;
    public ImageView startButton;
    public ImageButton pauseButton;
    public ImageView stopButton;
    public ImageView logoImage;
    public HorizontalScrollView categoryScroll;
    public TextView playerTitle;
    public LinearLayout tagBar;
    public PlaybackControlView controllerView;
    public TextView hintText;
    /**
     * Set to true when the track selection dialog is opened from the settings icon, and set back
     * to false by that dialog's dismiss lambda; nothing else in this class writes it.
     */
    public boolean fullscreenRequested;
    public TextView subtitleText;
    public String selectedCategory;
    public TextView countText;
    public TextView epgText;
    public ImageButton settingsButton;
    public TextView bandwidthText;
    public LinearLayout infoPanel;
    /**
     * channelLoader requests the live category list with tag "b\n" and hands the reply to
     * channelCallback; streamLoader requests the live stream list with tag "g" for streamCallback.
     */
    public HttpRequester channelLoader;
    public HttpRequester.ApiResponseCallback channelCallback;
    public HttpRequester streamLoader;
    public HttpRequester.ApiResponseCallback streamCallback;
    public LinearLayout rootLayout;
    public SharedPreferences favouritePrefs;
    public LinearLayout topBar;
    public SharedPreferences searchPrefs;
    public LinearLayout sidePanel;
    public Vibrator vibrator;
    public LinearLayout listHeaderBar;
    public LinearLayout toolbar;
    public ImageView backIcon;
    public TimerTask sampleTask;
    public EditText searchBox;
    public AlertDialog.Builder exitDialogBuilder;
    public ImageView menuIcon;
    public TimerTask clockTask;
    public ImageView playIcon;
    public SharedPreferences recordingPrefs;
    public ImageView homeIcon;
    /**
     * Scheduled on the shared timer every 100 ms after a back press outside fullscreen; it cancels
     * itself during its first run on the UI thread.
     */
    public TimerTask exitTask;
    public TextView timeLabel;
    public AlertDialog.Builder stopDialogBuilder;
    public LinearLayout channelPanel;
    public LinearLayout controlsPanel;
    public SharedPreferences settingsPrefs;
    public LinearLayout channelListContainer;
    public SharedPreferences parentalPrefs;
    public Button blueButton;
    public SharedPreferences infoPrefs;
    public Button orangeButton;
    public HttpRequester epgLoader;
    public ListView channelListView;
    public HttpRequester.ApiResponseCallback epgCallback;
    public TextView channelCountText;
    public HttpRequester logoLoader;
    public LinearLayout loadingPanel;
    public HttpRequester.ApiResponseCallback logoCallback;
    public ListView favouriteListView;
    public SharedPreferences epgPrefs;
    public ListView channelGridView;
    public ProgressBar loadingSpinner;
    public LinearLayout videoContainer;
    public SharedPreferences savePrefs;
    public LinearLayout bufferPanel;
    public ProgressBar bufferSpinner;
    /**
     * Requests the panel settings with tag "a" on every loadContent call, and the reply goes to
     * categoryCallback.
     */
    public HttpRequester categoryLoader;
    /**
     * Its translationY doubles as the fullscreen flag: 5 means fullscreen and 0 means the normal
     * split layout of video beside the lists.
     */
    public LinearLayout slidingPanel;
    public HttpRequester.ApiResponseCallback categoryCallback;
    public SimpleExoPlayerView playerView;
    public ScrollView detailScroll;
    public SharedPreferences playerTypePrefs;
    /**
     * Created once in onCreate, stopped without reset in onPause, set to play again in onResume
     * and released in onDestroy after the timer is cancelled.
     */
    public SimpleExoPlayer player;
    public ScrollView mainScroll;
    public TimerTask overlayTask;
    public LinearLayout recordPanel;
    public TimerTask reloadTask;
    public LinearLayout menuPanel;
    public DefaultTimeBar timeBar;
    public TextView selectedIndexText;
    public LinearLayout lowerOptions;
    public ImageView infoIcon;
    public ImageButton rewindButton;
    public TextView channelNameText;
    public ImageButton fastForwardButton;
    public LinearLayout recordButtonPanel;
    public FrameLayout overlayFrame;
    /**
     * One Timer thread runs reloadTask, overlayTask and exitTask, so cancelling it in onDestroy
     * stops all three at once.
     */
    public Timer timer = new Timer();
    public HashMap<String, Object> settings = new HashMap<>();
    /**
     * Still holds its initial empty value when onCreate builds the first media source from it.
     */
    public String streamUrl = "";
    public double index = 0.0;
    public String searchQuery = "";
    /**
     * Scratch index for the backward filtering loops in loadContent and for postDecrementPosition;
     * it is a double and is cast to int wherever it indexes a list.
     */
    public double position = 0.0;
    public String serverUrl = "";
    public String username = "";
    public String password = "";
    public String savedPath = "";
    public String fileName = "";
    /**
     * Set by DownloadTask from the HTTP content length; it is -1 when the server sends none, which
     * turns off percentage progress.
     */
    public double contentLength = 0.0;
    public double bytesRead = 0.0;
    /**
     * Result text of DownloadTask: "<fileName> saved", a fixed error text for a non-200 reply, or
     * the message of the exception that ended the copy.
     */
    public String statusMessage = "";
    public String errorMessage = "";
    /**
     * Holds a list's size before filtering, so the loops in loadContent run once per original
     * element even while entries are being removed.
     */
    public double channelCount = 0.0;
    public HashMap<String, Object> detailCache = new HashMap<>();
    public HashMap<String, Object> iconCache = new HashMap<>();
    public HashMap<String, Object> epgCache = new HashMap<>();
    public int currentIndex = 0;
    public int lastIndex = 0;
    public ArrayList<HashMap<String, Object>> categories = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> channels = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> favourites = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> recents = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> recentList = new ArrayList<>();
    /**
     * Captured when the activity object is constructed, so loadContent formats that instant rather
     * than the moment it is called.
     */
    public Calendar now = Calendar.getInstance();
    public ObjectAnimator animator = new ObjectAnimator();
    public Intent pendingIntent;
    public Calendar startTime;
    public Calendar endTime;
    public Intent recordIntent;

    /**
     * Creates the intents and calendars up front so that none of these fields is null once the
     * activity exists.
     */
    public LiveActivity() {
        pendingIntent = new Intent();
        startTime = Calendar.getInstance();
        endTime = Calendar.getInstance();
        recordIntent = new Intent();
    }

    // Decrements the list position and returns the value it had before.
    public static double postDecrementPosition(LiveActivity activity) {
        // Example: position 4.0 becomes 3.0 and 4.0 is returned, the same as position-- used
        // inside an expression.
        double oldPosition = activity.position;
        activity.position = oldPosition - 1.0;
        return oldPosition;
    }

    /**
     * Fills categories, channels and favourites from the network or from cached JSON, then resets
     * the search box, clock label and recording controls. It is called from onCreate when both
     * storage permissions are already held, or from onRequestPermissionsResult for request code
     * 1000. The callbacks passed to the requesters must already be assigned, which onCreate does
     * before either call can happen.
     */
    @SuppressLint("SetTextI18n")
    public final void loadContent() {
        // Hidden first; it is made visible again below only when the channel list has to be
        // fetched.
        this.loadingPanel.setVisibility(View.GONE);
        this.startButton.setEnabled(true);
        // Runs on every call and passes the stored server URL, username and password from the info
        // preferences as query parameters.
        this.categoryLoader.request("GET", "https://api.example/api/settings.php?id=PANEL_ID&host=" + this.infoPrefs.getString("server_url", "") + "&username=" + this.infoPrefs.getString("username", "") + "&password=" + this.infoPrefs.getString("password", "") + "", "a", this.categoryCallback);
        // An empty "cat" entry in the save preferences means no cached categories, so they are
        // requested from the server's get_live_categories action instead.
        if (this.savePrefs.getString("cat", "").equals("")) {
            this.channelLoader.request("GET", this.infoPrefs.getString("server_url", "") + "/player_api.php?action=get_live_categories&" + "username=" + this.infoPrefs.getString("username", "") + "&" + "password=" + this.infoPrefs.getString("password", ""), "b\n", this.channelCallback);
        }
        else {
            final HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("category_name", "All");
            this.categories.add(hashMap);
            // The cached value must be a JSON array of objects; Gson maps each object to a HashMap
            // of Objects, so numbers arrive as Doubles and every field is later read through
            // toString().
            this.categories = new Gson().fromJson(this.savePrefs.getString("cat", ""), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            // Starts at the last index; walking downwards means a removal never shifts an element
            // that has not been visited yet.
            this.position = this.categories.size() - 1;
            this.channelCount = this.categories.size();
            // Walk backwards and drop categories locked by parental control.
            for (int i = 0; i < (int)this.channelCount; ++i) {
                // A category is locked when the parental preferences hold "locked" under its
                // category_id followed by "_l". Example: ids 1, 2 and 3 with "2_l" locked: index 2
                // is kept, index 1 removed and index 0 kept, leaving 1 and 3. Every cached
                // category needs a category_id, since toString is called on it.
                if (this.parentalPrefs.getString(this.categories.get((int)this.position).get("category_id").toString().concat("_l"), "").equals("locked")) {
                    this.categories.remove((int)this.position);
                }
                this.position -= 1.0;
            }
            // The adapter keeps this same list object and reads rows from the categories field.
            this.channelListView.setAdapter(new CategoryAdapter(this.categories));
        }
        // With no cached channels, the get_live_streams action is requested and the loading panel
        // is made visible again.
        if (this.savePrefs.getString("ch", "").equals("")) {
            this.streamLoader.request("GET", this.infoPrefs.getString("server_url", "") + "/player_api.php?action=get_live_streams&" + "username=" + this.infoPrefs.getString("username", "") + "&" + "password=" + this.infoPrefs.getString("password", ""), "g", this.streamCallback);
            this.loadingPanel.setVisibility(View.VISIBLE);
        }
        else {
            // Rewrites JSON nulls before parsing: a null category_id becomes "0", any other null
            // followed by a comma becomes the string "null", and an empty name becomes "0", so the
            // toString() calls on these fields get text instead of a null.
            String s = this.savePrefs.getString("ch", "").replace("\"category_id\":null", "\"category_id\":\"0\"");
            this.channels = new Gson().fromJson(s.replace("\":null,", "\":\"null\",").replace("\"name\":\"\"", "\"name\":\"0\""), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            // The same rewrite is applied to the "ch" entry of the search preferences, and that
            // parsed result is what channels holds from here on.
            final String replace = this.searchPrefs.getString("ch", "").replace("\"category_id\":null", "\"category_id\":\"0\"");
            this.channels = new Gson().fromJson(replace.replace("\":null,", "\":\"null\",").replace("\"name\":\"\"", "\"name\":\"0\""), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            // The adapter is given the same list object, so the removals below also shrink what
            // its getCount reports.
            this.channelGridView.setAdapter(new ChannelAdapter(this.channels));
            this.position = this.channels.size() - 1;
            this.channelCount = this.channels.size();
            // Walk backwards and drop channels whose category is locked by parental control.
            for (int j = 0; j < (int)this.channelCount; ++j) {
                // Same rule as for categories, keyed by each channel's category_id; a channel
                // whose null category_id was rewritten to "0" is checked under "0_l".
                if (this.parentalPrefs.getString(this.channels.get((int)this.position).get("category_id").toString().concat("_l"), "").equals("locked")) {
                    this.channels.remove((int)this.position);
                }
                this.position -= 1.0;
            }
            // Example: 42 channels left after filtering show the all_channels string followed by "
            // (42)".
            this.channelCountText.setText(this.getString(R.string.all_channels) + " (" + String.valueOf((long)this.channels.size()) + ")");
            // With at least one channel, row 0 is checked and clicked so that the grid's item
            // listener runs as if the user had chosen it.
            if (this.channels.size() != 0) {
                this.channelGridView.setItemChecked(0, true);
                this.channelGridView.performItemClick(this.channelGridView.getSelectedView(), 0, 0);
            }
        }
        this.favouriteListView.setVisibility(View.GONE);
        // Favourites are replaced only when the "fc" entry is non-empty; otherwise the list keeps
        // whatever it already held.
        if (!this.favouritePrefs.getString("fc", "").equals("")) {
            this.favourites = new Gson().fromJson(this.favouritePrefs.getString("fc", ""), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        }
        // The search box starts hidden and disabled.
        this.searchBox.setVisibility(View.GONE);
        this.searchBox.setEnabled(false);
        // Renders two lines: the 12-hour time with its AM/PM marker, then the abbreviated weekday
        // and the day and month.
        this.timeLabel.setText(new SimpleDateFormat("hh:mm a\nE dd-MM").format(this.now.getTime()));
        // onBackPressed reads a disabled stop button as "no recording in progress", so the button
        // starts hidden and disabled together with the recording label.
        this.stopButton.setVisibility(View.GONE);
        this.recordingLabel.setVisibility(View.GONE);
        this.stopButton.setEnabled(false);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // Compares the translation truncated to a whole number as text, so any value from 5.0 up
        // to but not including 6.0 counts as fullscreen.
        if (String.valueOf((long)this.slidingPanel.getTranslationY()).equals(String.valueOf(5L))) {
            this.channelGridView.requestFocus();
            this.channelPanel.setVisibility(View.VISIBLE);
            this.controlsPanel.setVisibility(View.VISIBLE);
            this.slidingPanel.setVisibility(View.VISIBLE);
            this.topBar.setVisibility(View.VISIBLE);
            this.slidingPanel.setTranslationY(0.0f);
            // getRealSize includes system decorations; the catch falls back to getSize where that
            // call does not exist.
            final Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
            final Point point = new Point();
            try {
                defaultDisplay.getRealSize(point);
            }
            catch (NoSuchMethodError noSuchMethodError) {
                defaultDisplay.getSize(point);
            }
            final int x = point.x;
            // The video first spans the full screen width; the last statement of this block
            // replaces that with the saved 16:9 box.
            final LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(x / 1, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.videoContainer.setLayoutParams(videoParams);
            this.channelListContainer.setPadding(0, 0, 10, 0);
            // Zero width with weight 5 lets the list container take its share of the row's
            // leftover space by weight.
            final LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            listParams.weight = 5.0f;
            this.channelListContainer.setLayoutParams(listParams);
            // Rebuilds the 16:9 box from the width saved in onCreate; the "width" preference must
            // already hold a number, because parsing an empty string throws NumberFormatException.
            // Example: width 1280 gives a 1280 by 720 box.
            this.videoContainer.setLayoutParams(new LinearLayout.LayoutParams((int)Math.ceil(Double.parseDouble(this.settingsPrefs.getString("width", ""))), (int)Math.ceil(Double.parseDouble(this.settingsPrefs.getString("width", "")) * 0.5625)));
        }
        else {
            // Scheduled to repeat every 100 ms but cancelled on its first run, so it acts as a
            // one-shot step that hops onto the UI thread.
            this.timer.scheduleAtFixedRate(this.exitTask = new TimerTask() {
                @Override
                public void run() {
                    LiveActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A disabled stop button means no recording is running, so playback is
                            // paused and the activity finishes at once.
                            if (!LiveActivity.this.stopButton.isEnabled()) {
                                LiveActivity.this.player.setPlayWhenReady(false);
                                LiveActivity.this.finish();
                                LiveActivity.this.exitTask.cancel();
                            } else {
                                // While recording, a dialog asks first. "stop" clicks the stop
                                // button to end the recording before pausing and finishing, while
                                // "cancel" only closes the dialog.
                                LiveActivity.this.stopDialogBuilder.setTitle("do you want to stop recording ?");
                                LiveActivity.this.stopDialogBuilder.setPositiveButton("stop", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        LiveActivity.this.stopButton.performClick();
                                        LiveActivity.this.player.setPlayWhenReady(false);
                                        LiveActivity.this.finish();
                                    }
                                });
                                LiveActivity.this.stopDialogBuilder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {}
                                });
                                LiveActivity.this.stopDialogBuilder.create().show();
                                LiveActivity.this.exitTask.cancel();
                            }
                        }
                    });
                }
            }, 0L, 100L);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.live);
        rootLayout = (LinearLayout) findViewById(R.id.linear1);
        topBar = (LinearLayout) findViewById(R.id.linear2);
        sidePanel = (LinearLayout) findViewById(R.id.linear7);
        listHeaderBar = (LinearLayout) findViewById(R.id.linear13);
        toolbar = (LinearLayout) findViewById(R.id.linear14);
        backIcon = (ImageView) findViewById(R.id.imageview7);
        searchBox = (EditText) findViewById(R.id.edittext1);
        menuIcon = (ImageView) findViewById(R.id.imageview3);
        playIcon = (ImageView) findViewById(R.id.imageview14);
        homeIcon = (ImageView) findViewById(R.id.imageview1);
        timeLabel = (TextView) findViewById(R.id.textview2);
        channelPanel = (LinearLayout) findViewById(R.id.linear8);
        controlsPanel = (LinearLayout) findViewById(R.id.linear9);
        channelListContainer = (LinearLayout) findViewById(R.id.linear10);
        blueButton = (Button) findViewById(R.id.button1);
        orangeButton = (Button) findViewById(R.id.button2);
        channelListView = (ListView) findViewById(R.id.listview3);
        channelCountText = (TextView) findViewById(R.id.textview3);
        loadingPanel = (LinearLayout) findViewById(R.id.linear17);
        favouriteListView = (ListView) findViewById(R.id.listview5);
        channelGridView = (ListView) findViewById(R.id.listview4);
        loadingSpinner = (ProgressBar) findViewById(R.id.progressbar1);
        videoContainer = (LinearLayout) findViewById(R.id.linear11);
        bufferPanel = (LinearLayout) findViewById(R.id.linear21);
        bufferSpinner = (ProgressBar) findViewById(R.id.progressbar2);
        slidingPanel = (LinearLayout) findViewById(R.id.linear12);
        detailScroll = (ScrollView) findViewById(R.id.vscroll2);
        mainScroll = (ScrollView) findViewById(R.id.vscroll1);
        recordPanel = (LinearLayout) findViewById(R.id.linear15);
        menuPanel = (LinearLayout) findViewById(R.id.linear20);
        selectedIndexText = (TextView) findViewById(R.id.textview5);
        infoIcon = (ImageView) findViewById(R.id.imageview4);
        channelNameText = (TextView) findViewById(R.id.textview4);
        recordButtonPanel = (LinearLayout) findViewById(R.id.linear16);
        infoText = (TextView) findViewById(R.id.textview9);
        recordingLabel = (TextView) findViewById(R.id.textview15);
        clockText = (TextView) findViewById(R.id.textview6);
        startButton = (ImageView) findViewById(R.id.imageview5);
        stopButton = (ImageView) findViewById(R.id.imageview6);
        categoryScroll = (HorizontalScrollView) findViewById(R.id.hscroll1);
        tagBar = (LinearLayout) findViewById(R.id.linear22);
        hintText = (TextView) findViewById(R.id.textview19);
        subtitleText = (TextView) findViewById(R.id.textview18);
        countText = (TextView) findViewById(R.id.textview17);
        epgText = (TextView) findViewById(R.id.textview21);
        bandwidthText = (TextView) findViewById(R.id.textviewbandwidth);
        infoPanel = (LinearLayout) findViewById(R.id.linearc);
        channelLoader = new HttpRequester(this);
        streamLoader = new HttpRequester(this);
        // Each name opens a separate private preferences file. loadContent reads cached JSON from
        // "save", "search" and "favourite", credentials from "info" and locks from "parental_c";
        // the onCreate layout code stores the video width in "general_settings".
        favouritePrefs = getSharedPreferences("favourite", Activity.MODE_PRIVATE);
        searchPrefs = getSharedPreferences("search", Activity.MODE_PRIVATE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        exitDialogBuilder = new AlertDialog.Builder(this);
        recordingPrefs = getSharedPreferences("recording", Activity.MODE_PRIVATE);
        stopDialogBuilder = new AlertDialog.Builder(this);
        settingsPrefs = getSharedPreferences("general_settings", Activity.MODE_PRIVATE);
        parentalPrefs = getSharedPreferences("parental_c", Activity.MODE_PRIVATE);
        infoPrefs = getSharedPreferences("info", Activity.MODE_PRIVATE);
        epgLoader = new HttpRequester(this);
        logoLoader = new HttpRequester(this);
        epgPrefs = getSharedPreferences("epg", Activity.MODE_PRIVATE);
        savePrefs = getSharedPreferences("save", Activity.MODE_PRIVATE);
        categoryLoader = new HttpRequester(this);
        playerTypePrefs = getSharedPreferences("player_type", Activity.MODE_PRIVATE);
        topBar.setOnClickListener(new TopBarClickListener(this));
        listHeaderBar.setOnClickListener(new ListHeaderClickListener(this));
        backIcon.setOnClickListener(new BackIconClickListener(this));
        searchBox.setOnClickListener(new SearchBoxClickListener(this));
        searchBox.addTextChangedListener(new SearchTextWatcher(this));
        menuIcon.setOnClickListener(new MenuIconClickListener(this));
        playIcon.setOnClickListener(new PlayIconClickListener(this));
        homeIcon.setOnClickListener(new HomeIconClickListener(this));
        channelListContainer.setOnClickListener(new ChannelPanelClickListener(this));
        blueButton.setOnClickListener(new BlueButtonListener(this));
        orangeButton.setOnClickListener(new OrangeButtonListener(this));
        channelListView.setOnItemClickListener(new ChannelItemClickListener(this));
        channelListView.setOnItemLongClickListener(new ChannelItemLongClickListener(this));
        
        // Tries to check and click the first category row; any exception is swallowed so that
        // setup carries on.
        try {
            channelListView.setItemChecked(0, true);
            channelListView.performItemClick(channelGridView.getSelectedView(), 0, 0L);
            channelListView.setSelection(0);
        } catch (Exception e) {}
        
        favouriteListView.setOnItemClickListener(new FavouriteItemClickListener(this));
        favouriteListView.setOnItemLongClickListener(new FavouriteItemLongClickListener(this));
        
        currentIndex = 1;
        lastIndex = 0;
        bandwidthText.setVisibility(View.GONE);
        // The first reload tick comes one second after start and then one every second, on the
        // shared timer.
        timer.schedule(reloadTask = new ReloadTask(this), 1000L, 1000L);
        channelGridView.setOnItemClickListener(new GridItemClickListener(this));
        channelGridView.setOnItemLongClickListener(new GridItemLongClickListener(this));
        videoContainer.setOnTouchListener(new VideoTouchListener(this, this));
        selectedIndexText.setOnClickListener(new SelectedIndexClickListener(this));
        infoIcon.setOnClickListener(new InfoIconClickListener(this));
        channelNameText.setOnClickListener(new ChannelNameClickListener(this));
        recordButtonPanel.setOnClickListener(new RecordButtonPanelClickListener(this));
        recordingLabel.setOnClickListener(new RecordingLabelClickListener(this));
        startButton.setOnClickListener(new StartButtonClickListener(this));
        stopButton.setOnClickListener(new StopButtonClickListener(this));
        // These callbacks are passed to the requesters by loadContent, so they must be assigned
        // before it runs at the end of onCreate.
        channelCallback = new ChannelCallback(this);
        streamCallback = new StreamCallback(this);
        epgCallback = new EpgCallback(this);
        logoCallback = new LogoCallback(this);
        categoryCallback = new CategoryCallback(this);

        // From here on, uncaught exceptions on threads without their own handler go to
        // CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        final LinearLayout videoPanel = (LinearLayout) findViewById(R.id.linear11);
        
        // Size the video area to a 16:9 box once its width is known.
        videoPanel.post(new Runnable() {
            @Override
            public void run() {
                // post runs after layout, when getWidth returns the real width. Example: width
                // 1280 gives a height of ceil(720.0) = 720.
                final int width = videoPanel.getWidth();
                videoContainer.setLayoutParams(new LinearLayout.LayoutParams((int) Math.ceil((double) width), (int) Math.ceil(0.5625 * (double) width)));
                // Saved as a whole number so that leaving fullscreen can rebuild the same box;
                // commit writes the preference synchronously.
                settingsPrefs.edit().putString("width", String.valueOf((long) Math.ceil((double) width))).commit();
            }
        });
        
        // Stays disabled until loadContent enables it.
        startButton.setEnabled(false);

        // Track choice adapts to a bandwidth meter; the same trackSelector is handed to the track
        // selection dialog opened from the settings icon.
        final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        final AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        final TrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        final DefaultLoadControl loadControl = new DefaultLoadControl();
        this.player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this), trackSelector, loadControl);
        this.playerView = (SimpleExoPlayerView)this.findViewById(R.id.player_view);
        this.playerView.setUseController(true);
        this.playerView.requestFocus();
        this.playerView.setPlayer(player);
        // Stream bytes come through a default data source using the given user agent, and the
        // extractor factory picks the container format.
        final DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "MediaPlayerApp");
        final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        final Uri uri = Uri.parse(this.streamUrl);
        final ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, null);
        // Only buffering changes are acted on: the buffering indicator inside the player view is
        // shown in the buffering state and hidden in every other state. The remaining overrides
        // are empty or defer to the interface defaults.
        final Player.EventListener eventListener = new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
                if (playbackState == Player.STATE_BUFFERING) {
                    LiveActivity.this.playerView.findViewById(R.id.exo_buffering).setVisibility(View.VISIBLE);
                }
                else {
                    LiveActivity.this.playerView.findViewById(R.id.exo_buffering).setVisibility(View.GONE);
                }
            }

            @Override
            public void onTracksChanged(final TrackGroupArray trackGroups, final TrackSelectionArray trackSelections) {
            }

            @Override
            public void onPlaybackParametersChanged(final PlaybackParameters parameters) {
            }

            @Override
            public void onTimelineChanged(final Timeline timeline, final int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            @Deprecated
            public void onTimelineChanged(final Timeline timeline, final Object manifest, final int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
            }

            @Override
            public void onPlayerError(final ExoPlaybackException error) {
            }

            @Override
            public void onLoadingChanged(final boolean flag) {
            }

            @Override
            public void onSeekProcessed() {
            }

            @Override
            public void onPositionDiscontinuity(final int value) {
                Player.EventListener.super.onPositionDiscontinuity(value);
            }

            @Override
            public void onShuffleModeEnabledChanged(final boolean flag) {
            }

            @Override
            public void onRepeatModeChanged(final int value) {
            }

            @Override
            public void onIsPlayingChanged(final boolean flag) {
                Player.EventListener.super.onIsPlayingChanged(flag);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(final int value) {
            }
        };
        (this.settingsButton = (ImageButton)this.playerView.findViewById(R.id.exo_settings_icon)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                try {
                    LiveActivity.this.fullscreenRequested = true;
                    TrackSelectionDialog.newInstance((DefaultTrackSelector)trackSelector, dialog -> LiveActivity.this.fullscreenRequested = false).show(LiveActivity.this.getSupportFragmentManager(), null);
                }
                catch (Exception ex) {}

            }
        });
        // These views come from the player view's controller layout, and each result is used
        // straight away, so that layout must contain all of these ids.
        this.timeBar = (DefaultTimeBar)this.playerView.findViewById(R.id.exo_progress);
        this.lowerOptions = (LinearLayout)this.playerView.findViewById(R.id.lower_options);
        this.rewindButton = (ImageButton)this.playerView.findViewById(R.id.exo_rew);
        this.fastForwardButton = (ImageButton)this.playerView.findViewById(R.id.exo_ffwd);
        this.prevButton = (ImageButton)this.playerView.findViewById(R.id.exo_prev);
        this.nextButton = (ImageButton)this.playerView.findViewById(R.id.exo_next);
        this.pauseButton = (ImageButton)this.playerView.findViewById(R.id.exo_pause);
        this.logoImage = (ImageView)this.playerView.findViewById(R.id.logo_img);
        this.playerTitle = (TextView)this.playerView.findViewById(R.id.title);
        this.overlayFrame = (FrameLayout)this.playerView.findViewById(R.id.exo_overlay);
        this.playerViewLayout = (LinearLayout)this.playerView.findViewById(R.id.player_view_layout);
        this.controllerView = (PlaybackControlView)this.playerView.findViewById(R.id.exo_controller);
        // Rewind, fast-forward and the lower options are hidden, and of the controller buttons
        // only previous and next can take focus.
        this.rewindButton.setVisibility(View.GONE);
        this.fastForwardButton.setVisibility(View.GONE);
        this.pauseButton.setFocusable(false);
        this.rewindButton.setFocusable(false);
        this.fastForwardButton.setFocusable(false);
        this.prevButton.setFocusable(true);
        this.nextButton.setFocusable(true);
        this.lowerOptions.setVisibility(View.GONE);
        // Starts loading and playing the prepared source immediately; the buffering listener is
        // attached right after.
        this.player.prepare(mediaSource);
        this.player.setPlayWhenReady(true);
        this.player.addListener(eventListener);
        // 1 while the player controller is visible, else 0; bumped on focus of the previous button.
        final int[] controllerState = { 0 };
        // Runs at once and then every second, copying the controller's visibility into
        // controllerState on the UI thread; this also overwrites any count added by the previous
        // button's focus handler.
        this.timer.schedule(this.overlayTask = new TimerTask() {
            @Override
            public void run() {
                LiveActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (LiveActivity.this.controllerView.getVisibility() == View.VISIBLE) {
                            controllerState[0] = 1;
                        }
                        else {
                            controllerState[0] = 0;
                        }
                    }
                });
            }
        }, 0L, 1000L);
        // Gaining focus on the next button switches channel instead of only highlighting it. The
        // row index is read from selectedIndexText, and that row is checked, clicked and scrolled
        // to; then focus is released and the controller shown again.
        this.nextButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if (hasFocus) {
                    try {
                        // Uses the number as it stands: text "7" selects row 7. Text that is not a
                        // number throws, and the catch skips the whole switch.
                        final int next = (int) Double.parseDouble((String) LiveActivity.this.selectedIndexText.getText());
                        LiveActivity.this.channelGridView.setItemsCanFocus(true);
                        LiveActivity.this.channelGridView.setItemChecked(next, true);
                        LiveActivity.this.channelGridView.performItemClick(LiveActivity.this.channelGridView.getSelectedView(), next, 0);
                        LiveActivity.this.channelGridView.setSelection(next);
                        LiveActivity.this.videoContainer.setFocusable(true);
                        LiveActivity.this.nextButton.clearFocus();
                        LiveActivity.this.nextButton.setEnabled(true);
                        LiveActivity.this.playerView.showController();
                    }
                    catch (Exception ex) {}

                }
            }
        });
        // The previous button switches channel only when controllerState is non-zero, and every
        // focus gain adds one to it. With the controller hidden, the first focus only arms it, and
        // a second focus before the next overlay tick switches.
        this.prevButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if (hasFocus) {
                    if (controllerState[0] != 0) {
                        try {
                            // Subtracts two from the displayed number: text "7" gives (int) 6.0 -
                            // 1 = 5.
                            final int previous = (int)(Double.parseDouble((String) LiveActivity.this.selectedIndexText.getText()) - 1.0) - 1;
                            LiveActivity.this.channelGridView.setItemChecked(previous, true);
                            LiveActivity.this.channelGridView.performItemClick(LiveActivity.this.channelGridView.getSelectedView(), previous, 0);
                            LiveActivity.this.channelGridView.setSelection(previous);
                            LiveActivity.this.videoContainer.setFocusable(true);
                            LiveActivity.this.prevButton.clearFocus();
                            LiveActivity.this.prevButton.setEnabled(true);
                            LiveActivity.this.playerView.showController();
                        }
                        catch (Exception ex) {}
                    }
                    // Focus is released in both branches, so a later focus gain runs this handler
                    // again.
                    LiveActivity.this.prevButton.clearFocus();
                    controllerState[0]++;
                }
            }
        });
        // Each focus listener from here swaps its view's ripple background between a focused and
        // an unfocused variant through AppUtil. The calls for one view differ in the sixth
        // argument (3 or 0) and, for some views, in the last; the colour argument is the same in
        // both.
        this.orangeButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if (hasFocus) {
                    AppUtil.setRippleBackground(LiveActivity.this.orangeButton, 0, 0, 0, 0, Color.parseColor("#FF5722"), 3, Color.WHITE, Color.WHITE);
                }
                else {
                    AppUtil.setRippleBackground(LiveActivity.this.orangeButton, 0, 0, 0, 0, Color.parseColor("#FF5722"), 0, Color.WHITE, -5317);
                }
            }
        });
        this.blueButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if (hasFocus) {
                    AppUtil.setRippleBackground(LiveActivity.this.blueButton, 0, 0, 0, 0, Color.parseColor("#2196F3"), 3, Color.WHITE, Color.WHITE);
                }
                else {
                    AppUtil.setRippleBackground(LiveActivity.this.blueButton, 0, 0, 0, 0, Color.parseColor("#2196F3"), 0, Color.WHITE, -5317);
                }
            }
        });
        // The icon views use the same pattern with a colour argument of 0.
        this.menuIcon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if (hasFocus) {
                    AppUtil.setRippleBackground(LiveActivity.this.menuIcon, 0, 0, 0, 0, 0, 3, Color.WHITE, Color.WHITE);
                }
                else {
                    AppUtil.setRippleBackground(LiveActivity.this.menuIcon, 0, 0, 0, 0, 0, 0, Color.WHITE, -5317);
                }
            }
        });
        // videoContainer gets the same focus styling; the next and previous handlers make it
        // focusable.
        this.videoContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if (hasFocus) {
                    AppUtil.setRippleBackground(LiveActivity.this.videoContainer, 0, 0, 0, 0, 0, 3, Color.WHITE, Color.WHITE);
                }
                else {
                    AppUtil.setRippleBackground(LiveActivity.this.videoContainer, 0, 0, 0, 0, 0, 0, Color.WHITE, -5317);
                }
            }
        });
        this.homeIcon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if (hasFocus) {
                    AppUtil.setRippleBackground(LiveActivity.this.homeIcon, 0, 0, 0, 0, 0, 3, Color.WHITE, Color.WHITE);
                }
                else {
                    AppUtil.setRippleBackground(LiveActivity.this.homeIcon, 0, 0, 0, 0, 0, 0, Color.WHITE, -5317);
                }
            }
        });
        // For the play, stop and start icons the unfocused call also passes white as its last
        // argument, so only the sixth argument changes.
        this.playIcon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if (hasFocus) {
                    AppUtil.setRippleBackground(LiveActivity.this.playIcon, 0, 0, 0, 0, 0, 3, Color.WHITE, Color.WHITE);
                }
                else {
                    AppUtil.setRippleBackground(LiveActivity.this.playIcon, 0, 0, 0, 0, 0, 0, Color.WHITE, Color.WHITE);
                }
            }
        });
        this.stopButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if (hasFocus) {
                    AppUtil.setRippleBackground(LiveActivity.this.stopButton, 0, 0, 0, 0, 0, 3, Color.WHITE, Color.WHITE);
                }
                else {
                    AppUtil.setRippleBackground(LiveActivity.this.stopButton, 0, 0, 0, 0, 0, 0, Color.WHITE, Color.WHITE);
                }
            }
        });
        this.startButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if (hasFocus) {
                    AppUtil.setRippleBackground(LiveActivity.this.startButton, 0, 0, 0, 0, 0, 3, Color.WHITE, Color.WHITE);
                }
                else {
                    AppUtil.setRippleBackground(LiveActivity.this.startButton, 0, 0, 0, 0, 0, 0, Color.WHITE, Color.WHITE);
                }
            }
        });
        // GestureHandler turns touches on the player view into calls to the methods overridden
        // here: fullscreen toggling, the two resize modes and stepping channels. A single Toast
        // object is kept and its text reset for each message.
        this.playerView.setOnTouchListener(new GestureHandler(this) {
            public Toast toast = Toast.makeText(LiveActivity.this, "hh", Toast.LENGTH_SHORT);
            
            @Override
            public void onToggleFullscreen() {
                // Uses the same fullscreen test and restore steps as onBackPressed. The else
                // branch enters fullscreen by hiding the channel panel, controls, sliding panel
                // and top bar, then setting the translation marker to 5.
                if (String.valueOf((long)LiveActivity.this.slidingPanel.getTranslationY()).equals(String.valueOf(5L))) {
                    LiveActivity.this.channelPanel.setVisibility(View.VISIBLE);
                    LiveActivity.this.controlsPanel.setVisibility(View.VISIBLE);
                    LiveActivity.this.slidingPanel.setVisibility(View.VISIBLE);
                    LiveActivity.this.topBar.setVisibility(View.VISIBLE);
                    LiveActivity.this.slidingPanel.setTranslationY(0.0f);
                    final Display defaultDisplay = LiveActivity.this.getWindowManager().getDefaultDisplay();
                    final Point point = new Point();
                    try {
                        defaultDisplay.getRealSize(point);
                    }
                    catch (NoSuchMethodError noSuchMethodError) {
                        defaultDisplay.getSize(point);
                    }
                    final int x = point.x;
                    final LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(x / 1, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LiveActivity.this.videoContainer.setLayoutParams(videoParams);
                    LiveActivity.this.channelListContainer.setPadding(0, 0, 10, 0);
                    final LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    listParams.weight = 5.0f;
                    LiveActivity.this.channelListContainer.setLayoutParams(listParams);
                    LiveActivity.this.videoContainer.setLayoutParams(new LinearLayout.LayoutParams((int)Math.ceil(Double.parseDouble(LiveActivity.this.settingsPrefs.getString("width", ""))), (int)Math.ceil(Double.parseDouble(LiveActivity.this.settingsPrefs.getString("width", "")) * 0.5625)));
                }
                else {
                    LiveActivity.this.channelPanel.setVisibility(View.GONE);
                    LiveActivity.this.controlsPanel.setVisibility(View.GONE);
                    LiveActivity.this.slidingPanel.setVisibility(View.GONE);
                    LiveActivity.this.topBar.setVisibility(View.GONE);
                    LiveActivity.this.slidingPanel.setTranslationY(5.0f);
                    final Display defaultDisplay2 = LiveActivity.this.getWindowManager().getDefaultDisplay();
                    final Point point2 = new Point();
                    try {
                        defaultDisplay2.getRealSize(point2);
                    }
                    catch (NoSuchMethodError noSuchMethodError) {
                        defaultDisplay2.getSize(point2);
                    }
                    final int x2 = point2.x;
                    // In fullscreen, the video and the list container both take the full screen
                    // width and the parent's height; the container gets weight 10 and no padding.
                    LiveActivity.this.videoContainer.setLayoutParams(new LinearLayout.LayoutParams(x2 / 1, LinearLayout.LayoutParams.MATCH_PARENT));
                    final LinearLayout.LayoutParams fullParams = new LinearLayout.LayoutParams(x2 / 1, LinearLayout.LayoutParams.MATCH_PARENT);
                    fullParams.weight = 10.0f;
                    LiveActivity.this.channelListContainer.setLayoutParams(fullParams);
                    LiveActivity.this.videoContainer.setFocusable(true);
                    LiveActivity.this.channelListContainer.setPadding(0, 0, 0, 0);
                    this.toast.setText("Press again to undo full screen");
                    this.toast.show();
                }
                // The controller is shown after either change.
                LiveActivity.this.playerView.showController();
            }
            
            @Override
            public void onFitMode() {
                // Resize mode 0, announced in the toast as Fit.
                LiveActivity.this.playerView.setResizeMode(0);
                this.toast.setText("Fit Resize Mode");
                this.toast.show();
            }
            
            @Override
            public void onPreviousChannel() {
                // Same arithmetic as the previous-button handler: text "7" selects row 5; the
                // toast then shows channelNameText's current text.
                final int previous = (int)(Double.parseDouble((String) LiveActivity.this.selectedIndexText.getText()) - 1.0) - 1;
                LiveActivity.this.channelGridView.setItemChecked(previous, true);
                LiveActivity.this.channelGridView.performItemClick(LiveActivity.this.channelGridView.getSelectedView(), previous, 0);
                LiveActivity.this.channelGridView.setSelection(previous);
                this.toast.setText(LiveActivity.this.channelNameText.getText());
                this.toast.show();
            }
            
            @Override
            public void onNextChannel() {
                // Uses the number as it stands: text "7" selects row 7.
                final int next = (int) Double.parseDouble((String) LiveActivity.this.selectedIndexText.getText());
                LiveActivity.this.channelGridView.setItemChecked(next, true);
                LiveActivity.this.channelGridView.performItemClick(LiveActivity.this.channelGridView.getSelectedView(), next, 0);
                LiveActivity.this.channelGridView.setSelection(next);
                this.toast.setText(LiveActivity.this.channelNameText.getText());
                this.toast.show();
            }
            
            @Override
            public void onFillMode() {
                this.toast.setText("Fill Resize Mode");
                this.toast.show();
                // Resize mode 3, announced in the toast as Fill.
                LiveActivity.this.playerView.setResizeMode(3);
            }
        });
        // Content loads at once only when neither storage permission is denied; otherwise the
        // request with code 1000 leads on to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_DENIED) {
            this.loadContent();
        }
        else {
            ActivityCompat.requestPermissions(this, new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" }, 1000);
        }

    }
    
    @Override
    @SuppressLint("WrongViewCast")
    public void onPause() {
        super.onPause();
        // Stops playback without resetting when the activity leaves the foreground.
        this.player.stop(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the player is released, so none of its scheduled tasks
        // runs after this point.
        this.timer.cancel();
        this.player.release();
    }
    
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // loadContent runs for request code 1000 whatever the grant results are, so content loads
        // even when the user refused.
        if (requestCode == 1000) {
            this.loadContent();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        this.player.setPlayWhenReady(true);
        // Applies the same fixed set of window UI-visibility flags on every resume.
        this.getWindow().getDecorView().setSystemUiVisibility(5894);
    }
    
    /**
     * Builds rows for the channel grid. getCount uses the list given to the constructor, while the
     * row text, favourite mark and icon are read from the activity's channels list at the same
     * position; loadContent passes that same list.
     */
    public class ChannelAdapter extends BaseAdapter
    {
        public ArrayList<HashMap<String, Object>> items;
        
        public ChannelAdapter(final ArrayList<HashMap<String, Object>> items) {
            this.items = items;
        }
        
        @Override
        public int getCount() {
            return this.items.size();
        }
        
        @Override
        public Object getItem(final int n) {
            return this.items.get(n);
        }
        
        @Override
        public long getItemId(final int n) {
            return n;
        }
        
        @Override
        public View getView(final int n, View view, final ViewGroup viewGroup) {
            final LayoutInflater layoutInflater = (LayoutInflater)LiveActivity.this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Reuses the recycled row when one is given; otherwise it inflates live_channel
            // without a parent.
            if (view == null) {
                view = layoutInflater.inflate(R.layout.live_channel, null);
            }
            final LinearLayout rowLayout = (LinearLayout)view.findViewById(R.id.linear1);
            final LinearLayout textLayout = (LinearLayout)view.findViewById(R.id.linear3);
            final LinearLayout iconLayout = (LinearLayout)view.findViewById(R.id.linear2);
            final TextView numberText = (TextView)view.findViewById(R.id.textview1);
            final ImageView logoView = (ImageView)view.findViewById(R.id.imageview1);
            final TextView nameText = (TextView)view.findViewById(R.id.textview2);
            final ImageView favouriteIcon = (ImageView)view.findViewById(R.id.imageview2);
            // Shows the one-based position padded to three digits: position 4 shows "005", and
            // position 1234 shows "1235".
            numberText.setText(new DecimalFormat("000").format(n + 1));
            nameText.setText(LiveActivity.this.channels.get(n).get("name").toString());
            // The favourite mark shows when the favourites JSON contains the intent's username
            // directly followed by the stored server URL, then the text ","name":" and the channel
            // name in quotes. The launching intent must carry a "username" extra, since concat is
            // called on it.
            favouriteIcon.setVisibility(LiveActivity.this.favouritePrefs.getString("fc", "").contains(LiveActivity.this.getIntent().getStringExtra("username").concat(LiveActivity.this.infoPrefs.getString("server_url", "")).concat("\",\"name\":\"").concat(LiveActivity.this.channels.get(n).get("name").toString()).concat("\"")) ? View.VISIBLE : View.GONE);
            // Glide loads the channel's stream_icon URI into the row and shows logo_1 until it
            // arrives; every channel entry needs a stream_icon value.
            final DrawableTypeRequest<Uri> load = Glide.with(LiveActivity.this.getApplicationContext()).load(Uri.parse(LiveActivity.this.channels.get(n).get("stream_icon").toString()));
            load.placeholder(R.drawable.logo_1);
            load.into(logoView);
            return view;
        }
    }
    
    /**
     * Same row layout for favourites, reading name and stream_icon from the activity's favourites
     * list. The favourite mark is never set here, so a recycled row keeps whatever visibility it
     * last had.
     */
    public class FavouriteAdapter extends BaseAdapter
    {
        public ArrayList<HashMap<String, Object>> items;
        
        public FavouriteAdapter(final ArrayList<HashMap<String, Object>> items) {
            this.items = items;
        }
        
        @Override
        public int getCount() {
            return this.items.size();
        }
        
        @Override
        public Object getItem(final int n) {
            return this.items.get(n);
        }
        
        @Override
        public long getItemId(final int n) {
            return n;
        }
        
        @Override
        public View getView(final int n, View view, final ViewGroup viewGroup) {
            final LayoutInflater layoutInflater = (LayoutInflater)LiveActivity.this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (view == null) {
                view = layoutInflater.inflate(R.layout.live_channel, null);
            }
            final LinearLayout rowLayout = (LinearLayout)view.findViewById(R.id.linear1);
            final LinearLayout textLayout = (LinearLayout)view.findViewById(R.id.linear3);
            final LinearLayout iconLayout = (LinearLayout)view.findViewById(R.id.linear2);
            final TextView numberText = (TextView)view.findViewById(R.id.textview1);
            final ImageView logoView = (ImageView)view.findViewById(R.id.imageview1);
            final TextView nameText = (TextView)view.findViewById(R.id.textview2);
            final ImageView favouriteIcon = (ImageView)view.findViewById(R.id.imageview2);
            numberText.setText(String.valueOf(new DecimalFormat("000").format(n + 1)));
            nameText.setText(LiveActivity.this.favourites.get(n).get("name").toString());
            final DrawableTypeRequest<Uri> load = Glide.with(LiveActivity.this.getApplicationContext()).load(Uri.parse(LiveActivity.this.favourites.get(n).get("stream_icon").toString()));
            load.placeholder(R.drawable.logo_1);
            load.into(logoView);
            return view;
        }
    }
    
    /**
     * One text row per category, showing category_name from the activity's categories list at that
     * position.
     */
    public class CategoryAdapter extends BaseAdapter
    {
        public ArrayList<HashMap<String, Object>> items;
        
        public CategoryAdapter(final ArrayList<HashMap<String, Object>> items) {
            this.items = items;
        }
        
        @Override
        public int getCount() {
            return this.items.size();
        }
        
        @Override
        public Object getItem(final int n) {
            return this.items.get(n);
        }
        
        @Override
        public long getItemId(final int n) {
            return n;
        }
        
        @Override
        public View getView(final int n, View view, final ViewGroup viewGroup) {
            final LayoutInflater layoutInflater = (LayoutInflater)LiveActivity.this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (view == null) {
                view = layoutInflater.inflate(R.layout.live_categories, null);
            }
            ((TextView)view.findViewById(R.id.textview1)).setText(LiveActivity.this.categories.get(n).get("category_name").toString());
            return view;
        }
    }
    
    /**
     * On a background thread, downloads the URL in params[0] into media_records/fileName under the
     * external storage directory. The status text it returns is shown as a toast by onPostExecute;
     * fileName must be set before execute.
     */
    public class DownloadTask extends AsyncTask<String, Integer, String>
    {
        @Override
        public String doInBackground(final String... params) {
            InputStream inputStream = null;
            try {
                final URLConnection connection = new URL(params[0]).openConnection();
                // Only HTTP connections are accepted; anything else throws IOException, and its
                // message becomes the status.
                if (!(connection instanceof HttpURLConnection)) {
                    throw new IOException("URL is not an Http URL");
                }
                final HttpURLConnection httpURLConnection = (HttpURLConnection)connection;
                httpURLConnection.setAllowUserInteraction(false);
                httpURLConnection.setInstanceFollowRedirects(true);
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.connect();
                // Any status other than 200 returns the error text before any file is created.
                if (httpURLConnection.getResponseCode() == 200) {
                    inputStream = httpURLConnection.getInputStream();
                    LiveActivity.this.contentLength = httpURLConnection.getContentLength();
                }
                else {
                    LiveActivity.this.statusMessage = "There was an error";
                    return LiveActivity.this.statusMessage;
                }
                LiveActivity.this.savedPath = AppUtil.getExternalStorageDir().concat("/media_records/".concat(LiveActivity.this.fileName));
                // An empty file is written first through AppUtil, and then the path is reopened
                // with a FileOutputStream, which truncates it.
                AppUtil.writeFile(LiveActivity.this.savedPath, "");
                final File file = new File(LiveActivity.this.savedPath);
                final OutputStream outputStream = new FileOutputStream(file);
                try {
                    LiveActivity.this.bytesRead = 0.0;
                    final byte[] buffer = new byte[1024];
                    while (true) {
                        // Cancellation is checked before each read, so cancel() takes effect
                        // within one 1024-byte chunk and the finally block still closes
                        // everything.
                        if (isCancelled()) break;
                        final int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                        LiveActivity.this.bytesRead = LiveActivity.this.bytesRead + read;
                        if (LiveActivity.this.contentLength > 0.0) {
                            // Example: 512000 of 1024000 bytes reports 50; with an unknown length
                            // of -1, nothing is published.
                            this.publishProgress((int)Math.round(LiveActivity.this.bytesRead * 100.0 / LiveActivity.this.contentLength));
                        }
                    }
                }
                finally {
                    // The streams and the connection are closed even when a read or write fails;
                    // the exception then reaches the catches below.
                    outputStream.close();
                    inputStream.close();
                    httpURLConnection.disconnect();
                }
                // Set once the loop ends, whether by end of stream or by cancellation.
                LiveActivity.this.statusMessage = LiveActivity.this.fileName + " saved";
            }
            catch (MalformedURLException ex) {
                // A failure leaves the exception message as the status; for any other exception
                // type its toString is used instead.
                LiveActivity.this.statusMessage = ex.getMessage();
            }
            catch (IOException ex) {
                LiveActivity.this.statusMessage = ex.getMessage();
            }
            catch (Exception ex) {
                LiveActivity.this.statusMessage = ex.toString();
            }
            return LiveActivity.this.statusMessage;
        }
        
        @Override
        public void onPostExecute(final String result) {
            // Shows the status text on the UI thread after the background work returns; AsyncTask
            // does not call this for a cancelled task, so no toast appears then.
            Toast.makeText(LiveActivity.this.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
        }
        
        @Override
        public void onPreExecute() {
        }
        
        /**
         * Progress percentages published during the copy arrive here and are not used.
         */
        @Override
        public void onProgressUpdate(final Integer... values) {
        }
    }
}
