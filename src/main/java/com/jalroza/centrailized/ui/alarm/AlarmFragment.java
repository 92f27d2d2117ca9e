/*
 * Drives an alarm list screen. It shows a list of alarms, a card for the alarm nearest in time,
 * and two bottom sheets: one edits an alarm's label, icon and time, and the other picks repeat
 * days. onStart asks LoadAlarmsService to reload, and loaded alarms arrive through onAlarmsLoaded.
 * refreshAlarmList then rereads them from AlarmDatabase and copies one alarm into the parallel
 * lists iList, llist and pList. updateNearestAlarm turns that entry into an "Upcoming in" text.
 * Tapping a row runs onAlarmClick, which copies the alarm into the public fields and sheet views;
 * onViewCreated must have built the adapter, both sheet bindings and the icon list before any of
 * these callbacks run.
 */
package com.jalroza.centrailized.ui.alarm;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.AlarmValuesMapper;
import util.LanguagePrefs;
import util.TimePickerHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.broadcastReceiver.LoadAlarmsReceiver;
import com.jalroza.centrailized.broadcastReceiver.LoadAlarmsService;
import com.jalroza.futuremall.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import database.AlarmDatabase;

import app.ui.binding.AlarmBottomSheetBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.FragmentAlarmBinding;

import app.alarm.dialog.AlarmAdapter;
import app.alarm.dialog.AlarmRepeatOpenListener;
import app.alarm.dialog.AlarmSaveListener;
import app.alarm.dialog.AlarmSheetButtonListener;
import app.alarm.dialog.SelectIconAdapter;

import model.Alarm;

import kotlin.text.StringsKt;

/**
 * Implements three callbacks: AlarmsLoadedListener for loaded alarms, OnIconClickListener for the
 * icon strip in the edit sheet, and OnAlarmClickListener for rows of the list. Each is connected
 * by passing this fragment into LoadAlarmsReceiver, SelectIconAdapter or AlarmAdapter, so those
 * classes call back into the methods below.
 */
