/*
 * Bundles several unrelated jobs behind two untyped fields, store and context, whose meaning is
 * fixed by whichever constructor built the object. Each method casts those fields back to the
 * types it expects, so it only works on an instance built by the matching constructor; any other
 * pairing throws ClassCastException. The jobs are relative-time text from an API date string, a
 * script function registry with name dispatch, ordered script steps with state rollback, a 402
 * relaunch interceptor, an environment binding, and a cross-process file lock. A lock returned by
 * acquireLock is meant to be freed with releaseLock on that same object.
 */
package app.timestamp;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import script.ContextAdapter;

import com.jalroza.futuremall.R;

import callbacks.Payload;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import app.runtime.ScriptContext;
import app.runtime.ScriptValue;
import app.runtime.ScriptFunction;
import app.runtime.ScriptNumber;
import script.ScriptNode;
import script.ScriptCall;
import script.ScriptEntry;
import script.ScriptState;
import script.DefaultFunction;
import script.BuiltinFunction;
import script.StandardFunction;
import environment.ScriptEnvironment;
import callbacks.UiExecutor;
import interceptors.Interceptor;
import interceptors.ObservableValue;
import execution.ExecutionContext;
import facebook.unity.AndroidUtils;
import launcher.TaskLauncher;
import features.FeatureFlags;
import tasks.TaskExecutors;
import androidx.navigation.t_2;

public class TimeAgoFormatter implements ScriptContext, Interceptor {

    /**
     * Holds a HashMap registry, a TreeMap of steps, a date string, a Context, an environment or a
     * FileChannel, depending on the constructor.
     */
    public Object store;

    /**
     * Holds the fallback function, a second TreeMap of steps, a Context, an Intent, a
     * CountDownLatch, a name or a FileLock, depending on the constructor.
     */
    public Object context;

    // 3 builds the ordered step maps used by applyAll; any other value builds the function registry.
    public TimeAgoFormatter(int variant) {
        if (variant != 3) {
            store = new HashMap<>();
            context = new DefaultFunction(1);
            // Registration order matters, because register overwrites keys, so a later function
            // wins over an earlier one for the same entry key.
            register(new BuiltinFunction(0));
            register(new StandardFunction(0));
            register(new BuiltinFunction(1));
            register(new DefaultFunction(0));
            register(new StandardFunction(1));
            register(new BuiltinFunction(2));
            register(new StandardFunction(2));
            return;
        }
        store = new TreeMap<>();
        context = new TreeMap<>();
    }

    /**
     * Builds an instance for formatRelativeTime, where apiDate is either "-" or text of the form
     * yyyy-MM-ddTHH:mm:ss.
     */
    public TimeAgoFormatter(String apiDate, Context context) {
        this.store = apiDate;
        this.context = context;
    }


    // Formats the time elapsed since endDate; longer spans use the API date string held in store.
    public final String formatRelativeTime(long endDate, boolean year) throws ParseException {

        long diff = new java.util.Date().getTime() - endDate;
        // The long division truncates to whole seconds before the double conversion, and abs makes
        // future times read the same as past ones; a diff of 50,000 ms gives 50, which falls in
        // the "1 min ago" band.
        double elapsedSeconds = Math.abs(diff) / 1000;

        String displayDate = null;

        if (elapsedSeconds < 45) {
            displayDate = Math.round(elapsedSeconds) + " sec ago";
        } else if (elapsedSeconds < 90) {
            displayDate = "1 min ago";
        } else {
            double minutes = elapsedSeconds / 60;
            if (minutes < 45) {
                displayDate = Math.round(minutes) + " min ago";
            } else if (minutes < 90) {
                displayDate = "1 hour ago";
            } else {
                double hours = minutes / 60;
                if (hours < 24) {
                    // Drops the fraction by splitting the double's text on the dot, so 150 minutes
                    // give 2.5 hours and the text "2 hours ago".
                    displayDate = (String.valueOf(hours).contains(".") ? String.valueOf(hours).split("\\.", -1)[0] : hours) + " hours ago";
                } else {
                    if (hours < 42) {

                        // The parsed date is formatted, spaces become slashes, and fields 1 and 2
                        // of the split are joined after "Yesterday at ". If store is "-" and year
                        // is false, the result is null and requireNonNull below throws.
                        displayDate = year ? "Yesterday" : !"-".equals(store) ? "Yesterday at " + AndroidUtils.formatTimeMillis(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse((String) store).getTime(), "yyyy-MM-dd hh:mm a").replace(" ", "/").split("/", -1)[1] + " " + AndroidUtils.formatTimeMillis(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse((String) store).getTime(), "yyyy-MM-dd hh:mm a").replace(" ", "/").split("/", -1)[2] : null;

                    } else {
                        // Splitting store on dash, T and colon yields year, month and day at
                        // indexes 0 to 2. A month of 07 selects months[6], cut to three letters
                        // and shown as "day Mon year"; when year is false the same time suffix as
                        // the yesterday branch is appended.
                        displayDate = year ? !"-".equals(store) ? String.valueOf(((String) store).split("[-T:]", -1)[2] + " " + ((Context) context).getResources().getStringArray(R.array.months)[Integer.parseInt(((String) store).split("[-T:]", -1)[1]) - 1].substring(0, 3) + " " + ((String) store).split("[-T:]", -1)[0]) : null : !"-".equals(store) ? ((String) store).split("[-T:]", -1)[2] + " " + ((Context) context).getResources().getStringArray(R.array.months)[Integer.parseInt(((String) store).split("[-T:]", -1)[1]) - 1].substring(0, 3) + " " + ((String) store).split("[-T:]", -1)[0] + " at " + AndroidUtils.formatTimeMillis(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse((String) store).getTime(), "yyyy-MM-dd hh:mm a").replace(" ", "/").split("/", -1)[1] + " " + AndroidUtils.formatTimeMillis(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse((String) store).getTime(), "yyyy-MM-dd hh:mm a").replace(" ", "/").split("/", -1)[2] : null;

                    }

                }
            }
        }

        Objects.requireNonNull(displayDate);
        return displayDate;

    }

