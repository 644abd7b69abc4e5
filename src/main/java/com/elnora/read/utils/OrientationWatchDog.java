/*
 * Turns raw sensor angles from an OrientationEventListener into three coarse states. The
 * registered listener is called only when the state changes, with a flag telling where the turn
 * came from. startWatch lazily creates and enables the sensor listener, stopWatch pauses it, and
 * destroy drops both listeners. The last state survives stop and start. It begins as portrait, so
 * holding the device upright at first reports nothing.
 */
package com.elnora.read.utils;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Watches the device's physical orientation (sensor) while started and reports turns to
 * portrait, landscape and reverse landscape.
 */
public class OrientationWatchDog {
    private enum Orientation {
        Port, Land, ReverseLand
    }

    private final Context mContext;
    private OrientationEventListener mEventListener;
    private Orientation mLastOrientation = Orientation.Port;
    private OnOrientationListener mOrientationListener;

    public OrientationWatchDog(Context context) {
        // The application context is kept when there is one, so the watchdog does not keep an
        // Activity alive.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void startWatch() {
        if (mEventListener == null) {
            // The sensor listener is created once and reused across stop/start cycles. destroy
            // clears it, so the next startWatch builds a fresh one.
            mEventListener = new OrientationEventListener(mContext) {
                @Override
                public void onOrientationChanged(int orientation) {
                    onOrientation(orientation);
                }
            };
        }
        // On a device without a usable sensor the listener is never enabled and no callbacks
        // arrive.
        if (mEventListener.canDetectOrientation()) {
            mEventListener.enable();
        }
    }

    public void stopWatch() {
        if (mEventListener != null) {
            mEventListener.disable();
        }
    }

    public void destroy() {
        stopWatch();
        mEventListener = null;
        // After destroy no turns are reported until a listener is set again.
        mOrientationListener = null;
    }

    /**
     * degrees: 0 upright, 90 turned clockwise (reverse landscape), 270 turned anticlockwise
     * (landscape); ORIENTATION_UNKNOWN when lying flat. Angles between the ranges change nothing.
     */
    void onOrientation(int degrees) {
        if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        // The three ranges leave gaps (30-60, 120-240 and 300-330) where no branch matches, so an
        // angle near a boundary cannot flip the state back and forth. Example: with the last state
        // Port, 265 gives Land and calls changedToLandForwardScape(true); a later 280 matches Land
        // again and calls nothing.
        boolean isPortrait = degrees < 30 || degrees > 330;
        boolean isLand = degrees > 240 && degrees < 300;
        boolean isReverseLand = degrees > 60 && degrees < 120;
        if (isPortrait && mLastOrientation != Orientation.Port) {
            boolean fromLand = mLastOrientation == Orientation.Land || mLastOrientation == Orientation.ReverseLand;
            mLastOrientation = Orientation.Port;
            if (mOrientationListener != null) {
                mOrientationListener.changedToPortrait(fromLand);
            }
        } else if (isLand && mLastOrientation != Orientation.Land) {
            // This is false on a direct turn from reverse landscape, e.g. 90 followed by 270.
            boolean fromPort = mLastOrientation == Orientation.Port;
            mLastOrientation = Orientation.Land;
            if (mOrientationListener != null) {
                mOrientationListener.changedToLandForwardScape(fromPort);
            }
        } else if (isReverseLand && mLastOrientation != Orientation.ReverseLand) {
            boolean fromPort = mLastOrientation == Orientation.Port;
            mLastOrientation = Orientation.ReverseLand;
            if (mOrientationListener != null) {
                mOrientationListener.changedToLandReverseScape(fromPort);
            }
        }
    }

    public void setOnOrientationListener(OnOrientationListener listener) {
        mOrientationListener = listener;
    }

    public interface OnOrientationListener {
        void changedToLandForwardScape(boolean fromPort);

        void changedToLandReverseScape(boolean fromPort);

        void changedToPortrait(boolean fromLand);
    }
}