public final class AlarmFragment extends Fragment implements LoadAlarmsReceiver.AlarmsLoadedListener, SelectIconAdapter.OnIconClickListener, AlarmAdapter.OnAlarmClickListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * Built by hand in onCreateView and read by every later method that touches the main screen.
     * It stays null until onCreateView succeeds, so nothing here may run before the view exists.
     */
    public FragmentAlarmBinding mBinding;
    /**
     * Binding for the edit sheet, created in onViewCreated. Most methods that read it check for
     * null and throw UninitializedPropertyAccessException naming the binding, instead of failing
     * later with a bare NullPointerException.
     */
    public AlarmBottomSheetBinding mAlarmBottomSheetBinding;
    /**
     * Binding for the repeat-days sheet. bindRepeatDays writes one checkbox per weekday into it.
     */
    public ListScreenBinding mAlarmRepeatBottomSheetBinding;

    /**
     * Both dialogs are created once in onViewCreated and reused for every open. Their views
     * therefore keep the values of the last alarm shown until something overwrites them.
     */
    public BottomSheetDialog alarmBottomSheetDialog, mAlarmRepeatBottomSheetDialog;

    /**
     * Created over an empty list in onViewCreated. onAlarmsLoaded later points its alarmList at
     * the loaded list and notifies it.
     */
    public AlarmAdapter mAdapter;
    public LinearLayoutManager manager;
    /**
     * Rebuilt on every setupIconList call, so it captures urllist and mIconIndex as they stand at
     * that moment.
     */
    public SelectIconAdapter mSelectIconAdapter;

    public boolean isReady;
    /**
     * Stays false until onAlarmClick sets it to true. onViewCreated reads it once, to decide
     * whether the Okay text starts visible.
     */
    public boolean isEditing;

    /**
     * Set from the tapped alarm's id through a narrowing cast to int.
     */
    public int alarmId;
    /**
     * Index of the last icon tapped in the icon strip, written by onIconClick.
     */
    public int img_Id;
    /**
     * iList, llist and pList are parallel lists: the same index holds one alarm's time in
     * milliseconds, its image URL and its label. refreshAlarmList fills them and
     * updateNearestAlarm reads them by one shared index. Every add, set or clear must therefore
     * touch all three together, or the icon and label shown would belong to a different alarm than
     * the time.
     */
    public ArrayList<Long> iList = new ArrayList<>();

    public ArrayList<String> llist = new ArrayList<>();
    public ArrayList<String> pList = new ArrayList<>();

    /**
     * The largest gap seen so far between an earlier alarm time and now, used by refreshAlarmList.
     * It is reset at the start of each refresh.
     */
    public long tdef;

    /**
     * Starts as a fresh Alarm, so onViewCreated can read its time before any row is tapped.
     * onAlarmClick replaces it with the tapped alarm.
     */
    public Alarm selectedAlarm = new Alarm();
    /**
     * Created in onCreate, before onStart first registers it. Under the normal lifecycle order,
     * the not-null checks in onStart and onStop therefore hold.
     */
    public LoadAlarmsReceiver mLoadAlarmsReceiver;
    /**
     * Raw list holding the seven icon URL strings, refilled by loadIconUrls. The icon adapter
     * receives this list, and its positions are the icon indexes.
     */
    public ArrayList urllist = new ArrayList<>();
    /**
     * Current alarms. After onAlarmsLoaded this is the same list object the adapter displays, and
     * refreshAlarmList refills it in place from the database.
     */
    public ArrayList<Alarm> mAlarms = new ArrayList<>();
    /**
     * URL of the icon chosen for the alarm being edited. Its default is the first icon URL passed
     * through the same mapping that loadIconUrls applies, so by default it matches icon index 0.
     */
    public String urlIcon = AlarmValuesMapper.imageUrl("https://images.example/reminder/Asset+35.png");
    /**
     * Starts at -1 before any alarm is opened. SelectIconAdapter reads it only when setupIconList builds
     * a new adapter.
     */
    public int mIconIndex = -1;

    /**
     * One flag per weekday for the repeat sheet. bindRepeatDays sets them from an alarm, and
     * updateRepeatLabel reads only these flags to build the label text.
     */
    public boolean isSunday;
    public boolean isMonday;
    public boolean isTuesday;
    public boolean isWednesday;
    public boolean isThursday;
    public boolean isFriday;
    public boolean isSaturday;
    /**
     * Created in onViewCreated from the fragment's context.
     */
    public LanguagePrefs langSharedPref;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
        // setStatusBarColor to take effect. The color is applied to the whole activity window, so
        // it stays after this fragment leaves unless something else resets it.
        Window window = requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.skyBlue));

        // Inflated without attaching, as the fragment contract requires; the container only
        // supplies layout parameters, and the system attaches the returned view.
        View root = inflater.inflate(R.layout.fragment_alarm, container, false);
        // id always names the view about to be looked up. If a lookup returns null, the nested ifs
        // fall through with id still naming that view, so the message at the end reports the first
        // missing one. Every lookup must succeed for the binding to be built.
        int id = R.id.fabAdd;
        ExtendedFloatingActionButton fabAdd = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(root, R.id.fabAdd);
        if (fabAdd != null) {
            id = R.id.fabAlarmBottomSheet;
            FloatingActionButton fabAlarmBottomSheet = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.fabAlarmBottomSheet);
            if (fabAlarmBottomSheet != null) {
                id = R.id.imgNoAlar;
                ImageView imgNoAlar = (ImageView) ViewBindings.findChildViewById(root, R.id.imgNoAlar);
                if (imgNoAlar != null) {
                    id = R.id.ivAlarmNearest;
                    ImageView ivAlarmNearest = (ImageView) ViewBindings.findChildViewById(root, R.id.ivAlarmNearest);
                    if (ivAlarmNearest != null) {
                        id = R.id.lyDataLy;
                        RelativeLayout lyDataLy = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.lyDataLy);
                        if (lyDataLy != null) {
                            id = R.id.noAlarmLy;
                            RelativeLayout noAlarmLy = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.noAlarmLy);
                            if (noAlarmLy != null) {
                                id = R.id.rlImageView;
                                RelativeLayout rlImageView = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlImageView);
                                if (rlImageView != null) {
                                    id = R.id.rlNearestTime;
                                    RelativeLayout rlNearestTime = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlNearestTime);
                                    if (rlNearestTime != null) {
                                        id = R.id.rlTooBar;
                                        RelativeLayout rlTooBar = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlTooBar);
                                        if (rlTooBar != null) {
                                            id = R.id.rvAlarm;
                                            RecyclerView rvAlarm = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvAlarm);
                                            if (rvAlarm != null) {
                                                id = R.id.tvAlarmNearestDesc;
                                                TextView tvAlarmNearestDesc = (TextView) ViewBindings.findChildViewById(root, R.id.tvAlarmNearestDesc);
                                                if (tvAlarmNearestDesc != null) {
                                                    id = R.id.tvAlarmNearestTime;
                                                    TextView tvAlarmNearestTime = (TextView) ViewBindings.findChildViewById(root, R.id.tvAlarmNearestTime);
                                                    if (tvAlarmNearestTime != null) {
                                                        id = R.id.tvAlarmNearestTimeFormat;
                                                        TextView tvAlarmNearestTimeFormat = (TextView) ViewBindings.findChildViewById(root, R.id.tvAlarmNearestTimeFormat);
                                                        if (tvAlarmNearestTimeFormat != null) {
                                                            id = R.id.tvAlarmNearestTitle;
                                                            TextView tvAlarmNearestTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvAlarmNearestTitle);
                                                            if (tvAlarmNearestTitle != null) {
                                                                id = R.id.tvAlarmTitle;
                                                                TextView tvAlarmTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvAlarmTitle);
                                                                if (tvAlarmTitle != null) {
                                                                    id = R.id.txtNoAlarm;
                                                                    TextView txtNoAlarm = (TextView) ViewBindings.findChildViewById(root, R.id.txtNoAlarm);
                                                                    if (txtNoAlarm != null) {
                                                                        id = R.id.txtNoAlarmDesc;
                                                                        TextView txtNoAlarmDesc = (TextView) ViewBindings.findChildViewById(root, R.id.txtNoAlarmDesc);
                                                                        if (txtNoAlarmDesc != null) {
                                                                            // The root is cast to ConstraintLayout, so the top
                                                                            // element of the layout must be one. The binding
                                                                            // receives every view found above, in this exact
                                                                            // order, and later methods reach them only through
                                                                            // it.
                                                                            mBinding = new FragmentAlarmBinding((ConstraintLayout) root,
                                                                                    fabAdd, fabAlarmBottomSheet, imgNoAlar, ivAlarmNearest, lyDataLy,
                                                                                    noAlarmLy, rlImageView, rlNearestTime, rlTooBar,
                                                                                    rvAlarm, tvAlarmNearestDesc, tvAlarmNearestTime, tvAlarmNearestTimeFormat, tvAlarmNearestTitle,
                                                                                    tvAlarmTitle, txtNoAlarm, txtNoAlarmDesc);
                                                                            ConstraintLayout layout = mBinding.getRoot();
                                                                            return layout;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/name form, giving a readable message before the NullPointerException is
        // thrown.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Sets up the list, the two bottom sheets and all click listeners. Order matters: the edit
        // sheet binding must exist before setupIconList and before the listeners that are attached
        // to its views.
        Context context = getContext();
        this.manager = new LinearLayoutManager(context);
        ArrayList<Alarm> arrayList = new ArrayList<>();
        this.mAdapter = new AlarmAdapter(arrayList, this);
        this.mBinding.rvAlarm.setLayoutManager(this.manager);
        // setHasFixedSize tells RecyclerView that changes to the adapter's items do not change the
        // RecyclerView's own size, so it can skip relayout of its parent when items change.
        this.mBinding.rvAlarm.setHasFixedSize(true);
        this.mBinding.rvAlarm.setAdapter(this.mAdapter);
        // urllist must be filled before setupIconList below, because SelectIconAdapter is built from it.
        loadIconUrls();

        Context context1 = requireContext();
        this.langSharedPref = new LanguagePrefs(context1);
        this.langSharedPref.sharedPreferences.getBoolean("unicode", false);
        this.langSharedPref.sharedPreferences.getBoolean("zawgyi", false);
        this.langSharedPref.sharedPreferences.getBoolean("english", false);

        Context context2 = requireContext();
        // Sheet for adding or editing an alarm. Its layout is inflated with a null parent because
        // the dialog, not a view group of this screen, will own it.
        this.alarmBottomSheetDialog = new BottomSheetDialog(context2);
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_alarm_bottom_sheet, (ViewGroup) null, false);
        // Same scheme as onCreateView: id names the view under test, so a missing view is reported
        // by name at the end of this method.
        int id = R.id.datePicker;
        TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(inflate, R.id.datePicker);
        if (timePicker != null) {
            id = R.id.etBottomSheetAddLabel;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etBottomSheetAddLabel);
            if (editText != null) {
                id = R.id.ivNeverNext;
                // Some views are only checked for presence and are not kept in the binding. Their
                // absence still aborts the whole setup with the same error.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivNeverNext)) != null) {
                    id = R.id.rlAddAlarm;
                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAddAlarm)) != null) {
                        id = R.id.rlAddLabel;
                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAddLabel)) != null) {
                            id = R.id.rlDeleteReminder;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlDeleteReminder);
                            if (relativeLayout != null) {
                                id = R.id.rlRepeat;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlRepeat);
                                if (relativeLayout2 != null) {
                                    id = R.id.rvBottomSheetSelectIcon;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvBottomSheetSelectIcon);
                                    if (recyclerView != null) {
                                        id = R.id.tvBottomSheetAddAlarm;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBottomSheetAddAlarm);
                                        if (textView != null) {
                                            id = R.id.tvBottomSheetCancel;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBottomSheetCancel);
                                            if (textView2 != null) {
                                                id = R.id.tvBottomSheetLabelNever;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBottomSheetLabelNever);
                                                if (textView3 != null) {
                                                    id = R.id.tvBottomSheetLabelRepeat;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvBottomSheetLabelRepeat)) != null) {
                                                        id = R.id.tvBottomSheetLabelSelectIcon;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvBottomSheetLabelSelectIcon)) != null) {
                                                            id = R.id.tvBottomSheetLabelSelectTime;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvBottomSheetLabelSelectTime)) != null) {
                                                                id = R.id.tvBottomSheetLabelTextCount;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvBottomSheetLabelTextCount)) != null) {
                                                                    id = R.id.tvBottomSheetOkay;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBottomSheetOkay);
                                                                    if (textView4 != null) {
                                                                        id = R.id.tvSelectedTimeWarning;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectedTimeWarning);
                                                                        if (textView5 != null) {
                                                                            id = R.id.tvWarningTitle;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvWarningTitle);
                                                                            if (textView6 != null) {
                                                                                // The edit sheet's root must be a NestedScrollView
                                                                                // for this cast to succeed.
                                                                                NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                                                this.mAlarmBottomSheetBinding = new AlarmBottomSheetBinding(nestedScrollView, timePicker, editText, relativeLayout, relativeLayout2, recyclerView, textView, textView2, textView3, textView4, textView5, textView6);
                                                                                // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT
                                                                                // and WRAP_CONTENT, so the sheet takes the full
                                                                                // width and only the height its content needs.
                                                                                this.alarmBottomSheetDialog.setContentView(nestedScrollView, new ViewGroup.LayoutParams(-1, -2));
                                                                                Alarm alarm = this.selectedAlarm;
                                                                                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the
                                                                                // sheet opens fully instead of peeking.
                                                                                this.alarmBottomSheetDialog.getBehavior().setState(3);
                                                                                // On first creation selectedAlarm is still the
                                                                                // default Alarm from the field initializer, so the
                                                                                // picker starts at whatever time that Alarm carries.
                                                                                TimePickerHelper.setTime(this.mAlarmBottomSheetBinding.timePicker, alarm.time);
                                                                                // isEditing is false on first creation, so the Okay
                                                                                // text starts hidden. onAlarmClick, onIconClick and
                                                                                // updateRepeatLabel change its visibility later.
                                                                                if (this.isEditing) {
                                                                                    this.mAlarmBottomSheetBinding.tvBottomSheetOkay.setVisibility(View.VISIBLE);
                                                                                } else {
                                                                                    this.mAlarmBottomSheetBinding.tvBottomSheetOkay.setVisibility(View.GONE);
                                                                                }
                                                                                this.mAlarmBottomSheetBinding.tvSelectedTimeWarning.setVisibility(View.GONE);
                                                                                // Uses mAlarmBottomSheetBinding, assigned just
                                                                                // above, and urllist, filled earlier in this method.
                                                                                setupIconList();
                                                                                Context context3 = requireContext();
                                                                                // Second sheet, for repeat days. Its checkboxes get
                                                                                // their values later from bindRepeatDays, not here.
                                                                                this.mAlarmRepeatBottomSheetDialog = new BottomSheetDialog(context3);
                                                                                View inflate2 = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_alarm_repeat_bottom_sheet, (ViewGroup) null, false);
                                                                                // id2 plays the same role as id, for the repeat
                                                                                // sheet layout.
                                                                                int id2 = R.id.chkFri;
                                                                                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate2, R.id.chkFri);
                                                                                if (checkBox != null) {
                                                                                    id2 = R.id.chkMon;
                                                                                    CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate2, R.id.chkMon);
                                                                                    if (checkBox2 != null) {
                                                                                        id2 = R.id.chkSat;
                                                                                        CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(inflate2, R.id.chkSat);
                                                                                        if (checkBox3 != null) {
                                                                                            id2 = R.id.chkSunday;
                                                                                            CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(inflate2, R.id.chkSunday);
                                                                                            if (checkBox4 != null) {
                                                                                                id2 = R.id.chkThur;
                                                                                                CheckBox checkBox5 = (CheckBox) ViewBindings.findChildViewById(inflate2, R.id.chkThur);
                                                                                                if (checkBox5 != null) {
                                                                                                    id2 = R.id.chkTue;
                                                                                                    CheckBox checkBox6 = (CheckBox) ViewBindings.findChildViewById(inflate2, R.id.chkTue);
                                                                                                    if (checkBox6 != null) {
                                                                                                        id2 = R.id.chkWed;
                                                                                                        CheckBox checkBox7 = (CheckBox) ViewBindings.findChildViewById(inflate2, R.id.chkWed);
                                                                                                        if (checkBox7 != null) {
                                                                                                            id2 = R.id.llBack;
                                                                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.llBack);
                                                                                                            if (linearLayout != null) {
                                                                                                                id2 = R.id.lyFri;
                                                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.lyFri);
                                                                                                                if (linearLayout2 != null) {
                                                                                                                    id2 = R.id.lyMon;
                                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.lyMon)) != null) {
                                                                                                                        id2 = R.id.lySun;
                                                                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.lySun);
                                                                                                                        if (linearLayout3 != null) {
                                                                                                                            id2 = R.id.lyTUE;
                                                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.lyTUE)) != null) {
                                                                                                                                id2 = R.id.lyThur;
                                                                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.lyThur);
                                                                                                                                if (linearLayout4 != null) {
                                                                                                                                    id2 = R.id.lyWed;
                                                                                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.lyWed);
                                                                                                                                    if (linearLayout5 != null) {
                                                                                                                                        id2 = R.id.rlTooBarRepeat;
                                                                                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate2, R.id.rlTooBarRepeat);
                                                                                                                                        if (relativeLayout3 != null) {
                                                                                                                                            id2 = R.id.rvBottomSheetRepeat;
                                                                                                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate2, R.id.rvBottomSheetRepeat);
                                                                                                                                            if (recyclerView2 != null) {
                                                                                                                                                id2 = R.id.tvBottomSheetRepeat;
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate2, R.id.tvBottomSheetRepeat)) != null) {
                                                                                                                                                    id2 = R.id.tvBottomSheetRepeatOkay;
                                                                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvBottomSheetRepeatOkay);
                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                        NestedScrollView nestedScrollView2 = (NestedScrollView) inflate2;
                                                                                                                                                        this.mAlarmRepeatBottomSheetBinding = new ListScreenBinding(nestedScrollView2, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, relativeLayout3, recyclerView2, textView7);
                                                                                                                                                        this.mAlarmRepeatBottomSheetDialog.setContentView(nestedScrollView2, new ViewGroup.LayoutParams(-1, -2));
                                                                                                                                                        this.mAlarmRepeatBottomSheetDialog.getBehavior().setState(3);
                                                                                                                                                        ((FloatingActionButton) this.mBinding.fabAlarmBottomSheet).setOnClickListener(new AlarmSheetButtonListener(this, 0));

                                                                                                                                                        ((ExtendedFloatingActionButton) this.mBinding.fabAdd).setOnClickListener(new AlarmSaveListener(this, 0));

                                                                                                                                                        // Each listener receives this fragment and a number.
                                                                                                                                                        // The same listener class is attached to several
                                                                                                                                                        // views with different numbers, so the number is the
                                                                                                                                                        // only argument that tells those views apart.
                                                                                                                                                        this.mAlarmBottomSheetBinding.rlRepeat.setOnClickListener(new AlarmRepeatOpenListener(this, 0));
                                                                                                                                                        this.mAlarmBottomSheetBinding.deleteButton.setOnClickListener(new AlarmSheetButtonListener(this, 1));

                                                                                                                                                        this.mAlarmBottomSheetBinding.tvBottomSheetOkay.setOnClickListener(new AlarmSaveListener(this, 1));

                                                                                                                                                        this.mAlarmBottomSheetBinding.tvBottomSheetCancel.setOnClickListener(new AlarmRepeatOpenListener(this, 1));

                                                                                                                                                        ((LinearLayout) this.mAlarmRepeatBottomSheetBinding.llMonthly).setOnClickListener(new AlarmSheetButtonListener(this, 2));

                                                                                                                                                        this.mAlarmRepeatBottomSheetBinding.tvSort.setOnClickListener(new AlarmSaveListener(this, 2));
                                                                                                                                                        // Normal exit once both sheets are bound. The throws
                                                                                                                                                        // below run only when a lookup failed.
                                                                                                                                                        return;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // A view missing from the repeat sheet layout, named
                                                                                // through id2.
                                                                                String concat = "Missing required view with ID: ".concat(inflate2.getResources().getResourceName(id2));
                                                                                throw new NullPointerException(concat);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A view missing from the edit sheet layout, named through id.
        String concat2 = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(concat2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list visibility and the nearest-alarm card
        // follow the current contents of the database.
        refreshAlarmList();
        // "vibrator" is the value of Context.VIBRATOR_SERVICE. Each time the screen resumes,
        // AlarmReceiver.stopAlarm is called and any running vibration is cancelled.
        Vibrator vibrator = (Vibrator) requireActivity().getSystemService("vibrator");
        AlarmReceiver.stopAlarm(requireContext());
        // checkNotNull throws NullPointerException if no vibrator service is returned, before
        // cancel is reached.
        Intrinsics.checkNotNull(vibrator);
        vibrator.cancel();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Only broadcasts carrying LoadAlarmsService.ACTION reach the receiver. Registration comes
        // before the reload request, so a reply broadcast cannot arrive while nothing is
        // registered.
        IntentFilter intentFilter = new IntentFilter(LoadAlarmsService.ACTION);
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(requireContext());
        LoadAlarmsReceiver loadAlarmsReceiver = this.mLoadAlarmsReceiver;
        Intrinsics.checkNotNull(loadAlarmsReceiver);
        broadcastManager.registerReceiver(loadAlarmsReceiver, intentFilter);
        LoadAlarmsService.reload(requireContext());
    }

    @Override
    public final void onStop() {
        super.onStop();
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(requireContext());
        LoadAlarmsReceiver loadAlarmsReceiver = this.mLoadAlarmsReceiver;
        Intrinsics.checkNotNull(loadAlarmsReceiver);
        // Unregisters the same instance registered in onStart. Keeping the two calls paired means
        // no broadcast reaches it while the fragment is stopped, and no registration is left
        // behind.
        broadcastManager.unregisterReceiver(loadAlarmsReceiver);
    }

    /**
     * Shows the nearest-alarm card with an icon, a label and the hours and minutes from now until
     * one alarm's time of day. If iList has entries it uses the smallest time stored there;
     * otherwise it falls back to the first entry of mAlarms. Only hour and minute are compared,
     * never the date, so the text describes a time within the coming day.
     */
    public final void updateNearestAlarm() {
        RelativeLayout relativeLayout = (RelativeLayout) mBinding.rlNearestTime;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.rlNearestTime");
        relativeLayout.setVisibility(View.VISIBLE);
        // The current time goes through the same AlarmValuesMapper calls as the alarm times, so
        // both sides are split and converted in the same way.
        long j = System.currentTimeMillis();
        String AM_PM = AlarmValuesMapper.getAmPm(j);
        String time = AlarmValuesMapper.getTime(j);
        Intrinsics.checkNotNullExpressionValue(time, "ctime");
        // split with a limit of 0 splits on every colon. Index 0 is then read as the hour and
        // index 1 as the minute, so the time text must hold at least one colon.
        List currentTime = StringsKt.split(time, new String[]{":"}, false, 0);
        int currentMin = Integer.parseInt((String) currentTime.get(1));
        Intrinsics.checkNotNullExpressionValue(AM_PM, "current_AM_PM");
        // startsWith with ignoreCase false means only a lowercase "pm" prefix adds 12 hours. Any
        // other AM/PM text leaves the hour as parsed.
        int currentHour = (StringsKt.startsWith(AM_PM, "pm", false)) ? Integer.parseInt((String) currentTime.get(0)) + 12 : Integer.parseInt(currentTime.get(0).toString());
        // 12 o'clock comes down by 12: 12 am gives 0 and 12 pm gives 12.
        if (currentHour % 12 == 0) currentHour -= 12;
        int i;
        String Def_Time;
        String Def_AM_PM;
        long AM_PM1;


        if (iList.size() > 0) {
            // Initialize the minimum to the first element
            AM_PM1 = iList.get(0);
            i = iList.size();
            int default_index = 0;

            // Iterate through all elements in the array
            for (int i1 = 0; i1 < i; i1++) {
                // Strict greater-than keeps the first of equal values. default_index then selects
                // the matching icon and label from llist and pList.
                if (AM_PM1 > iList.get(i1)) {
                    default_index = i1;
                    AM_PM1 = iList.get(i1);
                }
            }
            Def_Time = AlarmValuesMapper.getTime(AM_PM1);
            Def_AM_PM = AlarmValuesMapper.getAmPm(AM_PM1);
            Intrinsics.checkNotNullExpressionValue(Def_Time, "time");
            List defaultTime = StringsKt.split(Def_Time, new String[]{":"}, false, 0);
            Intrinsics.checkNotNullExpressionValue(Def_AM_PM, "AM_PM");
            int minute = Integer.parseInt((String) defaultTime.get(1));
            int defaultHour = (StringsKt.startsWith(Def_AM_PM, "pm", false)) ? Integer.parseInt((String) defaultTime.get(0)) + 12 : Integer.parseInt((String) defaultTime.get(0));
            if (defaultHour % 12 == 0) defaultHour -= 12;

            // The hour difference wraps into the next day, and the hour count drops by one when
            // the alarm minute is smaller. Example: now 22:50, alarm 07:10 gives 7 - 22 = -15,
            // plus 24 makes 9; minute 10 is below 50, so the result is 8 hours and 70 - 50 = 20
            // minutes, shown as 8 hr 20 min.
            int defaultHour_Diff = defaultHour - currentHour;
            if (defaultHour_Diff < 0) {
                defaultHour_Diff = defaultHour_Diff + 24;
            }
            if (minute < currentMin) {
                defaultHour_Diff = defaultHour_Diff - 1;
                minute = minute + 60;
            }
            int minute_diff = minute - currentMin;
            FragmentActivity act = this.requireActivity();
            // llist and pList are read at default_index, so they must be at least as long as
            // iList. refreshAlarmList keeps all three the same length.
            RequestBuilder<Drawable> load = Glide.with(act).load(llist.get(default_index)).placeholder(R.drawable.ic_reminder_placeholder);
            load.into(this.mBinding.ivAlarmNearest);
            ((TextView) this.mBinding.tvAlarmNearestTitle).setText(this.pList.get(default_index));
            // The difference is negative only when the minute borrow turns an hour difference of 0
            // into -1. Example: now 07:30, alarm 07:10 gives -1 and 40 minutes; adding 24 shows 23
            // hr 40 min, the time until 07:10 the next day.
            if (StringsKt.startsWith(String.valueOf(defaultHour_Diff), "-", false))
            {
                mBinding.tvAlarmNearestDesc.setText(new StringBuilder().append("Upcoming in ").append(defaultHour_Diff + 24).append(" hr ").append(minute_diff).append(" min"));
            }
            else
            {
                mBinding.tvAlarmNearestDesc.setText(new StringBuilder().append("Upcoming in ").append(defaultHour_Diff).append(" hr ").append(minute_diff).append(" min"));
            }
        } else {
            // Fallback when iList is empty: the first alarm in mAlarms is shown, using the same
            // hour, minute and wrap arithmetic as the branch above. It needs mAlarms to be
            // non-empty, since get(0) on an empty list throws IndexOutOfBoundsException.
            String Def_Time2 = AlarmValuesMapper.getTime(((Alarm) mAlarms.get(0)).time);
            String Def_AM_PM2 = AlarmValuesMapper.getAmPm(((Alarm) mAlarms.get(0)).time);
            Intrinsics.checkNotNullExpressionValue(Def_Time2, "default");
            List defaultTime2 = StringsKt.split(Def_Time2, new String[]{":"}, false, 0);
            Intrinsics.checkNotNullExpressionValue(Def_AM_PM2, "Def_AM_PM");
            int defaultHour_Diff2 = (StringsKt.startsWith(Def_AM_PM2, "pm", false)) ? Integer.parseInt((String) defaultTime2.get(0)) + 12 : Integer.parseInt(defaultTime2.get(0).toString());
            if (defaultHour_Diff2 % 12 == 0) defaultHour_Diff2 -= 12;
            int defaultMin = Integer.parseInt(defaultTime2.get(1).toString());

            int defaultHour_Diff3 = defaultHour_Diff2 - currentHour;
            if (defaultHour_Diff3 < 0) {
                defaultHour_Diff3 = defaultHour_Diff3 + 24;
            }
            if (defaultMin < currentMin) {
                defaultHour_Diff3 = defaultHour_Diff3 - 1;
                defaultMin = defaultMin + 60;
            }
            int defminute_Diff = defaultMin - currentMin;
            FragmentActivity act = this.requireActivity();
            RequestBuilder<Drawable> load2 = Glide.with(act).load(((Alarm) mAlarms.get(0)).imageUrl).placeholder(R.drawable.ic_reminder_placeholder);
            load2.into(mBinding.ivAlarmNearest);
            ((TextView) mBinding.tvAlarmNearestTitle).setText(((Alarm) mAlarms.get(0)).label);
            if (StringsKt.startsWith(String.valueOf(defaultHour_Diff3), "-", false))
            {
                mBinding.tvAlarmNearestDesc.setText(new StringBuilder().append("Upcoming in ").append(defaultHour_Diff3 + 24).append(" hr ").append(defminute_Diff).append(" min"));
            }
            else
            {
                mBinding.tvAlarmNearestDesc.setText(new StringBuilder().append("Upcoming in ").append(defaultHour_Diff3).append(" hr ").append(defminute_Diff).append(" min"));
            }
        }
    }

    @Override
    public final void onAlarmsLoaded(ArrayList<Alarm> arrayList) {
        // Empties the previous list before dropping it. If the adapter still pointed at that list,
        // its contents empty too.
        this.mAlarms.clear();
        Intrinsics.checkNotNull(arrayList);
        // A null argument makes checkNotNull throw NullPointerException before the new list is
        // stored. From here on, mAlarms and the adapter's alarmList are one object, so the
        // in-place refill in refreshAlarmList also changes what the adapter holds.
        this.mAlarms = arrayList;
        AlarmAdapter alarmAdapter = this.mAdapter;
        if (alarmAdapter != null) {
            alarmAdapter.alarmList = arrayList;
            alarmAdapter.notifyDataSetChanged();
            // Rereads the alarms from AlarmDatabase into the shared list, switches between the
            // list and the empty-state views, and updates the nearest-alarm card.
            refreshAlarmList();
            return;
        }
        // Reached only if onViewCreated has not yet created the adapter. The Intrinsics call
        // throws UninitializedPropertyAccessException, so the throw null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    /**
     * Builds a fresh icon adapter from urllist and mIconIndex and installs it on the edit sheet's
     * icon list. A caller that wants a given icon marked must set mIconIndex before calling. The
     * edit sheet binding must already exist, or UninitializedPropertyAccessException is thrown.
     */
    public final void setupIconList() {
        this.mSelectIconAdapter = new SelectIconAdapter(this.urllist, this.mIconIndex, this);
        AlarmBottomSheetBinding alarmBottomSheetBinding = this.mAlarmBottomSheetBinding;
        if (alarmBottomSheetBinding != null) {
            RecyclerView recyclerView = alarmBottomSheetBinding.rvBottomSheetSelectIcon;
            getContext();
            // 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal, non-reversed order,
            // so the icons scroll sideways starting from index 0.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            AlarmBottomSheetBinding alarmBottomSheetBinding2 = this.mAlarmBottomSheetBinding;
            if (alarmBottomSheetBinding2 != null) {
                RecyclerView recyclerView2 = alarmBottomSheetBinding2.rvBottomSheetSelectIcon;
                SelectIconAdapter iconAdapter = this.mSelectIconAdapter;
                if (iconAdapter != null) {
                    recyclerView2.setAdapter(iconAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectIconAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
            throw null;
        }
    }

    @Override
    public final void onAlarmClick(Alarm alarm) {
        // Opens the edit sheet filled from the tapped alarm: its id, icon, label, repeat days, and
        // the Okay and Delete visibility. It keeps the tapped alarm in selectedAlarm and switches
        // isEditing on. Every view it changes lives in the two reused sheets.
        this.selectedAlarm = alarm;
        this.alarmId = (int) alarm.id;
        this.mIconIndex = alarm.iconIndex;
        // A null or empty imageUrl falls back to the first icon URL, passed through the same
        // mapping as urllist, so the default icon matches index 0.
        if (alarm.imageUrl == null || alarm.imageUrl.length() == 0) {
            this.urlIcon = AlarmValuesMapper.imageUrl("https://images.example/reminder/Asset+35.png");
        } else {
            this.urlIcon = alarm.imageUrl;
            Intrinsics.checkNotNullExpressionValue(this.urlIcon, "alarm.image");
        }
        this.isEditing = true;
        // Refills urllist before setupIconList, at the end of this method, builds the adapter from
        // it.
        loadIconUrls();
        Dialog dialog = this.alarmBottomSheetDialog;
        if (dialog != null) {
            dialog.show();
            // bindRepeatDays also updates the repeat label and the Okay visibility through
            // updateRepeatLabel. A few lines later the Okay text is made visible no matter which
            // days are set.
            bindRepeatDays(alarm);
            AlarmBottomSheetBinding alarmBottomSheetBinding = this.mAlarmBottomSheetBinding;
            if (alarmBottomSheetBinding != null) {
                // The "Edit" title and the visible Delete row mark the sheet as open for an
                // existing alarm.
                alarmBottomSheetBinding.titleText.setText("Edit");
                AlarmBottomSheetBinding alarmBottomSheetBinding2 = this.mAlarmBottomSheetBinding;
                if (alarmBottomSheetBinding2 != null) {
                    alarmBottomSheetBinding2.nameEditText.setText(alarm.label);
                    AlarmBottomSheetBinding alarmBottomSheetBinding3 = this.mAlarmBottomSheetBinding;
                    if (alarmBottomSheetBinding3 != null) {
                        RelativeLayout relativeLayout = alarmBottomSheetBinding3.deleteButton;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "alarmBottomSheetBinding.rlDeleteReminder");
                        relativeLayout.setVisibility(View.VISIBLE);
                        AlarmBottomSheetBinding alarmBottomSheetBinding4 = this.mAlarmBottomSheetBinding;
                        if (alarmBottomSheetBinding4 != null) {
                            TextView textView = alarmBottomSheetBinding4.tvBottomSheetOkay;
                            Intrinsics.checkNotNullExpressionValue(textView, "alarmBottomSheetBinding.tvBottomSheetOkay");
                            textView.setVisibility(View.VISIBLE);
                            // This replaces the alarm's own iconIndex assigned above, and the
                            // adapter built next would be given 1, so the next line puts it back.
                            this.mIconIndex = 1;
                            this.mIconIndex = alarm.iconIndex;
                            // Rebuilds the icon adapter so it receives this alarm's own icon
                            // index.
                            setupIconList(); return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
            throw null;
        }
        // alarmBottomSheetDialog is null only if onViewCreated has not run yet.
        Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetDialog");
        throw null;
    }

    /**
     * Refills the seven icon URLs. List order is the icon index used by SelectIconAdapter and
     * mIconIndex, from 0 to 6.
     */
    public final void loadIconUrls() {
        // Clearing first keeps the list at exactly seven entries, however often onViewCreated and
        // onAlarmClick call this.
        this.urllist.clear();
        this.urllist.add("https://images.example/reminder/Asset+35.png");
        this.urllist.add("https://images.example/reminder/Asset+36.png");
        this.urllist.add("https://images.example/reminder/Asset+37.png");
        this.urllist.add("https://images.example/reminder/Asset+42.png");
        this.urllist.add("https://images.example/reminder/Asset+43.png");
        this.urllist.add("https://images.example/reminder/Asset+44.png");
        this.urllist.add("https://images.example/reminder/Asset+55.png");
        // The icons come from the backend stand-in when the setting backend.url is set.
        for (int k = 0; k < this.urllist.size(); k++) {
            // Each entry is replaced in place by the mapped form of itself, so positions, and with
            // them the icon indexes, stay the same.
            this.urllist.set(k, AlarmValuesMapper.imageUrl((String) this.urllist.get(k)));
        }

    }

    /**
     * Copies the alarm's repeat days into the seven flags and the seven checkboxes, then rebuilds
     * the label. Day numbers follow the mapping used here: 1 is Monday through 6 for Saturday, and
     * 7 is Sunday. The flags must be set first, because updateRepeatLabel reads only them and not
     * the checkboxes.
     */
    public final void bindRepeatDays(Alarm alarm) {
        this.isSunday = alarm.isDaySet(7);
        this.isMonday = alarm.isDaySet(1);
        this.isTuesday = alarm.isDaySet(2);
        this.isWednesday = alarm.isDaySet(3);
        this.isThursday = alarm.isDaySet(4);
        this.isFriday = alarm.isDaySet(5);
        this.isSaturday = alarm.isDaySet(6);

        ListScreenBinding listScreenBinding = this.mAlarmRepeatBottomSheetBinding;
        if (listScreenBinding != null) {
            ((CheckBox) listScreenBinding.chkId).setChecked(alarm.isDaySet(7));
            ListScreenBinding listScreenBinding2 = this.mAlarmRepeatBottomSheetBinding;
            if (listScreenBinding2 != null) {
                ((CheckBox) listScreenBinding2.cbDesc).setChecked(alarm.isDaySet(1));
                ListScreenBinding listScreenBinding3 = this.mAlarmRepeatBottomSheetBinding;
                if (listScreenBinding3 != null) {
                    ((CheckBox) listScreenBinding3.cbYearly).setChecked(alarm.isDaySet(2));
                    ListScreenBinding listScreenBinding4 = this.mAlarmRepeatBottomSheetBinding;
                    if (listScreenBinding4 != null) {
                        ((CheckBox) listScreenBinding4.chkName).setChecked(alarm.isDaySet(3));
                        ListScreenBinding listScreenBinding5 = this.mAlarmRepeatBottomSheetBinding;
                        if (listScreenBinding5 != null) {
                            ((CheckBox) listScreenBinding5.cbOrRoute).setChecked(alarm.isDaySet(4));
                            ListScreenBinding listScreenBinding6 = this.mAlarmRepeatBottomSheetBinding;
                            if (listScreenBinding6 != null) {
                                ((CheckBox) listScreenBinding6.cbAsc).setChecked(alarm.isDaySet(5));
                                ListScreenBinding listScreenBinding7 = this.mAlarmRepeatBottomSheetBinding;
                                if (listScreenBinding7 != null) {
                                    ((CheckBox) listScreenBinding7.cbMonthly).setChecked(alarm.isDaySet(6));
                                    // Runs last, because it reads the flags set at the top of this
                                    // method.
                                    updateRepeatLabel();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("alarmRepeatBottomSheetBinding");
        throw null;
    }

    @Override
    public final void onIconClick(String iconUrl, int index) {
        // Keeps the tapped icon's URL in urlIcon and its position in img_Id, then shows the Okay
        // text. mIconIndex is not changed here.
        this.urlIcon = iconUrl;
        this.img_Id = index;
        AlarmBottomSheetBinding alarmBottomSheetBinding = this.mAlarmBottomSheetBinding;
        if (alarmBottomSheetBinding != null) {
            alarmBottomSheetBinding.tvBottomSheetOkay.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
            throw null;
        }
    }

    /**
     * Builds the repeat label from the seven flags in Sunday-first order, with a comma after every
     * day except Saturday. Example: Monday and Wednesday give "Mon,Wed," which is trimmed to
     * "Mon,Wed"; Sunday and Saturday give "Sun,Sat".
     */
    public final void updateRepeatLabel() {
        String Sun = (this.isSunday) ? "Sun," : "";
        String Mon = (this.isMonday) ? "Mon," : "";
        String Tue = (this.isTuesday) ? "Tue," : "";
        String Wed = (this.isWednesday) ? "Wed," : "";
        String Thu = (this.isThursday) ? "Thu," : "";
        String Fri = (this.isFriday) ? "Fri," : "";
        String Sat = (this.isSaturday) ? "Sat" : "";
        StringBuilder str1 = new StringBuilder();
        str1.append(Sun);
        str1.append(Mon);
        str1.append(Tue);
        str1.append(Wed);
        str1.append(Thu);
        CharSequence sequence = str1.append(Fri).append(Sat).toString();
        // Without Saturday the list ends in a comma, which the label drops: Monday alone reads "Mon".
        if (sequence.length() > 0 && sequence.charAt(sequence.length() - 1) == ',') {
            sequence = sequence.subSequence(0, sequence.length() - 1);
        }
        // No day set: the label reads "Never" and the Okay text is hidden.
        if (sequence.length() == 0) {
            AlarmBottomSheetBinding alarmBottomSheetBinding = this.mAlarmBottomSheetBinding;
            if (alarmBottomSheetBinding != null) {
                alarmBottomSheetBinding.tvBottomSheetLabelNever.setText("Never");
                AlarmBottomSheetBinding alarmBottomSheetBinding2 = this.mAlarmBottomSheetBinding;
                if (alarmBottomSheetBinding2 != null) {
                    alarmBottomSheetBinding2.tvBottomSheetOkay.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                throw null;
            }
        } else {
            AlarmBottomSheetBinding alarmBottomSheetBinding3 = this.mAlarmBottomSheetBinding;
            if (alarmBottomSheetBinding3 != null) {
                alarmBottomSheetBinding3.tvBottomSheetOkay.setVisibility(View.VISIBLE);
                // All seven flags show "Everyday" instead of the full list; any other non-empty
                // set shows the list itself. In both cases Okay has just been made visible.
                if (this.isSunday && this.isMonday && this.isTuesday && this.isWednesday && this.isThursday && this.isFriday && this.isSaturday) {
                    AlarmBottomSheetBinding alarmBottomSheetBinding4 = this.mAlarmBottomSheetBinding;
                    if (alarmBottomSheetBinding4 != null) {
                        alarmBottomSheetBinding4.tvBottomSheetLabelNever.setText("Everyday");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                        throw null;
                    }
                } else {
                    AlarmBottomSheetBinding alarmBottomSheetBinding5 = this.mAlarmBottomSheetBinding;
                    if (alarmBottomSheetBinding5 != null) {
                        alarmBottomSheetBinding5.tvBottomSheetLabelNever.setText(sequence);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("alarmBottomSheetBinding");
                throw null;
            }
        }
    }

    /**
     * Updates the empty-state views, reloads mAlarms from AlarmDatabase and picks the alarm for
     * the nearest-alarm card, comparing times of day only. The first alarm, in the order getAll
     * returns, whose time of day is later than now is taken alone. If none is later, the earliest
     * time of day is kept at index 0. Example: now 14:00 with alarms at 09:00, 12:30 and 16:00 in
     * that order picks 16:00 and shows 2 hr 0 min; with only 09:00 and 12:30 it keeps 09:00 and
     * shows 19 hr 0 min.
     */
    public final void refreshAlarmList() {
        int i2;
        // Visibility here follows mAlarms as it stood before the database reload below, that is,
        // the list from the previous load.
        if (mAlarms.size() > 0) {
            RelativeLayout relativeLayout = mBinding.lyDataLy;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.lyDataLy");
            relativeLayout.setVisibility(View.VISIBLE);
            RelativeLayout relativeLayout2 = (RelativeLayout) mBinding.noAlarmLy;
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.noAlarmLy");
            relativeLayout2.setVisibility(View.GONE);
        } else {
            RelativeLayout relativeLayout3 = mBinding.lyDataLy;
            Intrinsics.checkNotNullExpressionValue(relativeLayout3, "binding.lyDataLy");
            relativeLayout3.setVisibility(View.GONE);
            RelativeLayout relativeLayout4 = (RelativeLayout) mBinding.noAlarmLy;
            Intrinsics.checkNotNullExpressionValue(relativeLayout4, "binding.noAlarmLy");
            relativeLayout4.setVisibility(View.VISIBLE);
        }
        Context applicationContext = requireContext();
        try {
            // getAll is called directly on the calling thread. From onResume, and from
            // onAlarmsLoaded through LocalBroadcastManager delivery, that is the main thread.
            List<Alarm> alarms = AlarmDatabase.getInstance(applicationContext).getAll();
            // mAlarms is refilled in place, not replaced. Once onAlarmsLoaded has handed the
            // adapter this same list, the adapter sees the new rows.
            this.mAlarms.clear();
            this.mAlarms.addAll(alarms);
            if (this.mAlarms.size() > 0) {
                Calendar calendar = Calendar.getInstance();
                long ctime = System.currentTimeMillis();
                ArrayList iList2 = new ArrayList();
                // The three parallel lists restart empty on each refresh, so entries from an
                // earlier call cannot linger.
                iList.clear();
                llist.clear();
                pList.clear();
                tdef = 0L;
                Iterator it = this.mAlarms.iterator();
                while (true) {
                    // i2 is always 0 here, so every set call below writes index 0.
                    i2 = 0;
                    if (!it.hasNext()) {
                        break;
                    }
                    Alarm alarm = (Alarm) it.next();
                    calendar.setTimeInMillis(alarm.time);
                    long toMinFromScheduled = calendar.getTimeInMillis();
                    Format timeInstance = AlarmValuesMapper.timeFormat;
                    // Both times go through AlarmValuesMapper.timeFormat and are parsed back with
                    // an HH:mm pattern, so only hour and minute on one fixed day remain and the
                    // date is dropped. A text that does not match HH:mm makes parse throw
                    // ParseException, which leaves through the catch below.
                    String Scheduled_time = timeInstance.format(Long.valueOf(toMinFromScheduled));
                    String ps1 = timeInstance.format(Long.valueOf(ctime));
                    DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    Date startDate = simpleDateFormat.parse(Scheduled_time);
                    Date endDate = simpleDateFormat.parse(ps1);
                    // Now is at or after this alarm's time of day. ay is how far past it is, in
                    // milliseconds; it is always a multiple of 60000, because seconds are not
                    // parsed.
                    if (endDate.getTime() >= startDate.getTime()) {
                        long ay = endDate.getTime() - startDate.getTime();
                        // tdef stays below 10 only while it is still 0, since every nonzero gap is
                        // whole minutes. So alarms are appended only until the first gap above
                        // zero is recorded, and every alarm set for exactly the current minute
                        // before that point is appended.
                        if (tdef < 10L) {
                            iList.add(alarm.time);
                            llist.add(alarm.imageUrl);
                            pList.add(alarm.label);
                        }
                        // A larger gap overwrites index 0. Index 0 therefore ends with the alarm
                        // furthest in the past, which is the earliest time of day among those
                        // checked.
                        if (tdef < ay) {
                            iList.set(i2, alarm.time);
                            llist.set(i2, alarm.imageUrl);
                            pList.set(i2, alarm.label);
                            tdef = ay;
                        }
                        if (mAlarms.size() == 0) {
                            updateNearestAlarm();
                        }
                    } else {
                        // This alarm's time of day is later than now: the lists are reset to hold
                        // this alarm alone, the card is updated and the loop stops, so later
                        // alarms in the list are not checked.
                        iList.clear();
                        llist.clear();
                        pList.clear();
                        iList.add(alarm.time);
                        llist.add(alarm.imageUrl);
                        pList.add(alarm.label);
                        updateNearestAlarm();
                        break;

                    }

                }
                // Runs after the loop on both paths, so on the break path the card is filled twice
                // from the same single entry.
                updateNearestAlarm();

            } else {
                // No alarms in the database: the nearest-alarm card is hidden.
                RelativeLayout relativeLayout5 = (RelativeLayout) mBinding.rlNearestTime;
                Intrinsics.checkNotNullExpressionValue(relativeLayout5, "binding.rlNearestTime");
                relativeLayout5.setVisibility(View.GONE);
            }
        } catch (Throwable th) {
            // Any Throwable, including the checked ParseException from parse, is rethrown
            // unchanged and without wrapping. sneakyThrow never returns; the throw keyword here
            // only ends the path.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is created here, with this fragment as its listener, before onStart first
        // registers it. onCreate runs once per fragment instance, so the receiver outlives any
        // recreation of the view.
        this.mLoadAlarmsReceiver = new LoadAlarmsReceiver(this);
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the unchecked cast is erased at
        // run time. The thrown object therefore leaves as its own type, with no cast check and no
        // wrapper.
        throw (T) thrown;
    }
}
