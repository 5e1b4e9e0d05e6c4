/*
 * Finds views by their exact visible text through a depth-first walk of the view tree. It taps
 * them with performClick and then drains the main looper, so any work a tap posts has run before
 * the next check.
 */
package com.example.examination.question;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Finds and taps views by their text, as a user picks them on screen. */
final class Ui {
    private Ui() {
    }

    static void idle() {
        // Runs every main-looper task due at the current time. Delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<TextView> all(View root, String text) {
        List<TextView> out = new ArrayList<>();
        collect(root, text, out);
        return out;
    }

    private static void collect(View v, String text, List<TextView> out) {
        // A match needs exactly equal text, and isShown requires the view and all its ancestors to
        // be visible.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /**
     * When several views match, the first one in depth-first order is returned, and it fails if
     * none match.
     */
    static TextView text(View root, String text) {
        List<TextView> found = all(root, text);
        if (found.isEmpty()) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        return found.get(0);
    }

    static boolean shows(View root, String text) {
        return !all(root, text).isEmpty();
    }

    /** Taps the list row that shows the text. */
    static void tapRow(View root, String text) {
        View v = text(root, text);
        // Climbs from the text to the item view that is a direct child of a RecyclerView or
        // AdapterView, because rows listen for clicks on the item itself.
        while (!(v.getParent() instanceof RecyclerView || v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    static void tap(View v) {
        // performClick calls the click listener synchronously, and idle then runs what it posted.
        v.performClick();
        idle();
    }

    /** Taps a button of the newest dialog (the XPopup stand-in's dialogs and AlertDialogs alike). */
    static void tapInDialog(String text) {
        // Only the newest dialog is searched, so the button must belong to the dialog opened last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(text(dialog.getWindow().getDecorView(), text));
    }
}
