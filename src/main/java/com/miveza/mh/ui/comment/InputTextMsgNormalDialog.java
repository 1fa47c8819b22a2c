/*
 * Holds only an empty OnInputListener interface for callers to implement.
 */
package com.miveza.mh.ui.comment;

/** The plain text input of the dialogs; its listener is the hook their callers implement. */
public class InputTextMsgNormalDialog {

    public interface OnInputListener {
    }
}
