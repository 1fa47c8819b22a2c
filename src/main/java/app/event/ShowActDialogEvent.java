package app.event;

/** Asks the welfare page to show the next queued activity pop-up (or the VIP notice after the last). */
public class ShowActDialogEvent {
}
