package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

public class TimedPopupManager {

    /**
     * Checks whether the manager's visible popup is non-null and refers to the given callback.
     */
    public final boolean isCurrent(TimedCallback callback) {
        return (currentRecord != null && callback != null && currentRecord.callbackRef.get() == callback);
    }

    /**
     * Checks whether the manager's next popup is non-null and refers to the given callback.
     */
    public final boolean isNext(TimedCallback callback) {
        return (nextRecord != null && callback != null && nextRecord.callbackRef.get() == callback);
    }

    public void pause(TimedCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                if (!currentRecord.paused) {
                    currentRecord.paused = true;
                    //remove existing callbacks
                    handler.removeCallbacksAndMessages(currentRecord);
                }
            }
        }
    }

    public void resume(TimedCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                if (currentRecord.paused) {
                    currentRecord.paused = false;
                    //reschedule dismiss
                    scheduleTimeoutLocked(currentRecord);
                }
            }
        }
    }

    /** Drops the pending messages of the record and notifies its callback, if it is still alive. */
    public final boolean dismissRecord(TimedRecord record, int event) {
        TimedCallback callback = record.callbackRef.get();
        if (callback != null) {
            //remove the pending messages for the record
            handler.removeCallbacksAndMessages(record);
            //dismiss the callback
            callback.onDismissed(event);
            return true;
        }
        return false;
    }

    /* Timed popup manager singleton */

    public TimedRecord currentRecord;
    public TimedRecord nextRecord;
    public static TimedPopupManager instance;
    public static TimedPopupManager getInstance() {
        //initialize the instance if it is null
        if (instance == null) {
            instance = new TimedPopupManager();
        }
        return instance;
    }
    public final Object lock = new Object();
    public final Handler handler;

    public TimedPopupManager() {
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what) {
                    //timeout handler
                    case MSG_TIMEOUT:
                        TimedRecord record = (TimedRecord) message.obj;
                        synchronized (lock) {
                            // only the current or the next record can time out
                            if (currentRecord == record || nextRecord == record) {
                                dismissRecord(record, Snackbar.Callback.DISMISS_EVENT_TIMEOUT);
                            }
                            return true;
                        }
                }
                return false;
            }
        });
    }

    /** Schedules the dismiss callback for the given record. */
    public final void scheduleTimeoutLocked(TimedRecord record) {
        int duration = record.duration;
        if (duration == Snackbar.LENGTH_INDEFINITE) {
            return;
        }

        // Non-positive durations select one of the two default lengths
        duration =
                duration > 0 ? duration : duration == Snackbar.LENGTH_SHORT ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        Message message = Message.obtain(handler, TimedPopupManager.MSG_TIMEOUT, record);
        handler.sendMessageDelayed(message, duration);
    }



    /** Callback/Timeout handler message id */
    private static final int MSG_TIMEOUT = 0;


    public final void showNext() {
        if (nextRecord != null) {
            currentRecord = nextRecord;
            nextRecord = null;
            final TimedCallback callback = currentRecord.callbackRef.get();
            if (callback != null) {
                callback.show();
            }
            else {
                currentRecord = null;
            }
        }
    }


    /**
     * The callback for {@link TimedPopupManager}.
     */
    public interface TimedCallback {
        void show();

        void onDismissed(int event);
    }

    /**
     * Represents a record object of the popup
     */
    public static class TimedRecord {
        public int duration;

        // The popup's callback, held weakly.
        public final WeakReference<TimedCallback> callbackRef;

        //whether the popup is paused
        public boolean paused;

        public TimedRecord(int duration, TimedCallback callback) {
            this.callbackRef = new WeakReference<>(callback);
            this.duration = duration;
        }
    }
}