    @Override
    public final Object proceed(ObservableValue chain) {
        // Expects store to hold a Context and context to hold an Intent.
        Context context = (Context) this.store;
        Intent intent = (Intent) this.context;
        Object lock = TaskLauncher.lock;

        // Only a chain value of 402 with the flag enabled relaunches the intent; any other case
        // passes the chain object back unchanged.
        if (FeatureFlags.isEnabled() && ((Integer) chain.get()).intValue() == 402) {
            return TaskLauncher.launch(context, intent).continueWith(Runnable::run, UiExecutor.INSTANCE);
        } else {
            return chain;
        }

    }

    // Restores the state after steps that return 2 or -1.
    public final void applyAll(ScriptEnvironment scriptEnvironment, ExecutionContext context) {

        // A single adapter around the execution context is shared by every step in both maps.
        ContextAdapter contextAdapter = new ContextAdapter(context);


        for (Integer key : ((TreeMap<Integer, ScriptNode>) store).keySet()) {

            // The state is cloned before each step so that a result of 2, or -1 for a non-numeric
            // result, can roll back just that step's effects.
            ScriptState scopedState = ((ScriptState) context.state).clone();
            int index = evaluate(scriptEnvironment, ((TreeMap<Integer, ScriptNode>) store).get(key), contextAdapter);
            if (index == 2 || index == -1) {
                context.state = scopedState;
            }
        }


        // The second map runs after the first, in ascending key order, with no rollback, and its
        // results are discarded.
        for (Integer key : ((TreeMap<Integer, ScriptNode>) this.context).keySet())
            evaluate(scriptEnvironment, (ScriptNode) (((TreeMap) this.context).get(key)), contextAdapter);
    }


    public final void register(ScriptFunction scriptFunction) {
        for (ScriptEntry scriptEntry : (ArrayList<ScriptEntry>) scriptFunction.entries) {

            ((Map<String, ScriptFunction>) store).put(Integer.valueOf(scriptEntry.key).toString(), scriptFunction);
        }
    }

    public final ScriptValue resolve(ScriptEnvironment env, ScriptValue node) {


        ScriptFunction scriptFunction;

        t_2.t(env);

        // Any value that is not a call is returned unchanged, with no evaluation.
        if (node instanceof ScriptCall scriptCall) {

            ArrayList<ScriptValue> args = scriptCall.arguments;

            String name = scriptCall.name;
            if (((Map) store).containsKey(name)) {
                scriptFunction = ((Map<String, ScriptFunction>) store).get(name);

            } else {
                // Names with no registered function go to the DefaultFunction that the registry
                // constructor placed in context.
                scriptFunction = (DefaultFunction) context;

            }

            ScriptFunction callee = scriptFunction;
            return callee.execute(name, env, args);

        } else {
            return node;
        }

    }

    // Runs ProductAdapter on a background executor.
    public TimeAgoFormatter() {
        // The latch is assigned before the task is submitted, so the ProductAdapter, which
        // receives this, already sees it.
        this.context = new CountDownLatch(1);
        TaskExecutors executors = TaskExecutors.INSTANCE;
        TaskExecutors.executor().execute(new FutureTask<>(new ProductAdapter(this)));
    }

    public TimeAgoFormatter(Payload mContext, String successMsg) {
        this.context = mContext;
        this.store = successMsg;

    }

    @Override
    public final ScriptEnvironment dispatch(ScriptValue value) {
        ((ScriptEnvironment) this.store).define((String) this.context, value);
        return (ScriptEnvironment) this.store;
    }

    // Takes an exclusive lock on a file shared across processes; returns null if that fails.
    public static TimeAgoFormatter acquireLock(Context context) {
        FileChannel lockChannel = null;
        FileLock cpuLock = null;
        try {
            final File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            lockChannel = new RandomAccessFile(lockFile, "rw").getChannel();
            // lock blocks until the exclusive lock is granted, so callers wait while another
            // process holds it.
            cpuLock = lockChannel.lock();

            // The (Object, Object) constructor stores the channel in store and the lock in
            // context, which is the layout releaseLock casts back.
            return new TimeAgoFormatter(lockChannel, cpuLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        }

        // Undoes whatever was opened before the failure, so a null return leaves no channel or
        // lock behind.
        if (cpuLock != null) {
            try {
                cpuLock.release();
            } catch (IOException ignored) {
            }
        }
        if (lockChannel != null) {
            try {
                lockChannel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    public static final int evaluate(ScriptEnvironment env, ScriptNode atomicStep, ScriptValue scopeChange) {
        // The step receives the adapter as its only argument; a numeric result is converted to an
        // int code, and anything else maps to -1.
        ScriptValue value = ((ScriptNode) atomicStep).invoke(env, Collections.singletonList(scopeChange));
        if (value instanceof ScriptNumber) {
            return t_2.s(value.getValue());
        }
        return -1;
    }

    public final void releaseLock() {
        try {
            ((FileLock) this.context).release();
            ((FileChannel) this.store).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public TimeAgoFormatter(Object successMsg, Object mContext) {
        this.store = successMsg;
        this.context = mContext;
    }


}
